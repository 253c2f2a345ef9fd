/*
 * Defines the SQLite schema for six tables behind AppDatabase and hands out the objects that read
 * and write them. createOpenHelper wraps a delegate that creates, drops and checks those tables in
 * a RoomOpenHelper callback, then asks the configured factory for an open helper built around it.
 * When the database opens, the delegate stores it and starts change tracking for the six table
 * names listed in createInvalidationTracker. Each DAO accessor builds its object once per database
 * instance, passing this database in, and caches it. clearAllTables empties every table in one
 * transaction, then checkpoints the write-ahead log and vacuums the file.
 */
package com.ixdario.app.room_classes.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixdario.app.room_classes.dao.AdvanceItemListDao;
import com.ixdario.app.room_classes.dao.AdvanceItemListDao_Impl;
import com.ixdario.app.room_classes.dao.CalendarItemDao;
import com.ixdario.app.room_classes.dao.CalendarItemDao_Impl;
import com.ixdario.app.room_classes.dao.NotificationItemListDao;
import com.ixdario.app.room_classes.dao.NotificationItemListDao_Impl;
import com.ixdario.app.room_classes.dao.RosterDetailDao;
import com.ixdario.app.room_classes.dao.RosterDetailDao_Impl;
import com.ixdario.app.room_classes.dao.RosterNDao;
import com.ixdario.app.room_classes.dao.RosterNDao_Impl;
import com.ixdario.app.room_classes.dao.RosterPDao;
import com.ixdario.app.room_classes.dao.RosterPDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room-backed database for the app; every abstract DAO accessor and schema hook of AppDatabase is
 * filled in here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each of the six DAO fields stays null until its accessor is first called; volatile lets the
  // unlocked fast-path read in the accessor see a fully built object once another thread has
  // published it.
  private volatile RosterPDao _rosterPDao;

  private volatile RosterNDao _rosterNDao;

  private volatile RosterDetailDao _rosterDetailDao;

  private volatile AdvanceItemListDao _advanceItemListDao;

  private volatile NotificationItemListDao _notificationItemListDao;

  private volatile CalendarItemDao _calendarItemDao;

  // Builds the callback that drives table creation, opening and schema checks, then wraps it in an
  // open helper from the factory named in the configuration.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 9; the first hash string must equal the one written into
    // room_master_table by createAllTables, so the two literals have to change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Runs on a brand-new database file; IF NOT EXISTS keeps a repeated run from failing on
      // tables already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The three roster tables share an identical layout: a required integer key and one
        // nullable JSON text column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `roster_detail` (`roster_detailId` INTEGER NOT NULL, `rosterDetail_json` TEXT, PRIMARY KEY(`roster_detailId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `roster_p_detail` (`roster_detailId` INTEGER NOT NULL, `rosterDetail_json` TEXT, PRIMARY KEY(`roster_detailId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `roster_n_detail` (`roster_detailId` INTEGER NOT NULL, `rosterDetail_json` TEXT, PRIMARY KEY(`roster_detailId`))");
        // Unlike the roster and notification tables, this key uses AUTOINCREMENT, so SQLite
        // assigns ids and does not hand out ids of rows deleted earlier.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `advance_option_list` (`advance_itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `advance_item_list_json` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_list` (`notification_itemId` INTEGER NOT NULL, `notification_item_list_json` TEXT, PRIMARY KEY(`notification_itemId`))");
        // Eighteen columns; only isDateSame and creation_date_time are NOT NULL apart from the
        // key, and validateMigration below must list exactly the same names, types and
        // nullability.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_item` (`sl_no` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cal_name` TEXT, `dESCRIPTION` TEXT, `dt_end` TEXT, `dt_start` TEXT, `is_allday` TEXT, `location` TEXT, `summary` TEXT, `dESCRIPTIONTEXT` TEXT, `lOCATIONTEXT` TEXT, `previousDayName` TEXT, `isDateSame` INTEGER NOT NULL, `creation_date_time` INTEGER NOT NULL, `created_by` TEXT, `tag_1` TEXT, `tag_2` TEXT, `has_prev` TEXT, `has_next` TEXT)");
        // Holds the schema hash in a single row; INSERT OR REPLACE overwrites that row rather than
        // adding a second one if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d9cd960225c9ac29b3c0931701edae0e\")");
      }

      // Removes only the six entity tables; room_master_table is left in place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `roster_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `roster_p_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `roster_n_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `advance_option_list`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_list`");
        _db.execSQL("DROP TABLE IF EXISTS `calendar_item`");
      }

      // Forwards creation to any callbacks registered on the database, in list order; mCallbacks
      // is null when none were added, hence the check.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is assigned and change tracking set up before the user callbacks run, so code
      // inside those callbacks already sees an open, tracked database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // For each table, builds the expected TableInfo, reads the live one and throws
      // IllegalStateException with both descriptions at the first mismatch. Column arguments are
      // name, type, not-null flag and primary-key position: roster_detailId ("INTEGER", true, 1)
      // is required and first key column; rosterDetail_json ("TEXT", false, 0) is nullable and not
      // a key.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRosterDetail = new HashMap<String, TableInfo.Column>(2);
        _columnsRosterDetail.put("roster_detailId", new TableInfo.Column("roster_detailId", "INTEGER", true, 1));
        _columnsRosterDetail.put("rosterDetail_json", new TableInfo.Column("rosterDetail_json", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRosterDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRosterDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRosterDetail = new TableInfo("roster_detail", _columnsRosterDetail, _foreignKeysRosterDetail, _indicesRosterDetail);
        // Reads the table's real column, foreign-key and index description from the open database
        // for comparison.
        final TableInfo _existingRosterDetail = TableInfo.read(_db, "roster_detail");
        if (!_infoRosterDetail.equals(_existingRosterDetail)) {
          throw new IllegalStateException("Migration didn't properly handle roster_detail(com.ixdario.app.room_classes.entity.RosterDetailEntity).\n"
                  + " Expected:\n" + _infoRosterDetail + "\n"
                  + " Found:\n" + _existingRosterDetail);
        }
        // Same check for roster_p_detail, with the same two columns as roster_detail.
        final HashMap<String, TableInfo.Column> _columnsRosterPDetail = new HashMap<String, TableInfo.Column>(2);
        _columnsRosterPDetail.put("roster_detailId", new TableInfo.Column("roster_detailId", "INTEGER", true, 1));
        _columnsRosterPDetail.put("rosterDetail_json", new TableInfo.Column("rosterDetail_json", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRosterPDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRosterPDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRosterPDetail = new TableInfo("roster_p_detail", _columnsRosterPDetail, _foreignKeysRosterPDetail, _indicesRosterPDetail);
        final TableInfo _existingRosterPDetail = TableInfo.read(_db, "roster_p_detail");
        if (!_infoRosterPDetail.equals(_existingRosterPDetail)) {
          throw new IllegalStateException("Migration didn't properly handle roster_p_detail(com.ixdario.app.room_classes.entity.RosterPDetailEntity).\n"
                  + " Expected:\n" + _infoRosterPDetail + "\n"
                  + " Found:\n" + _existingRosterPDetail);
        }
        // Same check for roster_n_detail.
        final HashMap<String, TableInfo.Column> _columnsRosterNDetail = new HashMap<String, TableInfo.Column>(2);
        _columnsRosterNDetail.put("roster_detailId", new TableInfo.Column("roster_detailId", "INTEGER", true, 1));
        _columnsRosterNDetail.put("rosterDetail_json", new TableInfo.Column("rosterDetail_json", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRosterNDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRosterNDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRosterNDetail = new TableInfo("roster_n_detail", _columnsRosterNDetail, _foreignKeysRosterNDetail, _indicesRosterNDetail);
        final TableInfo _existingRosterNDetail = TableInfo.read(_db, "roster_n_detail");
        if (!_infoRosterNDetail.equals(_existingRosterNDetail)) {
          throw new IllegalStateException("Migration didn't properly handle roster_n_detail(com.ixdario.app.room_classes.entity.RosterNDetailEntity).\n"
                  + " Expected:\n" + _infoRosterNDetail + "\n"
                  + " Found:\n" + _existingRosterNDetail);
        }
        // AUTOINCREMENT from the CREATE statement is not part of this comparison; the key is
        // checked only as a required INTEGER at primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsAdvanceOptionList = new HashMap<String, TableInfo.Column>(2);
        _columnsAdvanceOptionList.put("advance_itemId", new TableInfo.Column("advance_itemId", "INTEGER", true, 1));
        _columnsAdvanceOptionList.put("advance_item_list_json", new TableInfo.Column("advance_item_list_json", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdvanceOptionList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdvanceOptionList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdvanceOptionList = new TableInfo("advance_option_list", _columnsAdvanceOptionList, _foreignKeysAdvanceOptionList, _indicesAdvanceOptionList);
        final TableInfo _existingAdvanceOptionList = TableInfo.read(_db, "advance_option_list");
        if (!_infoAdvanceOptionList.equals(_existingAdvanceOptionList)) {
          throw new IllegalStateException("Migration didn't properly handle advance_option_list(com.ixdario.app.room_classes.entity.AdvanceOptionItemListEntity).\n"
                  + " Expected:\n" + _infoAdvanceOptionList + "\n"
                  + " Found:\n" + _existingAdvanceOptionList);
        }
        // Same two-column check for notification_list.
        final HashMap<String, TableInfo.Column> _columnsNotificationList = new HashMap<String, TableInfo.Column>(2);
        _columnsNotificationList.put("notification_itemId", new TableInfo.Column("notification_itemId", "INTEGER", true, 1));
        _columnsNotificationList.put("notification_item_list_json", new TableInfo.Column("notification_item_list_json", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationList = new TableInfo("notification_list", _columnsNotificationList, _foreignKeysNotificationList, _indicesNotificationList);
        final TableInfo _existingNotificationList = TableInfo.read(_db, "notification_list");
        if (!_infoNotificationList.equals(_existingNotificationList)) {
          throw new IllegalStateException("Migration didn't properly handle notification_list(com.ixdario.app.room_classes.entity.NotificationItemListEntity).\n"
                  + " Expected:\n" + _infoNotificationList + "\n"
                  + " Found:\n" + _existingNotificationList);
        }
        // Capacity 18 matches the eighteen columns put below; a column added to the CREATE
        // statement needs a matching entry here or opening fails.
        final HashMap<String, TableInfo.Column> _columnsCalendarItem = new HashMap<String, TableInfo.Column>(18);
        _columnsCalendarItem.put("sl_no", new TableInfo.Column("sl_no", "INTEGER", true, 1));
        _columnsCalendarItem.put("cal_name", new TableInfo.Column("cal_name", "TEXT", false, 0));
        _columnsCalendarItem.put("dESCRIPTION", new TableInfo.Column("dESCRIPTION", "TEXT", false, 0));
        _columnsCalendarItem.put("dt_end", new TableInfo.Column("dt_end", "TEXT", false, 0));
        _columnsCalendarItem.put("dt_start", new TableInfo.Column("dt_start", "TEXT", false, 0));
        _columnsCalendarItem.put("is_allday", new TableInfo.Column("is_allday", "TEXT", false, 0));
        _columnsCalendarItem.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsCalendarItem.put("summary", new TableInfo.Column("summary", "TEXT", false, 0));
        _columnsCalendarItem.put("dESCRIPTIONTEXT", new TableInfo.Column("dESCRIPTIONTEXT", "TEXT", false, 0));
        _columnsCalendarItem.put("lOCATIONTEXT", new TableInfo.Column("lOCATIONTEXT", "TEXT", false, 0));
        _columnsCalendarItem.put("previousDayName", new TableInfo.Column("previousDayName", "TEXT", false, 0));
        // isDateSame and creation_date_time are the only non-key columns marked not-null,
        // mirroring the NOT NULL in the CREATE statement.
        _columnsCalendarItem.put("isDateSame", new TableInfo.Column("isDateSame", "INTEGER", true, 0));
        _columnsCalendarItem.put("creation_date_time", new TableInfo.Column("creation_date_time", "INTEGER", true, 0));
        _columnsCalendarItem.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0));
        _columnsCalendarItem.put("tag_1", new TableInfo.Column("tag_1", "TEXT", false, 0));
        _columnsCalendarItem.put("tag_2", new TableInfo.Column("tag_2", "TEXT", false, 0));
        _columnsCalendarItem.put("has_prev", new TableInfo.Column("has_prev", "TEXT", false, 0));
        _columnsCalendarItem.put("has_next", new TableInfo.Column("has_next", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarItem = new TableInfo("calendar_item", _columnsCalendarItem, _foreignKeysCalendarItem, _indicesCalendarItem);
        final TableInfo _existingCalendarItem = TableInfo.read(_db, "calendar_item");
        if (!_infoCalendarItem.equals(_existingCalendarItem)) {
          // The message names the model class mapped to this table, which helps trace a mismatch
          // back to its entity.
          throw new IllegalStateException("Migration didn't properly handle calendar_item(com.ixdario.app.model.calendar_model.CalInfo).\n"
                  + " Expected:\n" + _infoCalendarItem + "\n"
                  + " Found:\n" + _existingCalendarItem);
        }
      }
    }, "d9cd960225c9ac29b3c0931701edae0e", "cb0a0553aa8b71d6a3e4440f19819d48");
    // The helper configuration carries the context, the database name from the Room configuration
    // and the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Which SQLite open helper is used is decided by the factory in the configuration, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // These six names must match the table names in the CREATE statements, since observers register
  // and receive change notices by table name.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "roster_detail","roster_p_detail","roster_n_detail","advance_option_list","notification_list","calendar_item");
  }

  // Deletes every row while keeping the tables, then shrinks the file.
  @Override
  public void clearAllTables() {
    // Checks the calling thread before touching the writable database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes commit together; if any throws, setTransactionSuccessful is skipped and
      // endTransaction rolls the whole batch back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `roster_detail`");
      _db.execSQL("DELETE FROM `roster_p_detail`");
      _db.execSQL("DELETE FROM `roster_n_detail`");
      _db.execSQL("DELETE FROM `advance_option_list`");
      _db.execSQL("DELETE FROM `notification_list`");
      _db.execSQL("DELETE FROM `calendar_item`");
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, then forces a full WAL checkpoint so deleted pages reach the
      // main file; the returned cursor is closed at once because only the side effect matters.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller's outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation: the unlocked read returns a ready DAO cheaply, and the recheck
  // under the lock means that if threads A and B both see null, A builds the DAO and B, entering
  // after A, finds it set and returns the same instance.
  @Override
  public RosterPDao rosterPDao() {
    if (_rosterPDao != null) {
      return _rosterPDao;
    } else {
      synchronized(this) {
        if(_rosterPDao == null) {
          _rosterPDao = new RosterPDao_Impl(this);
        }
        return _rosterPDao;
      }
    }
  }

  // Same lazy, single-instance pattern as rosterPDao, for the N roster table's DAO.
  @Override
  public RosterNDao rosterNDao() {
    if (_rosterNDao != null) {
      return _rosterNDao;
    } else {
      synchronized(this) {
        if(_rosterNDao == null) {
          _rosterNDao = new RosterNDao_Impl(this);
        }
        return _rosterNDao;
      }
    }
  }

  // Same pattern, for the roster_detail DAO.
  @Override
  public RosterDetailDao rosterDetailDao() {
    if (_rosterDetailDao != null) {
      return _rosterDetailDao;
    } else {
      synchronized(this) {
        if(_rosterDetailDao == null) {
          _rosterDetailDao = new RosterDetailDao_Impl(this);
        }
        return _rosterDetailDao;
      }
    }
  }

  // The accessor name differs from the field and type names, but it follows the same lazy, locked
  // single-instance pattern.
  @Override
  public AdvanceItemListDao advanceOptionItemDao() {
    if (_advanceItemListDao != null) {
      return _advanceItemListDao;
    } else {
      synchronized(this) {
        if(_advanceItemListDao == null) {
          _advanceItemListDao = new AdvanceItemListDao_Impl(this);
        }
        return _advanceItemListDao;
      }
    }
  }

  // Same pattern, for the notification list DAO.
  @Override
  public NotificationItemListDao notificationItemDao() {
    if (_notificationItemListDao != null) {
      return _notificationItemListDao;
    } else {
      synchronized(this) {
        if(_notificationItemListDao == null) {
          _notificationItemListDao = new NotificationItemListDao_Impl(this);
        }
        return _notificationItemListDao;
      }
    }
  }

  // Same pattern, for the calendar item DAO; all six accessors lock on this database object, so
  // their first calls briefly serialize against each other.
  @Override
  public CalendarItemDao calendarItemDao() {
    if (_calendarItemDao != null) {
      return _calendarItemDao;
    } else {
      synchronized(this) {
        if(_calendarItemDao == null) {
          _calendarItemDao = new CalendarItemDao_Impl(this);
        }
        return _calendarItemDao;
      }
    }
  }
}
