/*
 * Callback reporting the selected authorisation type's position and title.
 */
package com.ixdario.app.interfaces;

public interface OnAuthorisationTypeItemSelectListener {
    void selectAuthorisationTypeItem(int position, String title);
}
