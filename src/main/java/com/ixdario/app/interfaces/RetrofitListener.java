/*
 * Retrofit callback: success gets call, response, caller tag; failure gets message.
 */
package com.ixdario.app.interfaces;

import retrofit2.Call;
import retrofit2.Response;

public interface RetrofitListener {
    void onSuccess(Call call, Response response, String callerString);

    void onFailure(String failureMessage);
}
