/*
 * Keeps RosterPDetailEntity rows in roster_p_detail, each an integer id and an optional JSON
 * string, through the RoomDatabase handed to the constructor. The insert and update adapters are
 * created once in the constructor, and each write method runs one of them within a transaction of
 * its own. The reads issue fixed SELECTs through pooled queries and map the cursor rows to new
 * entities. This class provides no way to delete rows.
 */
package com.ixdario.app.room_classes.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdario.app.room_classes.entity.RosterPDetailEntity;

import java.util.ArrayList;
import java.util.List;

public final class RosterPDao_Impl implements RosterPDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRosterPDetailEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRosterPDetailEntity;

  public RosterPDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The id is bound at place 1 and the JSON at place 2. A null JSON is written as SQL NULL,
    // because bindString refuses null.
    this.__insertionAdapterOfRosterPDetailEntity = new EntityInsertionAdapter<RosterPDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint violation, for example an id that already exists, makes the
        // insert throw rather than replace the existing row.
        return "INSERT OR ABORT INTO `roster_p_detail`(`roster_detailId`,`rosterDetail_json`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RosterPDetailEntity value) {
        stmt.bindLong(1, value.getRoster_detailId());
        if (value.getRosterDetailJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRosterDetailJson());
        }
      }
    };
    this.__updateAdapterOfRosterPDetailEntity = new EntityDeletionOrUpdateAdapter<RosterPDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // Because the same id is bound at places 1 and 3 (id 2 gives SET id = 2 ... WHERE id = 2),
        // only the JSON is rewritten. An id not in the table changes nothing.
        return "UPDATE OR ABORT `roster_p_detail` SET `roster_detailId` = ?,`rosterDetail_json` = ? WHERE `roster_detailId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RosterPDetailEntity value) {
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
  public void insertAllRosterDetils(final RosterPDetailEntity rosterDetailEntities) {
    // If the insert throws, the transaction is never marked successful and endTransaction undoes
    // it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRosterPDetailEntity.insert(rosterDetailEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRosterDetail(final RosterPDetailEntity rosterDetailEntity) {
    __db.beginTransaction();
    try {
      // handle reports how many rows it changed, but that number is not returned, so an unmatched
      // id fails silently.
      __updateAdapterOfRosterPDetailEntity.handle(rosterDetailEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RosterPDetailEntity> getRosterDetails() {
    final String _sql = "SELECT * FROM roster_p_detail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved by name before the loop. A missing column throws at once.
      final int _cursorIndexOfRosterDetailId = _cursor.getColumnIndexOrThrow("roster_detailId");
      final int _cursorIndexOfRosterDetailJson = _cursor.getColumnIndexOrThrow("rosterDetail_json");
      // Presized to the cursor's row count. No rows means an empty list, not null.
      final List<RosterPDetailEntity> _result = new ArrayList<RosterPDetailEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RosterPDetailEntity _item;
        _item = new RosterPDetailEntity();
        final int _tmpRoster_detailId;
        _tmpRoster_detailId = _cursor.getInt(_cursorIndexOfRosterDetailId);
        _item.setRoster_detailId(_tmpRoster_detailId);
        final String _tmpRosterDetailJson;
        // A NULL in the column maps back to a null String, matching the insert's null binding.
        _tmpRosterDetailJson = _cursor.getString(_cursorIndexOfRosterDetailJson);
        _item.setRosterDetailJson(_tmpRosterDetailJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit path, closing the cursor and handing the statement back to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int totalStatDataCount() {
    final String _sql = "SELECT COUNT(*) FROM roster_p_detail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) always gives a single row. The 0 fallback covers only a cursor that returns no
      // row.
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
