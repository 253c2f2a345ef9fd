/*
 * Persists RosterNDetailEntity rows in roster_n_detail, each an integer id with an optional JSON
 * string, using the RoomDatabase passed to the constructor. The constructor prepares an insert
 * adapter and an update adapter, and each write method calls one of them inside its own
 * transaction. The reads execute fixed SELECTs via pooled queries and close their cursors
 * afterwards. No delete method exists in this class.
 */
package com.ixdario.app.room_classes.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdario.app.room_classes.entity.RosterNDetailEntity;

import java.util.ArrayList;
import java.util.List;

public final class RosterNDao_Impl implements RosterNDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRosterNDetailEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRosterNDetailEntity;

  public RosterNDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Place 1 receives the id and place 2 the JSON. A null JSON is bound as SQL NULL, because
    // bindString cannot take null.
    this.__insertionAdapterOfRosterNDetailEntity = new EntityInsertionAdapter<RosterNDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // Under OR ABORT, a row that violates a constraint, such as a duplicate key, makes the
        // insert throw and leaves the stored row as it was.
        return "INSERT OR ABORT INTO `roster_n_detail`(`roster_detailId`,`rosterDetail_json`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RosterNDetailEntity value) {
        stmt.bindLong(1, value.getRoster_detailId());
        if (value.getRosterDetailJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRosterDetailJson());
        }
      }
    };
    this.__updateAdapterOfRosterNDetailEntity = new EntityDeletionOrUpdateAdapter<RosterNDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // The id fills both place 1 and place 3 (id 9 gives SET id = 9 ... WHERE id = 9), so only
        // the JSON changes and the row keeps its id. A missing id affects no row.
        return "UPDATE OR ABORT `roster_n_detail` SET `roster_detailId` = ?,`rosterDetail_json` = ? WHERE `roster_detailId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RosterNDetailEntity value) {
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
  public void insertAllRosterDetils(final RosterNDetailEntity rosterDetailEntities) {
    // The commit mark is set only after the insert succeeds, so an exception causes endTransaction
    // to roll everything back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRosterNDetailEntity.insert(rosterDetailEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRosterDetail(final RosterNDetailEntity rosterDetailEntity) {
    __db.beginTransaction();
    try {
      // The return value of handle, the rows touched, is ignored, so a caller cannot tell that a
      // missing id went unmatched.
      __updateAdapterOfRosterNDetailEntity.handle(rosterDetailEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RosterNDetailEntity> getRosterDetails() {
    final String _sql = "SELECT * FROM roster_n_detail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are found by column name once. A schema without these columns throws before any
      // row is read.
      final int _cursorIndexOfRosterDetailId = _cursor.getColumnIndexOrThrow("roster_detailId");
      final int _cursorIndexOfRosterDetailJson = _cursor.getColumnIndexOrThrow("rosterDetail_json");
      // Capacity comes from the row count. An empty table returns an empty list rather than null.
      final List<RosterNDetailEntity> _result = new ArrayList<RosterNDetailEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RosterNDetailEntity _item;
        _item = new RosterNDetailEntity();
        final int _tmpRoster_detailId;
        _tmpRoster_detailId = _cursor.getInt(_cursorIndexOfRosterDetailId);
        _item.setRoster_detailId(_tmpRoster_detailId);
        final String _tmpRosterDetailJson;
        // A NULL column yields a null String, consistent with how the insert stores a null JSON.
        _tmpRosterDetailJson = _cursor.getString(_cursorIndexOfRosterDetailJson);
        _item.setRosterDetailJson(_tmpRosterDetailJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool whether mapping finishes or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int totalStatDataCount() {
    final String _sql = "SELECT COUNT(*) FROM roster_n_detail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) produces one row, so the else branch only guards against a cursor with none.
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
