package com.ixdario.app.room_classes.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Represents a table in Room Database
 * We need to specify one property as @Primary Key
 */
@Entity
public class RosterDetailEntity {

    @PrimaryKey(autoGenerate = true)
    private int roster_detailId = 0;

    private String rosterDetailJson;

    public void setRoster_detailId(int roster_detailId) {
        this.roster_detailId = roster_detailId;
    }
    public int getRoster_detailId() {
        return roster_detailId;
    }

    public void setRosterDetailJson(String rosterDetailJson) {
        this.rosterDetailJson = rosterDetailJson;
    }
    public String getRosterDetailJson() {
        return rosterDetailJson;
    }

}
