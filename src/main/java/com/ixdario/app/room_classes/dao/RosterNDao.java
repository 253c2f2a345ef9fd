/*
 * Declares the Room access contract for roster_n_detail, which has the same id and JSON columns as
 * roster_detail: an insert and an update that abort on conflicts, a full read, and a count.
 */
package com.ixdario.app.room_classes.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixdario.app.room_classes.entity.RosterNDetailEntity;

import java.util.List;

@Dao
public interface RosterNDao {


    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAllRosterDetils(RosterNDetailEntity rosterDetailEntity);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateRosterDetail(RosterNDetailEntity rosterDetailEntity);

    @Query("SELECT * FROM roster_n_detail")
    List<RosterNDetailEntity> getRosterDetails();

    /**
     * Returns 0 when the table is empty.
     */
    @Query("SELECT COUNT(*) FROM roster_n_detail")
    int totalStatDataCount();

}
