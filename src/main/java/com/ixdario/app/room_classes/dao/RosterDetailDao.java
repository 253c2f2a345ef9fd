/*
 * Declares the Room access contract for roster_detail: a single-entity insert and an update, both
 * aborting on constraint conflicts, plus a full-table read and a row count.
 */
package com.ixdario.app.room_classes.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixdario.app.room_classes.entity.RosterDetailEntity;

import java.util.List;

@Dao
public interface RosterDetailDao {


    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAllRosterDetils(RosterDetailEntity rosterDetailEntity);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateRosterDetail(RosterDetailEntity rosterDetailEntity);

    @Query("SELECT * FROM roster_detail")
    List<RosterDetailEntity> getRosterDetails();

    /**
     * For an empty table the count is 0.
     */
    @Query("SELECT COUNT(*) FROM roster_detail")
    int totalStatDataCount();
}
