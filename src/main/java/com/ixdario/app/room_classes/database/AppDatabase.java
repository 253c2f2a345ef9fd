/*
 * Declares the Room database over six entity tables and hands out one instance, built the first
 * time it is asked for, with six DAO accessors. getAppDatabase and destroyInstance are both
 * synchronized on the class, so building and closing never overlap. After destroyInstance, the
 * next call builds a fresh instance on the same file.
 */
package com.ixdario.app.room_classes.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixdario.app.model.calendar_model.CalInfo;
import com.ixdario.app.room_classes.dao.AdvanceItemListDao;
import com.ixdario.app.room_classes.dao.CalendarItemDao;
import com.ixdario.app.room_classes.dao.NotificationItemListDao;
import com.ixdario.app.room_classes.dao.RosterDetailDao;
import com.ixdario.app.room_classes.dao.RosterNDao;
import com.ixdario.app.room_classes.dao.RosterPDao;
import com.ixdario.app.room_classes.entity.AdvanceOptionItemListEntity;
import com.ixdario.app.room_classes.entity.NotificationItemListEntity;
import com.ixdario.app.room_classes.entity.RosterDetailEntity;
import com.ixdario.app.room_classes.entity.RosterNDetailEntity;
import com.ixdario.app.room_classes.entity.RosterPDetailEntity;

/**
 * The app's local cache. One instance is shared by the whole process; queries are allowed on the
 * main thread because the screens read and write it there.
 */
@Database(entities = {RosterDetailEntity.class, RosterPDetailEntity.class, RosterNDetailEntity.class,
        AdvanceOptionItemListEntity.class, NotificationItemListEntity.class, CalInfo.class},
        version = 9, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // The database file name; a different name would open a different, empty database.
    private static final String DATABASE_NAME = "roster_database";

    // Read and written only inside the two synchronized static methods, so the class lock guards
    // it.
    private static AppDatabase INSTANCE;

    public abstract RosterPDao rosterPDao();

    public abstract RosterNDao rosterNDao();

    public abstract RosterDetailDao rosterDetailDao();

    public abstract AdvanceItemListDao advanceOptionItemDao();

    public abstract NotificationItemListDao notificationItemDao();

    public abstract CalendarItemDao calendarItemDao();

    public static synchronized AppDatabase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            // The application context keeps the instance from holding an activity; no migrations
            // are added, so Room throws when it opens a file at a schema version other than 9.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }

    /**
     * Closes the shared instance and forgets it; the next getAppDatabase opens the file again.
     */
    public static synchronized void destroyInstance(Context context) {
        // The context is not used; a call with nothing open does nothing.
        if (INSTANCE != null) {
            // Closing before clearing the field releases the open file before a later
            // getAppDatabase opens it again.
            INSTANCE.close();
            INSTANCE = null;
        }
    }
}
