/*
 * Declares the Room access contract for roster_p_detail, which shares its column layout with
 * roster_detail: an insert and an update that abort on conflict, a read of every row, and a count.
 */
package com.ixdario.app.room_classes.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixdario.app.room_classes.entity.RosterPDetailEntity;

import java.util.List;

@Dao
public interface RosterPDao {


    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAllRosterDetils(RosterPDetailEntity rosterDetailEntity);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateRosterDetail(RosterPDetailEntity rosterDetailEntity);

    @Query("SELECT * FROM roster_p_detail")
    List<RosterPDetailEntity> getRosterDetails();

    /**
     * Returns 0 when there are no rows.
     */
    @Query("SELECT COUNT(*) FROM roster_p_detail")
    int totalStatDataCount();

}
