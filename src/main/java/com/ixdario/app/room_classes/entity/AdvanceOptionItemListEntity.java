package com.ixdario.app.room_classes.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Represents a table in Room Database
 * <p>
 * We need to specify one property as @Primary Key
 */


@Entity
public class AdvanceOptionItemListEntity {

    @PrimaryKey(autoGenerate = true)
    private int advance_itemId;
    private String advanceItemListJson;

    public int getAdvance_itemId() {
        return advance_itemId;
    }

    public void setAdvance_itemId(int advance_itemId) {
        this.advance_itemId = advance_itemId;
    }

    public String getAdvanceItemListJson() {
        return advanceItemListJson;
    }

    public void setAdvanceItemListJson(String advanceItemListJson) {
        this.advanceItemListJson = advanceItemListJson;
    }

}
