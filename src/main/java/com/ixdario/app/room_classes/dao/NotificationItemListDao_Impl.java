/*
 * Stores NotificationItemListEntity rows in the notification_list table, each an integer id plus
 * an optional JSON string, through the RoomDatabase given to the constructor. The constructor
 * builds three statement adapters once, and each write method wraps a single adapter call in its
 * own transaction. The two reads run a fixed SELECT through a pooled query and a cursor. Nothing
 * is cached between calls, so every read goes back to the database.
 */
package com.ixdario.app.room_classes.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdario.app.room_classes.entity.NotificationItemListEntity;

import java.util.ArrayList;
import java.util.List;

public final class NotificationItemListDao_Impl implements NotificationItemListDao {
  /**
   * Used to build the adapters and to open every transaction and query, so all statements in this
   * class go to the same database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfNotificationItemListEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNotificationItemListEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfNotificationItemListEntity;

  public NotificationItemListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds place 1 to the id and place 2 to the JSON. A null JSON is bound as SQL NULL, because
    // bindString does not accept a null String.
    this.__insertionAdapterOfNotificationItemListEntity = new EntityInsertionAdapter<NotificationItemListEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: if the row breaks a table constraint, such as a key that is already present,
        // the statement fails and insert throws instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `notification_list`(`notification_itemId`,`notification_item_list_json`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationItemListEntity value) {
        stmt.bindLong(1, value.getNotification_itemId());
        if (value.getNotificationItemListJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotificationItemListJson());
        }
      }
    };
    // Matches on the id alone and ignores the entity's JSON field. An id with no row deletes
    // nothing and raises no error.
    this.__deletionAdapterOfNotificationItemListEntity = new EntityDeletionOrUpdateAdapter<NotificationItemListEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `notification_list` WHERE `notification_itemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationItemListEntity value) {
        stmt.bindLong(1, value.getNotification_itemId());
      }
    };
    this.__updateAdapterOfNotificationItemListEntity = new EntityDeletionOrUpdateAdapter<NotificationItemListEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and as the WHERE key (id 7 binds places 1 and 3 to
        // 7). An update therefore rewrites only the JSON and never moves a row to another id, and
        // an id with no row changes nothing.
        return "UPDATE OR ABORT `notification_list` SET `notification_itemId` = ?,`notification_item_list_json` = ? WHERE `notification_itemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationItemListEntity value) {
        stmt.bindLong(1, value.getNotification_itemId());
        if (value.getNotificationItemListJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotificationItemListJson());
        }
        stmt.bindLong(3, value.getNotification_itemId());
      }
    };
  }

  @Override
  public void insertNotificationItemList(final NotificationItemListEntity notificationItemListEntities) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls back, so a failed insert leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationItemListEntity.insert(notificationItemListEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotificationItemList(final NotificationItemListEntity notificationItemListEntity) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but the count is dropped here, so a caller
      // cannot tell whether the id existed.
      __deletionAdapterOfNotificationItemListEntity.handle(notificationItemListEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNotificationItemList(final NotificationItemListEntity notificationItemListEntities) {
    __db.beginTransaction();
    try {
      __updateAdapterOfNotificationItemListEntity.handle(notificationItemListEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NotificationItemListEntity> getNotificationItemList() {
    final String _sql = "SELECT * FROM notification_list";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // acquire gets 0 because the SQL has no placeholders to bind.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // rather than yielding partial rows.
      final int _cursorIndexOfNotificationItemId = _cursor.getColumnIndexOrThrow("notification_itemId");
      final int _cursorIndexOfNotificationItemListJson = _cursor.getColumnIndexOrThrow("notification_item_list_json");
      // Sized to the row count up front. An empty table gives an empty list, never null.
      final List<NotificationItemListEntity> _result = new ArrayList<NotificationItemListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationItemListEntity _item;
        _item = new NotificationItemListEntity();
        final int _tmpNotification_itemId;
        _tmpNotification_itemId = _cursor.getInt(_cursorIndexOfNotificationItemId);
        _item.setNotification_itemId(_tmpNotification_itemId);
        final String _tmpNotificationItemListJson;
        // A NULL column comes back as null, which mirrors the null binding on write.
        _tmpNotificationItemListJson = _cursor.getString(_cursorIndexOfNotificationItemListJson);
        _item.setNotificationItemListJson(_tmpNotificationItemListJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released back to its pool even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getItemCount() {
    final String _sql = "SELECT COUNT(*) FROM notification_list";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) yields exactly one row, so the 0 branch only covers a cursor that returns no rows
      // at all.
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
