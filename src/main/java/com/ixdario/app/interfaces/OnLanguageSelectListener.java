/*
 * Callback for a selected language, passed as a string named comment.
 */
package com.ixdario.app.interfaces;

public interface OnLanguageSelectListener {
    void selectLanguage(String comment);
}
