package com.ixdario.app.model;

/**
 * Plain holder for one menu row (side menu and advanced options), not bound to JSON; instances
 * start unselected.
 */
public class MenuItemModel {
    String itemName;
    boolean isSelect = false;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
