/*
 * Implements AdvanceItemListDao over a RoomDatabase for the advance_option_list table, whose rows
 * hold an integer id and a JSON string. The constructor builds one insertion adapter and one
 * deletion adapter. Each adapter supplies its SQL and binds entity getters to the placeholders.
 * Writes run inside a transaction that is committed only once setTransactionSuccessful is reached,
 * so a failure rolls back the whole call. The read copies each cursor row into a new entity and,
 * in every case, closes the cursor and releases the pooled query.
 */
package com.ixdario.app.room_classes.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdario.app.room_classes.entity.AdvanceOptionItemListEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdvanceItemListDao_Impl implements AdvanceItemListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAdvanceOptionItemListEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAdvanceOptionItemListEntity;

  public AdvanceItemListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdvanceOptionItemListEntity = new EntityInsertionAdapter<AdvanceOptionItemListEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when the entity id is 0, so a new entity with the default id is
        // inserted without an explicit key. OR ABORT makes a duplicate key throw instead of
        // overwriting the existing row.
        return "INSERT OR ABORT INTO `advance_option_list`(`advance_itemId`,`advance_item_list_json`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdvanceOptionItemListEntity value) {
        stmt.bindLong(1, value.getAdvance_itemId());
        if (value.getAdvanceItemListJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdvanceItemListJson());
        }
      }
    };
    this.__deletionAdapterOfAdvanceOptionItemListEntity = new EntityDeletionOrUpdateAdapter<AdvanceOptionItemListEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone. The JSON value is not compared, and an id with no row
        // deletes nothing.
        return "DELETE FROM `advance_option_list` WHERE `advance_itemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdvanceOptionItemListEntity value) {
        stmt.bindLong(1, value.getAdvance_itemId());
      }
    };
  }

  @Override
  public void insertAdvanceItemList(AdvanceOptionItemListEntity... advanceOptionItemListEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdvanceOptionItemListEntity.insert(advanceOptionItemListEntity);
      // If any entity in the varargs fails, this line is skipped and endTransaction rolls back the
      // entities already inserted in this call.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAdvanceItemList(AdvanceOptionItemListEntity advanceOptionItemListEntity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfAdvanceOptionItemListEntity.handle(advanceOptionItemListEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AdvanceOptionItemListEntity> getAdvanceItemList() {
    final String _sql = "SELECT * FROM advance_option_list";
    // The 0 is the number of bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAdvanceItemId = _cursor.getColumnIndexOrThrow("advance_itemId");
      final int _cursorIndexOfAdvanceItemListJson = _cursor.getColumnIndexOrThrow("advance_item_list_json");
      // There is no ORDER BY, so row order is not guaranteed. An empty table yields an empty list,
      // never null.
      final List<AdvanceOptionItemListEntity> _result = new ArrayList<AdvanceOptionItemListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdvanceOptionItemListEntity _item;
        _item = new AdvanceOptionItemListEntity();
        _item.setAdvance_itemId(_cursor.getInt(_cursorIndexOfAdvanceItemId));
        _item.setAdvanceItemListJson(_cursor.getString(_cursorIndexOfAdvanceItemListJson));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
