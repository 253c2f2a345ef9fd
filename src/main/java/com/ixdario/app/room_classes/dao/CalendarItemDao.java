/*
 * Declares the app's queries on the calendar_item table, which stores CalInfo rows keyed by sl_no
 * and looked up by creation_date_time and summary.
 */
package com.ixdario.app.room_classes.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixdario.app.model.calendar_model.CalInfo;

import java.util.List;

@Dao
public interface CalendarItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertItemToCalendarDB(CalInfo calInfo);

    @Update
    void updateItemToCalendarDB(CalInfo calInfo);

    /**
     * Removes every row created at or after the given time; older rows stay.
     */
    @Query("DELETE FROM calendar_item WHERE creation_date_time >= :creation_date_time")
    void deleteTableData(long creation_date_time);

    @Query("DELETE FROM calendar_item")
    void emptyTable();

    @Query("SELECT * FROM calendar_item ORDER BY creation_date_time")
    List<CalInfo> allCalendarItems();

    @Query("SELECT COUNT(sl_no) FROM calendar_item WHERE creation_date_time= :creation_date_time AND summary= :summary")
    int countSlNo(long creation_date_time, String summary);

    /**
     * Returns the matching sl_no, or 0 when no row matches; countSlNo tells those two cases apart.
     */
    @Query("SELECT sl_no FROM calendar_item WHERE creation_date_time= :creation_date_time AND summary= :summary")
    int itemIdFetch(long creation_date_time, String summary);

    @Query("SELECT COUNT(*) FROM calendar_item")
    int totalCalendarItemCount();

}
