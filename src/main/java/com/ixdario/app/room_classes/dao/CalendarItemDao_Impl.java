/*
 * Implements CalendarItemDao on a RoomDatabase for the calendar_item table. The constructor
 * prepares four reusable objects: an insertion adapter and an update adapter that bind all
 * eighteen CalInfo fields by position, and two shared delete statements. Every write runs in a
 * transaction that is committed only after setTransactionSuccessful, so an exception rolls it
 * back; reads run single queries without a transaction. Each read binds its arguments to a pooled
 * RoomSQLiteQuery and walks the cursor. In a finally block it closes the cursor and releases the
 * query so the pool can reuse it. Booleans are stored as 1 or 0, and null strings are bound as SQL
 * NULL.
 */
package com.ixdario.app.room_classes.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdario.app.model.calendar_model.CalInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarItemDao_Impl implements CalendarItemDao {
  private final RoomDatabase __db;

  // Builds INSERT OR REPLACE statements from CalInfo values for insertItemToCalendarDB.
  private final EntityInsertionAdapter __insertionAdapterOfCalInfo;

  // Although its type is the deletion-or-update adapter, it runs the UPDATE statement below;
  // handle binds one CalInfo and executes it.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCalInfo;

  // Compiled once and reused across calls. Each acquire must be paired with a release, as
  // deleteTableData does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableData;

  private final SharedSQLiteStatement __preparedStmtOfEmptyTable;

  public CalendarItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalInfo = new EntityInsertionAdapter<CalInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row whose key or unique constraint collides and then inserts the
        // new one, so re-inserting a CalInfo with an existing sl_no overwrites it. nullif(?, 0)
        // turns an sl_no of 0 into NULL, so such a row is inserted without an explicit key.
        return "INSERT OR REPLACE INTO `calendar_item`(`sl_no`,`cal_name`,`dESCRIPTION`,`dt_end`,`dt_start`,`is_allday`,`location`,`summary`,`dESCRIPTIONTEXT`,`lOCATIONTEXT`,`previousDayName`,`isDateSame`,`creation_date_time`,`created_by`,`tag_1`,`tag_2`,`has_prev`,`has_next`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalInfo value) {
        // Positions 1 to 18 must follow the column order in createQuery exactly. If two text binds
        // were swapped, values would land in the wrong columns without any error.
        stmt.bindLong(1, value.getSl_no());
        if (value.getCALNAME() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCALNAME());
        }
        if (value.getDESCRIPTION() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDESCRIPTION());
        }
        if (value.getDTEND() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDTEND());
        }
        if (value.getDTSTART() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDTSTART());
        }
        if (value.getISALLDAY() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getISALLDAY());
        }
        if (value.getLOCATION() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLOCATION());
        }
        if (value.getSUMMARY() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSUMMARY());
        }
        if (value.getDESCRIPTIONTEXT() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDESCRIPTIONTEXT());
        }
        if (value.getLOCATIONTEXT() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLOCATIONTEXT());
        }
        if (value.getPreviousDayName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPreviousDayName());
        }
        final int _tmp;
        // Stored as an integer: true becomes 1 and false becomes 0.
        _tmp = value.isDateSame() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // Bound without a null check, unlike the text fields; deleteTableData and the lookup
        // queries compare against this value.
        stmt.bindLong(13, value.getCreation_date_time());
        if (value.getCreated_by() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreated_by());
        }
        if (value.getTag_1() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTag_1());
        }
        if (value.getTag_2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTag_2());
        }
        if (value.getHas_prev() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHas_prev());
        }
        if (value.getHas_next() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHas_next());
        }
      }
    };
    this.__updateAdapterOfCalInfo = new EntityDeletionOrUpdateAdapter<CalInfo>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites every column, sl_no included, and the WHERE clause finds the row
        // by the sl_no bound at position 19. A CalInfo whose sl_no has no row updates nothing and
        // raises no error, while OR ABORT makes a constraint violation throw.
        return "UPDATE OR ABORT `calendar_item` SET `sl_no` = ?,`cal_name` = ?,`dESCRIPTION` = ?,`dt_end` = ?,`dt_start` = ?,`is_allday` = ?,`location` = ?,`summary` = ?,`dESCRIPTIONTEXT` = ?,`lOCATIONTEXT` = ?,`previousDayName` = ?,`isDateSame` = ?,`creation_date_time` = ?,`created_by` = ?,`tag_1` = ?,`tag_2` = ?,`has_prev` = ?,`has_next` = ? WHERE `sl_no` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalInfo value) {
        // Positions 1 to 18 mirror the insert binding; only the trailing WHERE argument is added.
        stmt.bindLong(1, value.getSl_no());
        if (value.getCALNAME() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCALNAME());
        }
        if (value.getDESCRIPTION() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDESCRIPTION());
        }
        if (value.getDTEND() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDTEND());
        }
        if (value.getDTSTART() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDTSTART());
        }
        if (value.getISALLDAY() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getISALLDAY());
        }
        if (value.getLOCATION() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLOCATION());
        }
        if (value.getSUMMARY() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSUMMARY());
        }
        if (value.getDESCRIPTIONTEXT() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDESCRIPTIONTEXT());
        }
        if (value.getLOCATIONTEXT() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLOCATIONTEXT());
        }
        if (value.getPreviousDayName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPreviousDayName());
        }
        final int _tmp;
        _tmp = value.isDateSame() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        stmt.bindLong(13, value.getCreation_date_time());
        if (value.getCreated_by() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreated_by());
        }
        if (value.getTag_1() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTag_1());
        }
        if (value.getTag_2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTag_2());
        }
        if (value.getHas_prev() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHas_prev());
        }
        if (value.getHas_next() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHas_next());
        }
        // Position 19 feeds WHERE sl_no, so the row is located by the same key that is written
        // into it.
        stmt.bindLong(19, value.getSl_no());
      }
    };
    this.__preparedStmtOfDeleteTableData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: with rows at 900, 1000 and 1500, a call with 1000 deletes the last two and
        // keeps 900.
        final String _query = "DELETE FROM calendar_item WHERE creation_date_time >= ?";
        return _query;
      }
    };
    this.__preparedStmtOfEmptyTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM calendar_item";
        return _query;
      }
    };
  }

  @Override
  public void insertItemToCalendarDB(CalInfo calInfo) {
    __db.beginTransaction();
    try {
      // On a clash, REPLACE deletes the old row and inserts this one inside the same transaction,
      // so either both steps happen or neither does.
      __insertionAdapterOfCalInfo.insert(calInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItemToCalendarDB(CalInfo calInfo) {
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so callers cannot tell whether the sl_no existed.
      __updateAdapterOfCalInfo.handle(calInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTableData(long creation_date_time) {
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableData.acquire();
    __db.beginTransaction();
    try {
      // Because the statement is reused, the argument is bound again on every call before it
      // executes.
      _stmt.bindLong(1, creation_date_time);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTableData.release(_stmt);
    }
  }

  @Override
  public void emptyTable() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmptyTable.acquire();
    __db.beginTransaction();
    try {
      // Deletes all rows in one statement; on an empty table it changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmptyTable.release(_stmt);
    }
  }

  @Override
  public List<CalInfo> allCalendarItems() {
    // Rows come back in ascending creation_date_time order, and rows that share a timestamp have
    // no guaranteed relative order.
    final String _sql = "SELECT * FROM calendar_item ORDER BY creation_date_time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks a named column.
      final int _cursorIndexOfSlNo = _cursor.getColumnIndexOrThrow("sl_no");
      final int _cursorIndexOfCALNAME = _cursor.getColumnIndexOrThrow("cal_name");
      final int _cursorIndexOfDESCRIPTION = _cursor.getColumnIndexOrThrow("dESCRIPTION");
      final int _cursorIndexOfDTEND = _cursor.getColumnIndexOrThrow("dt_end");
      final int _cursorIndexOfDTSTART = _cursor.getColumnIndexOrThrow("dt_start");
      final int _cursorIndexOfISALLDAY = _cursor.getColumnIndexOrThrow("is_allday");
      final int _cursorIndexOfLOCATION = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfSUMMARY = _cursor.getColumnIndexOrThrow("summary");
      final int _cursorIndexOfDESCRIPTIONTEXT = _cursor.getColumnIndexOrThrow("dESCRIPTIONTEXT");
      final int _cursorIndexOfLOCATIONTEXT = _cursor.getColumnIndexOrThrow("lOCATIONTEXT");
      final int _cursorIndexOfPreviousDayName = _cursor.getColumnIndexOrThrow("previousDayName");
      final int _cursorIndexOfIsDateSame = _cursor.getColumnIndexOrThrow("isDateSame");
      final int _cursorIndexOfCreationDateTime = _cursor.getColumnIndexOrThrow("creation_date_time");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
      final int _cursorIndexOfTag1 = _cursor.getColumnIndexOrThrow("tag_1");
      final int _cursorIndexOfTag2 = _cursor.getColumnIndexOrThrow("tag_2");
      final int _cursorIndexOfHasPrev = _cursor.getColumnIndexOrThrow("has_prev");
      final int _cursorIndexOfHasNext = _cursor.getColumnIndexOrThrow("has_next");
      // Presized with the row count; an empty table gives an empty list rather than null.
      final List<CalInfo> _result = new ArrayList<CalInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CalInfo _item;
        _item = new CalInfo();
        _item.setSl_no(_cursor.getInt(_cursorIndexOfSlNo));
        _item.setCALNAME(_cursor.getString(_cursorIndexOfCALNAME));
        _item.setDESCRIPTION(_cursor.getString(_cursorIndexOfDESCRIPTION));
        _item.setDTEND(_cursor.getString(_cursorIndexOfDTEND));
        _item.setDTSTART(_cursor.getString(_cursorIndexOfDTSTART));
        _item.setISALLDAY(_cursor.getString(_cursorIndexOfISALLDAY));
        _item.setLOCATION(_cursor.getString(_cursorIndexOfLOCATION));
        _item.setSUMMARY(_cursor.getString(_cursorIndexOfSUMMARY));
        _item.setDESCRIPTIONTEXT(_cursor.getString(_cursorIndexOfDESCRIPTIONTEXT));
        _item.setLOCATIONTEXT(_cursor.getString(_cursorIndexOfLOCATIONTEXT));
        _item.setPreviousDayName(_cursor.getString(_cursorIndexOfPreviousDayName));
        final boolean _tmpIsDateSame;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDateSame);
        // Any nonzero integer maps to true, so a stored 2 would also read as true.
        _tmpIsDateSame = _tmp != 0;
        _item.setDateSame(_tmpIsDateSame);
        final long _tmpCreation_date_time;
        _tmpCreation_date_time = _cursor.getLong(_cursorIndexOfCreationDateTime);
        _item.setCreation_date_time(_tmpCreation_date_time);
        _item.setCreated_by(_cursor.getString(_cursorIndexOfCreatedBy));
        _item.setTag_1(_cursor.getString(_cursorIndexOfTag1));
        _item.setTag_2(_cursor.getString(_cursorIndexOfTag2));
        _item.setHas_prev(_cursor.getString(_cursorIndexOfHasPrev));
        _item.setHas_next(_cursor.getString(_cursorIndexOfHasNext));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countSlNo(long creation_date_time, String summary) {
    // COUNT(sl_no) counts matching rows whose sl_no is not NULL. Because summary = NULL is never
    // true in SQL, a null summary gives 0 even when rows have a null summary.
    final String _sql = "SELECT COUNT(sl_no) FROM calendar_item WHERE creation_date_time= ? AND summary= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, creation_date_time);
    _argIndex = 2;
    if (summary == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, summary);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // An aggregate query returns one row, so the else branch is only a fallback that reports 0.
      if (_cursor.moveToFirst()) {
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

  @Override
  public int itemIdFetch(long creation_date_time, String summary) {
    // There is no ORDER BY or LIMIT. When several rows share the time and summary, the first row
    // the cursor returns wins, and which row that is remains unspecified.
    final String _sql = "SELECT sl_no FROM calendar_item WHERE creation_date_time= ? AND summary= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, creation_date_time);
    _argIndex = 2;
    if (summary == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, summary);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // No match returns 0, which is also what a null summary produces; call countSlNo first to
        // tell an absent row apart.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int totalCalendarItemCount() {
    // COUNT(*) counts every row, including rows whose columns are NULL.
    final String _sql = "SELECT COUNT(*) FROM calendar_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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
