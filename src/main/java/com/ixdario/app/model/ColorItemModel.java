package com.ixdario.app.model;

/**
 * Holds one selectable colour entry: a name, an int shade and a selected flag. None of its fields
 * carry Gson annotations.
 */
public class ColorItemModel {
    String colorName;
    int colorShade;
    /**
     * Starts false, so a new item is unselected until setSelect(true) is called.
     */
    boolean isSelect=false;

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public int getColorShade() {
        return colorShade;
    }

    public void setColorShade(int colorShade) {
        this.colorShade = colorShade;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
