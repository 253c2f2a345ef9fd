package com.ixdario.app.model;

import com.ixdario.app.model.common_model.CommonResponseModel;

/**
 * Reply to the display-mode change call: the common req_message / req_status / req_val answer.
 */
public class AppThemeStatus extends CommonResponseModel {
}
