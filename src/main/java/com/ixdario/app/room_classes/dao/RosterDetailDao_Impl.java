/*
 * Stores RosterDetailEntity rows in roster_detail, each an integer id and an optional JSON string,
 * through the RoomDatabase given to the constructor. Two adapters built once in the constructor do
 * the writes, and insert and update each run inside their own transaction. The reads run fixed
 * SELECTs through pooled queries and cursors. The class offers no delete, so it only adds or
 * rewrites rows.
 */
package com.ixdario.app.room_classes.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdario.app.room_classes.entity.RosterDetailEntity;

import java.util.ArrayList;
import java.util.List;

public final class RosterDetailDao_Impl implements RosterDetailDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRosterDetailEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRosterDetailEntity;

  public RosterDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The id goes to place 1 and the JSON to place 2. A null JSON is bound as SQL NULL, because
    // bindString rejects null.
    this.__insertionAdapterOfRosterDetailEntity = new EntityInsertionAdapter<RosterDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a repeated key, fail the statement and
        // throw rather than overwrite the row.
        return "INSERT OR ABORT INTO `roster_detail`(`roster_detailId`,`rosterDetail_json`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RosterDetailEntity value) {
        stmt.bindLong(1, value.getRoster_detailId());
        if (value.getRosterDetailJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRosterDetailJson());
        }
      }
    };
    this.__updateAdapterOfRosterDetailEntity = new EntityDeletionOrUpdateAdapter<RosterDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // Binding the same id to places 1 and 3 (id 4 gives SET id = 4 ... WHERE id = 4) means
        // only the JSON can change. An id with no row updates nothing.
        return "UPDATE OR ABORT `roster_detail` SET `roster_detailId` = ?,`rosterDetail_json` = ? WHERE `roster_detailId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RosterDetailEntity value) {
        stmt.bindLong(1, value.getRoster_detailId());
        if (value.getRosterDetailJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRosterDetailJson());
        }
        stmt.bindLong(3, value.getRoster_detailId());
      }
    };
  }

  @Override
  public void insertAllRosterDetils(final RosterDetailEntity rosterDetailEntities) {
    // A throw from the adapter skips setTransactionSuccessful, so endTransaction rolls back and no
    // partial insert remains.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRosterDetailEntity.insert(rosterDetailEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRosterDetail(final RosterDetailEntity rosterDetailEntity) {
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so updating a missing id looks the same
      // to the caller as a real update.
      __updateAdapterOfRosterDetailEntity.handle(rosterDetailEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RosterDetailEntity> getRosterDetails() {
    final String _sql = "SELECT * FROM roster_detail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Both column indexes are resolved by name before reading rows. An absent column throws
      // immediately.
      final int _cursorIndexOfRosterDetailId = _cursor.getColumnIndexOrThrow("roster_detailId");
      final int _cursorIndexOfRosterDetailJson = _cursor.getColumnIndexOrThrow("rosterDetail_json");
      // Presized from getCount. With no rows the loop never runs and an empty list is returned.
      final List<RosterDetailEntity> _result = new ArrayList<RosterDetailEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RosterDetailEntity _item;
        _item = new RosterDetailEntity();
        final int _tmpRoster_detailId;
        _tmpRoster_detailId = _cursor.getInt(_cursorIndexOfRosterDetailId);
        _item.setRoster_detailId(_tmpRoster_detailId);
        final String _tmpRosterDetailJson;
        // A NULL JSON column becomes a null field, the same value the insert turned into NULL.
        _tmpRosterDetailJson = _cursor.getString(_cursorIndexOfRosterDetailJson);
        _item.setRosterDetailJson(_tmpRosterDetailJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and releases the pooled statement on both the return
      // and the throw paths.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int totalStatDataCount() {
    final String _sql = "SELECT COUNT(*) FROM roster_detail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) returns one row. Falling back to 0 only matters if the cursor has no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
