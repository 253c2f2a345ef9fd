package com.ixdario.app.model;

/**
 * Plain holder for one language row, not bound to JSON; instances start unselected.
 */
public class LanguageItemModel {
    String languageName;
    /**
     * Drawable resource id of the flag shown beside the language.
     */
    int countryImage;
    boolean isSelect = false;

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public int getCountryImage() {
        return countryImage;
    }

    public void setCountryImage(int countryImage) {
        this.countryImage = countryImage;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
