/*
 * Stores, reads and soft-deletes per-user UI rows in the SQLite table ui through the Room library,
 * flattening each UiEntity into 22 columns: its own scalar fields, the fields of its embedded
 * UiProperties, and that object's embedded Icon (code and icon_name). List, map and group fields
 * of UiProperties go through the Conv and Converter instances, which turn them into single strings
 * on write and back into objects on read. Writes go through an insertion adapter, an update
 * adapter or a shared soft-delete statement, each run inside a transaction. Reads either run at
 * once on the calling thread or return RxJava Single or Maybe sources whose query runs on
 * subscription. Every query, update and soft delete filters on user_id, and three public methods
 * take their logic from the UiDao superclass and only wrap it in a transaction here.
 */
package com.gardalix.data.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import com.gardalix.data.db.converters.Conv;
import com.gardalix.data.db.converters.Converter;
import com.gardalix.data.remote.dto.ui_response.ChildList;
import com.gardalix.data.remote.dto.ui_response.Icon;
import com.gardalix.data.remote.dto.ui_response.SubModule;
import com.gardalix.data.remote.dto.ui_response.SubPage;
import com.gardalix.data.remote.dto.ui_response.UiEntity;
import com.gardalix.data.remote.dto.ui_response.UiProperties;
import com.gardalix.data.remote.dto.ui_response.UiSection;
import com.gardalix.data.remote.dto.ui_response.data_group.UiRecordGroupInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.StringUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import io.reactivex.Maybe;
import io.reactivex.Single;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements the abstract queries of UiDao against the ui table. For the superclass's concrete
 * multi-step methods, it overrides them only to run the inherited body inside one database
 * transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UiDao_Impl extends UiDao {
  // The database every statement, cursor and transaction in this class is taken from. It is set
  // once in the constructor and shared by all methods, including the callables handed to RxJava.
  private final RoomDatabase db;

  // Writes whole UiEntity rows with INSERT OR REPLACE. It is used by insertUis(UiEntity...), which
  // runs it inside a transaction.
  private final EntityInsertionAdapter<UiEntity> __insertionAdapterOfUiEntity;

  // Rewrites every column of an existing row, matched by ui_id and user_id. It is used by
  // updateUis(UiEntity...).
  private final EntityDeletionOrUpdateAdapter<UiEntity> __updateAdapterOfUiEntity;

  // One reusable soft-delete statement. It is acquired, bound and released by delete() on each
  // call, so the SQL is compiled once rather than per call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Converts the hidden list and the dataGroupInfo object to strings when binding and back when
  // reading. The same instance serves both directions, so writes and reads stay symmetric.
  private final Conv conv = new Conv();

  // Converts childLists, sections, addSections, subPages and subModules to strings when binding
  // and back when reading. sections and addSections share the same pair of methods because both
  // are HashMap<String, UiSection>.
  private final Converter converter = new Converter();

  // Only creates the two entity adapters and the shared delete statement. No SQL runs here, so
  // constructing this object touches no table.
  public UiDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfUiEntity = new EntityInsertionAdapter<UiEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind order: the placeholder at position n takes column n of
        // this list, 1 to 22. Any column added, removed or reordered here has to be matched in
        // bind() below. OR REPLACE means a row that collides with an existing one on a uniqueness
        // constraint replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `ui` (`ui_id`,`name`,`sequenceOrder`,`server_updated_at`,`user_id`,`createdAt`,`updatedAt`,`deletedAt`,`ceateButtonName`,`dataListGroupId`,`hidden`,`module`,`tabName`,`tabSlug`,`childLists`,`sections`,`addSections`,`subPages`,`subModules`,`dataGroupInfo`,`code`,`icon_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UiEntity entity) {
        // ui_id, sequenceOrder, server_updated_at and user_id are primitive longs on the entity.
        // They are bound directly, with no null branch.
        stmt.bindLong(1, entity.getUiId());
        // Each nullable String gets bindNull when it is null and bindString otherwise. An unbound
        // placeholder must not be left behind, because the shared compiled statement may still
        // hold a value from the previous entity.
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        stmt.bindLong(3, entity.getSequenceOrder());
        stmt.bindLong(4, entity.getServerUpdatedAt());
        stmt.bindLong(5, entity.getUserId());
        if (entity.getCreatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getDeletedAt());
        }
        // Embedded properties: all their columns are bound as NULL when absent
        final UiProperties _tmpProperties = entity.getProperties();
        if (_tmpProperties != null) {
          if (_tmpProperties.getCeateButtonName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpProperties.getCeateButtonName());
          }
          // dataListGroupId is a primitive and is bound with no null check. As a result, any row
          // written with non-null properties has a non-null value in column 10, and the read
          // paths, which rebuild properties unless all 14 embedded columns are NULL, will rebuild
          // a UiProperties for it.
          stmt.bindLong(10, _tmpProperties.getDataListGroupId());
          // The hidden list is stored as one string produced by conv. When the converter returns
          // null, the column is NULL, the same as when the list itself is absent.
          final String _tmp = conv.convertListString(_tmpProperties.getHidden());
          if (_tmp == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp);
          }
          if (_tmpProperties.getModule() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpProperties.getModule());
          }
          if (_tmpProperties.getTabName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpProperties.getTabName());
          }
          if (_tmpProperties.getTabSlug() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpProperties.getTabSlug());
          }
          // childLists, sections, addSections, subPages and subModules are each serialised by
          // converter into a single TEXT value, columns 15 to 19. The matching to... methods
          // decode them in the read paths.
          final String _tmp_1 = converter.fromChildList(_tmpProperties.getChildLists());
          if (_tmp_1 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_1);
          }
          final String _tmp_2 = converter.fromUiSections(_tmpProperties.getSections());
          if (_tmp_2 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_2);
          }
          final String _tmp_3 = converter.fromUiSections(_tmpProperties.getAddSections());
          if (_tmp_3 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_3);
          }
          final String _tmp_4 = converter.fromListSubPages(_tmpProperties.getSubPages());
          if (_tmp_4 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_4);
          }
          final String _tmp_5 = converter.fromListSubModules(_tmpProperties.getSubModules());
          if (_tmp_5 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_5);
          }
          // dataGroupInfo is encoded by conv, not converter. The read side uses
          // conv.convertDataGroupInfo as well, so both directions have to stay on the same
          // converter.
          final String _tmp_6 = conv.convertDataGroupInfo(_tmpProperties.getDataGroupInfo());
          if (_tmp_6 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_6);
          }
          // Icon is embedded inside UiProperties, and its code and name go to columns 21 and 22.
          // The icon's name goes to icon_name so it does not collide with the entity's own name
          // column.
          final Icon _tmpIcon = _tmpProperties.getIcon();
          if (_tmpIcon != null) {
            if (_tmpIcon.getCode() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpIcon.getCode());
            }
            if (_tmpIcon.getName() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpIcon.getName());
            }
          } else {
            // With properties present but no icon, both icon columns are NULL. On read, that makes
            // the icon null again.
            stmt.bindNull(21);
            stmt.bindNull(22);
          }
        } else {
          // All 14 embedded columns, 9 to 22, are cleared, including the long dataListGroupId.
          // This is the only way a written row reads back with properties == null.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
      }
    };
    // Updates are matched on the pair ui_id and user_id. The same ui_id under a different user is
    // a separate row that this adapter leaves alone.
    this.__updateAdapterOfUiEntity = new EntityDeletionOrUpdateAdapter<UiEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 24 placeholders: 22 in SET, in the same order as the insert, then ui_id and
        // user_id in WHERE. OR ABORT makes a constraint violation fail the statement with an
        // exception instead of replacing or ignoring anything.
        return "UPDATE OR ABORT `ui` SET `ui_id` = ?,`name` = ?,`sequenceOrder` = ?,`server_updated_at` = ?,`user_id` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`ceateButtonName` = ?,`dataListGroupId` = ?,`hidden` = ?,`module` = ?,`tabName` = ?,`tabSlug` = ?,`childLists` = ?,`sections` = ?,`addSections` = ?,`subPages` = ?,`subModules` = ?,`dataGroupInfo` = ?,`code` = ?,`icon_name` = ? WHERE `ui_id` = ? AND `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UiEntity entity) {
        // Positions 1 to 22 are bound exactly as in the insertion adapter's bind(). A change to
        // one bind() has to be copied to the other, or inserted and updated rows will disagree.
        stmt.bindLong(1, entity.getUiId());
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        stmt.bindLong(3, entity.getSequenceOrder());
        stmt.bindLong(4, entity.getServerUpdatedAt());
        stmt.bindLong(5, entity.getUserId());
        if (entity.getCreatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getDeletedAt());
        }
        // The embedded properties and icon follow the same null rules as on insert. A null
        // UiProperties clears columns 9 to 22 of the matched row.
        final UiProperties _tmpProperties = entity.getProperties();
        if (_tmpProperties != null) {
          if (_tmpProperties.getCeateButtonName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpProperties.getCeateButtonName());
          }
          stmt.bindLong(10, _tmpProperties.getDataListGroupId());
          final String _tmp = conv.convertListString(_tmpProperties.getHidden());
          if (_tmp == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp);
          }
          if (_tmpProperties.getModule() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpProperties.getModule());
          }
          if (_tmpProperties.getTabName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpProperties.getTabName());
          }
          if (_tmpProperties.getTabSlug() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpProperties.getTabSlug());
          }
          final String _tmp_1 = converter.fromChildList(_tmpProperties.getChildLists());
          if (_tmp_1 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_1);
          }
          final String _tmp_2 = converter.fromUiSections(_tmpProperties.getSections());
          if (_tmp_2 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_2);
          }
          final String _tmp_3 = converter.fromUiSections(_tmpProperties.getAddSections());
          if (_tmp_3 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_3);
          }
          final String _tmp_4 = converter.fromListSubPages(_tmpProperties.getSubPages());
          if (_tmp_4 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_4);
          }
          final String _tmp_5 = converter.fromListSubModules(_tmpProperties.getSubModules());
          if (_tmp_5 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_5);
          }
          final String _tmp_6 = conv.convertDataGroupInfo(_tmpProperties.getDataGroupInfo());
          if (_tmp_6 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_6);
          }
          final Icon _tmpIcon = _tmpProperties.getIcon();
          if (_tmpIcon != null) {
            if (_tmpIcon.getCode() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpIcon.getCode());
            }
            if (_tmpIcon.getName() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpIcon.getName());
            }
          } else {
            stmt.bindNull(21);
            stmt.bindNull(22);
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // The WHERE values come from the same entity as the SET values, so ui_id and user_id are
        // rewritten with the values they already hold. For example, an entity with uiId 12 and
        // userId 4 updates only the row with ui_id 12 and user_id 4. If no such row exists,
        // nothing changes and no row is inserted.
        stmt.bindLong(23, entity.getUiId());
        stmt.bindLong(24, entity.getUserId());
      }
    };
    // The soft delete only stamps deletedAt and leaves the row in place. getAllUis still returns
    // it, while getAllUisFlowable filters it out through deletedAt IS NULL.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There are three placeholders, in order: the deletedAt value, ui_id and user_id. delete()
        // binds its arguments at exactly these positions.
        final String _query = "UPDATE ui SET deletedAt = ? WHERE ui_id = ? AND user_id = ?";
        return _query;
      }
    };
  }

  // Returns an empty list, so no converter classes have to be supplied to the database from
  // outside. Both converters are created by this class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Soft-deletes one row by stamping deletedAt. Passing a null deletedAt binds NULL and so clears
  // the mark, which makes the row visible again to the deletedAt IS NULL query.
  @Override
  public void delete(final long id, final long updatedBy, final String deletedAt) {
    // Throws when called from inside a suspending transaction on this thread, before any statement
    // is acquired.
    this.db.assertNotSuspendingTransaction();
    // acquire() hands out the shared compiled statement, or a new one if it is in use. Every
    // acquire is paired with release() in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (deletedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deletedAt);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 3;
    // The updatedBy argument is bound to the user_id condition. The row must belong to that user
    // id, or nothing is marked.
    _stmt.bindLong(_argIndex, updatedBy);
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the update back.
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      // The statement is released only after the transaction has ended, so it can be reused by the
      // next delete() call.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Marks every row of one user whose ui_id is missing from uis by stamping deletedAt in a single
  // statement. Rows already carrying a deletedAt are stamped again with the new value.
  @Override
  public void deleteAllExcept(final long[] uis, final String deletedAt, final long userId) {
    this.db.assertNotSuspendingTransaction();
    // Soft delete: marks every ui of userId not in the given ids as deleted
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE ui SET deletedAt = ");
    _stringBuilder.append("?");
    // The WHERE clause ends in a user_id condition, so only the rows of that one user are marked,
    // not those of every user_id.
    _stringBuilder.append(" WHERE ui_id not in (");
    final int _inputSize = uis.length;
    // The number of placeholders follows uis.length, so the SQL text changes from call to call and
    // the statement is compiled fresh instead of shared. Example: uis = {5, 9} gives "UPDATE ui
    // SET deletedAt = ? WHERE ui_id not in (?,?) AND user_id = ?", with deletedAt at index 1, 5 at
    // index 2, 9 at index 3 and userId at index 4. An empty array yields "not in ()", which SQLite
    // treats as true for every row, so every row of the user gets marked. uis must not be null,
    // because its length is read before anything is bound.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND user_id = ?");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled here because its SQL text depends on the array length. It is
    // closed in the finally block, not released to a pool.
    final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
    int _argIndex = 1;
    if (deletedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deletedAt);
    }
    _argIndex = 2;
    // Ids are bound from index 2 onward, in array order. After the loop, _argIndex equals
    // uis.length + 2, which is exactly the position of the trailing user_id placeholder.
    for (long _item : uis) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // With uis = {5, 9}, the loop leaves _argIndex at 4, so userId lands on the fourth
    // placeholder.
    _stmt.bindLong(_argIndex, userId);
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      try {
        // close() can declare IOException; it is dropped, because the update has already been
        // committed or rolled back by this point.
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  // Returns every row of the user in the order SQLite yields them, with no ORDER BY. Rows marked
  // by delete() or deleteAllExcept() are included, because there is no deletedAt filter.
  @Override
  public List<UiEntity> getAllUis(final long userId) {
    // The 1 is the number of bind arguments. acquire() takes a query object from a shared pool,
    // and it goes back to the pool through release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ui WHERE user_id=?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The query runs synchronously on the calling thread, so this method blocks until the cursor
    // is fully read.
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the row loop. This keeps reads correct
      // whatever column order SELECT * returns.
      final int _cursorIndexOfUiId = CursorUtil.getColumnIndex(_cursor, "ui_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndex(_cursor, "sequenceOrder");
      final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndex(_cursor, "server_updated_at");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
      final int _cursorIndexOfCeateButtonName = CursorUtil.getColumnIndex(_cursor, "ceateButtonName");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndex(_cursor, "dataListGroupId");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "hidden");
      final int _cursorIndexOfModule = CursorUtil.getColumnIndex(_cursor, "module");
      final int _cursorIndexOfTabName = CursorUtil.getColumnIndex(_cursor, "tabName");
      final int _cursorIndexOfTabSlug = CursorUtil.getColumnIndex(_cursor, "tabSlug");
      final int _cursorIndexOfChildLists = CursorUtil.getColumnIndex(_cursor, "childLists");
      final int _cursorIndexOfSections = CursorUtil.getColumnIndex(_cursor, "sections");
      final int _cursorIndexOfAddSections = CursorUtil.getColumnIndex(_cursor, "addSections");
      final int _cursorIndexOfSubPages = CursorUtil.getColumnIndex(_cursor, "subPages");
      final int _cursorIndexOfSubModules = CursorUtil.getColumnIndex(_cursor, "subModules");
      final int _cursorIndexOfDataGroupInfo = CursorUtil.getColumnIndex(_cursor, "dataGroupInfo");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfIconName = CursorUtil.getColumnIndex(_cursor, "icon_name");
      // The list is pre-sized to the row count. When no row matches, the result is an empty list,
      // not null.
      final List<UiEntity> _result = new ArrayList<UiEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UiEntity _item;
        final long _tmpUiId;
        // The four long columns are read with no null check, matching the write side, which always
        // binds them as longs.
        _tmpUiId = _cursor.getLong(_cursorIndexOfUiId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpSequenceOrder;
        _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
        final long _tmpServerUpdatedAt;
        _tmpServerUpdatedAt = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        // Embedded properties are null only when all of their columns are null
        final UiProperties _tmpProperties;
        // This test rebuilds UiProperties whenever any one of its 14 columns holds a value. For
        // example, a row with only tabName set gets a UiProperties whose other fields come from
        // NULL or converter output.
        if (_cursor.isNull(_cursorIndexOfCeateButtonName)
            && _cursor.isNull(_cursorIndexOfDataListGroupId)
            && _cursor.isNull(_cursorIndexOfHidden) && _cursor.isNull(_cursorIndexOfModule)
            && _cursor.isNull(_cursorIndexOfTabName) && _cursor.isNull(_cursorIndexOfTabSlug)
            && _cursor.isNull(_cursorIndexOfChildLists) && _cursor.isNull(_cursorIndexOfSections)
            && _cursor.isNull(_cursorIndexOfAddSections) && _cursor.isNull(_cursorIndexOfSubPages)
            && _cursor.isNull(_cursorIndexOfSubModules)
            && _cursor.isNull(_cursorIndexOfDataGroupInfo) && _cursor.isNull(_cursorIndexOfCode)
            && _cursor.isNull(_cursorIndexOfIconName)) {
          _tmpProperties = null;
        } else {
          final String _tmpCeateButtonName;
          if (_cursor.isNull(_cursorIndexOfCeateButtonName)) {
            _tmpCeateButtonName = null;
          } else {
            _tmpCeateButtonName = _cursor.getString(_cursorIndexOfCeateButtonName);
          }
          // dataListGroupId is read with getLong and no null test. Rows written with non-null
          // properties always carry a number here.
          final long _tmpDataListGroupId;
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
          final List<String> _tmpHidden;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfHidden)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfHidden);
          }
          // The converter receives null when the hidden column is NULL. Whatever it returns for
          // null becomes the list stored in UiProperties.
          _tmpHidden = conv.convertListString(_tmp);
          final String _tmpModule;
          if (_cursor.isNull(_cursorIndexOfModule)) {
            _tmpModule = null;
          } else {
            _tmpModule = _cursor.getString(_cursorIndexOfModule);
          }
          final String _tmpTabName;
          if (_cursor.isNull(_cursorIndexOfTabName)) {
            _tmpTabName = null;
          } else {
            _tmpTabName = _cursor.getString(_cursorIndexOfTabName);
          }
          final String _tmpTabSlug;
          if (_cursor.isNull(_cursorIndexOfTabSlug)) {
            _tmpTabSlug = null;
          } else {
            _tmpTabSlug = _cursor.getString(_cursorIndexOfTabSlug);
          }
          final List<ChildList> _tmpChildLists;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfChildLists)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfChildLists);
          }
          _tmpChildLists = converter.toChildList(_tmp_1);
          final HashMap<String, UiSection> _tmpSections;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSections)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfSections);
          }
          _tmpSections = converter.toUiSections(_tmp_2);
          final HashMap<String, UiSection> _tmpAddSections;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAddSections)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfAddSections);
          }
          _tmpAddSections = converter.toUiSections(_tmp_3);
          final List<SubPage> _tmpSubPages;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfSubPages)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfSubPages);
          }
          _tmpSubPages = converter.toListSubPages(_tmp_4);
          final List<SubModule> _tmpSubModules;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfSubModules)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfSubModules);
          }
          _tmpSubModules = converter.toListSubModules(_tmp_5);
          final UiRecordGroupInfo _tmpDataGroupInfo;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfDataGroupInfo)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfDataGroupInfo);
          }
          _tmpDataGroupInfo = conv.convertDataGroupInfo(_tmp_6);
          final Icon _tmpIcon;
          // The Icon is null only when both code and icon_name are NULL. A row with code set and
          // icon_name NULL yields an Icon whose name is null.
          if (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfIconName)) {
            _tmpIcon = null;
          } else {
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfIconName)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfIconName);
            }
            _tmpIcon = new Icon(_tmpCode,_tmpName_1);
          }
          // The constructor arguments differ from the column order: the icon comes third, right
          // after dataListGroupId. Reordering has to follow the UiProperties constructor, not the
          // SELECT.
          _tmpProperties = new UiProperties(_tmpCeateButtonName,_tmpDataListGroupId,_tmpIcon,_tmpHidden,_tmpModule,_tmpTabName,_tmpTabSlug,_tmpChildLists,_tmpSections,_tmpAddSections,_tmpSubPages,_tmpSubModules,_tmpDataGroupInfo);
        }
        // properties is passed fourth, between sequenceOrder and server_updated_at, following the
        // UiEntity constructor signature.
        _item = new UiEntity(_tmpUiId,_tmpName,_tmpSequenceOrder,_tmpProperties,_tmpServerUpdatedAt,_tmpUserId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both steps run even if
      // a converter throws while the rows are being read.
      _cursor.close();
      _statement.release();
    }
  }

  // Produces a Single that emits the user's rows not marked deleted, sorted by sequenceOrder. The
  // query does not run when this method is called, only when the Single is subscribed.
  @Override
  public Single<List<UiEntity>> getAllUisFlowable(final long userId) {
    // deletedAt IS NULL drops soft-deleted rows. Rows with an equal sequenceOrder come out in an
    // order SQLite chooses.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ui WHERE user_id=? AND deletedAt IS NULL order by sequenceOrder", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Any exception thrown by call(), such as a failure inside a converter, reaches the subscriber
    // as an error signal instead of being thrown here.
    return RxRoom.createSingle(new Callable<List<UiEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<UiEntity> call() throws Exception {
        // The query runs inside call(), so each new subscription reads the table afresh. Later
        // changes are not pushed to earlier subscribers.
        final Cursor _cursor = DBUtil.query(UiDao_Impl.this.db, _statement, false, null);
        try {
          final int _cursorIndexOfUiId = CursorUtil.getColumnIndex(_cursor, "ui_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndex(_cursor, "sequenceOrder");
          final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndex(_cursor, "server_updated_at");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
          final int _cursorIndexOfCeateButtonName = CursorUtil.getColumnIndex(_cursor, "ceateButtonName");
          final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndex(_cursor, "dataListGroupId");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "hidden");
          final int _cursorIndexOfModule = CursorUtil.getColumnIndex(_cursor, "module");
          final int _cursorIndexOfTabName = CursorUtil.getColumnIndex(_cursor, "tabName");
          final int _cursorIndexOfTabSlug = CursorUtil.getColumnIndex(_cursor, "tabSlug");
          final int _cursorIndexOfChildLists = CursorUtil.getColumnIndex(_cursor, "childLists");
          final int _cursorIndexOfSections = CursorUtil.getColumnIndex(_cursor, "sections");
          final int _cursorIndexOfAddSections = CursorUtil.getColumnIndex(_cursor, "addSections");
          final int _cursorIndexOfSubPages = CursorUtil.getColumnIndex(_cursor, "subPages");
          final int _cursorIndexOfSubModules = CursorUtil.getColumnIndex(_cursor, "subModules");
          final int _cursorIndexOfDataGroupInfo = CursorUtil.getColumnIndex(_cursor, "dataGroupInfo");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
          final int _cursorIndexOfIconName = CursorUtil.getColumnIndex(_cursor, "icon_name");
          final List<UiEntity> _result = new ArrayList<UiEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UiEntity _item;
            final long _tmpUiId;
            _tmpUiId = _cursor.getLong(_cursorIndexOfUiId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpSequenceOrder;
            _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
            final long _tmpServerUpdatedAt;
            _tmpServerUpdatedAt = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final UiProperties _tmpProperties;
            if (_cursor.isNull(_cursorIndexOfCeateButtonName)
                && _cursor.isNull(_cursorIndexOfDataListGroupId)
                && _cursor.isNull(_cursorIndexOfHidden) && _cursor.isNull(_cursorIndexOfModule)
                && _cursor.isNull(_cursorIndexOfTabName) && _cursor.isNull(_cursorIndexOfTabSlug)
                && _cursor.isNull(_cursorIndexOfChildLists) && _cursor.isNull(_cursorIndexOfSections)
                && _cursor.isNull(_cursorIndexOfAddSections) && _cursor.isNull(_cursorIndexOfSubPages)
                && _cursor.isNull(_cursorIndexOfSubModules)
                && _cursor.isNull(_cursorIndexOfDataGroupInfo) && _cursor.isNull(_cursorIndexOfCode)
                && _cursor.isNull(_cursorIndexOfIconName)) {
              _tmpProperties = null;
            } else {
              final String _tmpCeateButtonName;
              if (_cursor.isNull(_cursorIndexOfCeateButtonName)) {
                _tmpCeateButtonName = null;
              } else {
                _tmpCeateButtonName = _cursor.getString(_cursorIndexOfCeateButtonName);
              }
              final long _tmpDataListGroupId;
              _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
              final List<String> _tmpHidden;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfHidden)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfHidden);
              }
              // The callable reaches the DAO's converter instances through UiDao_Impl.this, so it
              // shares them with the synchronous read paths.
              _tmpHidden = UiDao_Impl.this.conv.convertListString(_tmp);
              final String _tmpModule;
              if (_cursor.isNull(_cursorIndexOfModule)) {
                _tmpModule = null;
              } else {
                _tmpModule = _cursor.getString(_cursorIndexOfModule);
              }
              final String _tmpTabName;
              if (_cursor.isNull(_cursorIndexOfTabName)) {
                _tmpTabName = null;
              } else {
                _tmpTabName = _cursor.getString(_cursorIndexOfTabName);
              }
              final String _tmpTabSlug;
              if (_cursor.isNull(_cursorIndexOfTabSlug)) {
                _tmpTabSlug = null;
              } else {
                _tmpTabSlug = _cursor.getString(_cursorIndexOfTabSlug);
              }
              final List<ChildList> _tmpChildLists;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfChildLists)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfChildLists);
              }
              _tmpChildLists = UiDao_Impl.this.converter.toChildList(_tmp_1);
              final HashMap<String, UiSection> _tmpSections;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfSections)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfSections);
              }
              _tmpSections = UiDao_Impl.this.converter.toUiSections(_tmp_2);
              final HashMap<String, UiSection> _tmpAddSections;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAddSections)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfAddSections);
              }
              _tmpAddSections = UiDao_Impl.this.converter.toUiSections(_tmp_3);
              final List<SubPage> _tmpSubPages;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfSubPages)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfSubPages);
              }
              _tmpSubPages = UiDao_Impl.this.converter.toListSubPages(_tmp_4);
              final List<SubModule> _tmpSubModules;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfSubModules)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfSubModules);
              }
              _tmpSubModules = UiDao_Impl.this.converter.toListSubModules(_tmp_5);
              final UiRecordGroupInfo _tmpDataGroupInfo;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDataGroupInfo)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfDataGroupInfo);
              }
              _tmpDataGroupInfo = UiDao_Impl.this.conv.convertDataGroupInfo(_tmp_6);
              final Icon _tmpIcon;
              // The icon rule is the same as in getAllUis: an Icon object exists when at least one
              // of code or icon_name is non-null.
              if (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfIconName)) {
                _tmpIcon = null;
              } else {
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                  _tmpCode = null;
                } else {
                  _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfIconName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfIconName);
                }
                _tmpIcon = new Icon(_tmpCode,_tmpName_1);
              }
              _tmpProperties = new UiProperties(_tmpCeateButtonName,_tmpDataListGroupId,_tmpIcon,_tmpHidden,_tmpModule,_tmpTabName,_tmpTabSlug,_tmpChildLists,_tmpSections,_tmpAddSections,_tmpSubPages,_tmpSubModules,_tmpDataGroupInfo);
            }
            _item = new UiEntity(_tmpUiId,_tmpName,_tmpSequenceOrder,_tmpProperties,_tmpServerUpdatedAt,_tmpUserId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
            _result.add(_item);
          }
          // When no row matches, this returns an empty list, so the Single succeeds with it
          // instead of failing.
          return _result;
        } finally {
          // Only the cursor is closed here. The query object stays bound until finalize(), so a
          // later subscription can run it again.
          _cursor.close();
        }
      }
    });
  }

  // Looks up the user's row whose embedded dataListGroupId equals id, as a Maybe.
  @Override
  public Maybe<UiEntity> getByDataListGroupId(final long userId, final long id) {
    // The SQL names dataListGroupId before user_id, so id is bound first even though userId comes
    // first in the parameter list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ui WHERE dataListGroupId = ? AND user_id=?", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Maybe.fromCallable completes empty when call() returns null, so a missing row reaches
    // subscribers as completion without a value, not as an error.
    return Maybe.fromCallable(new Callable<UiEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public UiEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(UiDao_Impl.this.db, _statement, false, null);
        try {
          final int _cursorIndexOfUiId = CursorUtil.getColumnIndex(_cursor, "ui_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndex(_cursor, "sequenceOrder");
          final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndex(_cursor, "server_updated_at");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
          final int _cursorIndexOfCeateButtonName = CursorUtil.getColumnIndex(_cursor, "ceateButtonName");
          final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndex(_cursor, "dataListGroupId");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "hidden");
          final int _cursorIndexOfModule = CursorUtil.getColumnIndex(_cursor, "module");
          final int _cursorIndexOfTabName = CursorUtil.getColumnIndex(_cursor, "tabName");
          final int _cursorIndexOfTabSlug = CursorUtil.getColumnIndex(_cursor, "tabSlug");
          final int _cursorIndexOfChildLists = CursorUtil.getColumnIndex(_cursor, "childLists");
          final int _cursorIndexOfSections = CursorUtil.getColumnIndex(_cursor, "sections");
          final int _cursorIndexOfAddSections = CursorUtil.getColumnIndex(_cursor, "addSections");
          final int _cursorIndexOfSubPages = CursorUtil.getColumnIndex(_cursor, "subPages");
          final int _cursorIndexOfSubModules = CursorUtil.getColumnIndex(_cursor, "subModules");
          final int _cursorIndexOfDataGroupInfo = CursorUtil.getColumnIndex(_cursor, "dataGroupInfo");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
          final int _cursorIndexOfIconName = CursorUtil.getColumnIndex(_cursor, "icon_name");
          final UiEntity _result;
          // Only the first matching row is used. With several rows sharing a dataListGroupId and
          // no ORDER BY, which row comes first is up to SQLite.
          if (_cursor.moveToFirst()) {
            final long _tmpUiId;
            _tmpUiId = _cursor.getLong(_cursorIndexOfUiId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpSequenceOrder;
            _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
            final long _tmpServerUpdatedAt;
            _tmpServerUpdatedAt = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final UiProperties _tmpProperties;
            if (_cursor.isNull(_cursorIndexOfCeateButtonName)
                && _cursor.isNull(_cursorIndexOfDataListGroupId)
                && _cursor.isNull(_cursorIndexOfHidden) && _cursor.isNull(_cursorIndexOfModule)
                && _cursor.isNull(_cursorIndexOfTabName) && _cursor.isNull(_cursorIndexOfTabSlug)
                && _cursor.isNull(_cursorIndexOfChildLists) && _cursor.isNull(_cursorIndexOfSections)
                && _cursor.isNull(_cursorIndexOfAddSections) && _cursor.isNull(_cursorIndexOfSubPages)
                && _cursor.isNull(_cursorIndexOfSubModules)
                && _cursor.isNull(_cursorIndexOfDataGroupInfo) && _cursor.isNull(_cursorIndexOfCode)
                && _cursor.isNull(_cursorIndexOfIconName)) {
              _tmpProperties = null;
            } else {
              final String _tmpCeateButtonName;
              if (_cursor.isNull(_cursorIndexOfCeateButtonName)) {
                _tmpCeateButtonName = null;
              } else {
                _tmpCeateButtonName = _cursor.getString(_cursorIndexOfCeateButtonName);
              }
              final long _tmpDataListGroupId;
              _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
              final List<String> _tmpHidden;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfHidden)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfHidden);
              }
              _tmpHidden = UiDao_Impl.this.conv.convertListString(_tmp);
              final String _tmpModule;
              if (_cursor.isNull(_cursorIndexOfModule)) {
                _tmpModule = null;
              } else {
                _tmpModule = _cursor.getString(_cursorIndexOfModule);
              }
              final String _tmpTabName;
              if (_cursor.isNull(_cursorIndexOfTabName)) {
                _tmpTabName = null;
              } else {
                _tmpTabName = _cursor.getString(_cursorIndexOfTabName);
              }
              final String _tmpTabSlug;
              if (_cursor.isNull(_cursorIndexOfTabSlug)) {
                _tmpTabSlug = null;
              } else {
                _tmpTabSlug = _cursor.getString(_cursorIndexOfTabSlug);
              }
              final List<ChildList> _tmpChildLists;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfChildLists)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfChildLists);
              }
              _tmpChildLists = UiDao_Impl.this.converter.toChildList(_tmp_1);
              final HashMap<String, UiSection> _tmpSections;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfSections)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfSections);
              }
              _tmpSections = UiDao_Impl.this.converter.toUiSections(_tmp_2);
              final HashMap<String, UiSection> _tmpAddSections;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfAddSections)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfAddSections);
              }
              _tmpAddSections = UiDao_Impl.this.converter.toUiSections(_tmp_3);
              final List<SubPage> _tmpSubPages;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfSubPages)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfSubPages);
              }
              _tmpSubPages = UiDao_Impl.this.converter.toListSubPages(_tmp_4);
              final List<SubModule> _tmpSubModules;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfSubModules)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfSubModules);
              }
              _tmpSubModules = UiDao_Impl.this.converter.toListSubModules(_tmp_5);
              final UiRecordGroupInfo _tmpDataGroupInfo;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfDataGroupInfo)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfDataGroupInfo);
              }
              _tmpDataGroupInfo = UiDao_Impl.this.conv.convertDataGroupInfo(_tmp_6);
              final Icon _tmpIcon;
              if (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfIconName)) {
                _tmpIcon = null;
              } else {
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                  _tmpCode = null;
                } else {
                  _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfIconName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfIconName);
                }
                _tmpIcon = new Icon(_tmpCode,_tmpName_1);
              }
              _tmpProperties = new UiProperties(_tmpCeateButtonName,_tmpDataListGroupId,_tmpIcon,_tmpHidden,_tmpModule,_tmpTabName,_tmpTabSlug,_tmpChildLists,_tmpSections,_tmpAddSections,_tmpSubPages,_tmpSubModules,_tmpDataGroupInfo);
            }
            _result = new UiEntity(_tmpUiId,_tmpName,_tmpSequenceOrder,_tmpProperties,_tmpServerUpdatedAt,_tmpUserId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
          } else {
            // No matching row gives null, which the Maybe turns into an empty completion.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Runs the inherited getByModule inside a transaction, so every read it makes sees one
  // consistent state of the database. An exception skips setTransactionSuccessful and rolls back
  // any writes made along the way.
  @Override
  public UiEntity getByModule(final long userId, final String mModule) {
    this.db.beginTransaction();
    try {
      // The work itself is done in the superclass. This override only adds the begin, success and
      // end steps around it.
      final UiEntity _result = super.getByModule(userId, mModule);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  // Returns the user's row with this ui_id only if its stored server_updated_at equals
  // serverUpdatedAt exactly, and null otherwise.
  @Override
  public UiEntity getNewUI(final long uiId, final long serverUpdatedAt, final long userId) {
    // == is SQLite's equality operator, the same as =. A row whose stored value is higher or lower
    // than the given one does not match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ui WHERE ui_id = ? AND server_updated_at == ? AND user_id = ?", 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uiId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, serverUpdatedAt);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    // This read blocks the calling thread, as in getAllUis.
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfUiId = CursorUtil.getColumnIndex(_cursor, "ui_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndex(_cursor, "sequenceOrder");
      final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndex(_cursor, "server_updated_at");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
      final int _cursorIndexOfCeateButtonName = CursorUtil.getColumnIndex(_cursor, "ceateButtonName");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndex(_cursor, "dataListGroupId");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "hidden");
      final int _cursorIndexOfModule = CursorUtil.getColumnIndex(_cursor, "module");
      final int _cursorIndexOfTabName = CursorUtil.getColumnIndex(_cursor, "tabName");
      final int _cursorIndexOfTabSlug = CursorUtil.getColumnIndex(_cursor, "tabSlug");
      final int _cursorIndexOfChildLists = CursorUtil.getColumnIndex(_cursor, "childLists");
      final int _cursorIndexOfSections = CursorUtil.getColumnIndex(_cursor, "sections");
      final int _cursorIndexOfAddSections = CursorUtil.getColumnIndex(_cursor, "addSections");
      final int _cursorIndexOfSubPages = CursorUtil.getColumnIndex(_cursor, "subPages");
      final int _cursorIndexOfSubModules = CursorUtil.getColumnIndex(_cursor, "subModules");
      final int _cursorIndexOfDataGroupInfo = CursorUtil.getColumnIndex(_cursor, "dataGroupInfo");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfIconName = CursorUtil.getColumnIndex(_cursor, "icon_name");
      final UiEntity _result;
      // Only the first row is mapped; any further matches are ignored.
      if (_cursor.moveToFirst()) {
        final long _tmpUiId;
        _tmpUiId = _cursor.getLong(_cursorIndexOfUiId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpSequenceOrder;
        _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
        final long _tmpServerUpdatedAt;
        _tmpServerUpdatedAt = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        final UiProperties _tmpProperties;
        if (_cursor.isNull(_cursorIndexOfCeateButtonName)
            && _cursor.isNull(_cursorIndexOfDataListGroupId)
            && _cursor.isNull(_cursorIndexOfHidden) && _cursor.isNull(_cursorIndexOfModule)
            && _cursor.isNull(_cursorIndexOfTabName) && _cursor.isNull(_cursorIndexOfTabSlug)
            && _cursor.isNull(_cursorIndexOfChildLists) && _cursor.isNull(_cursorIndexOfSections)
            && _cursor.isNull(_cursorIndexOfAddSections) && _cursor.isNull(_cursorIndexOfSubPages)
            && _cursor.isNull(_cursorIndexOfSubModules)
            && _cursor.isNull(_cursorIndexOfDataGroupInfo) && _cursor.isNull(_cursorIndexOfCode)
            && _cursor.isNull(_cursorIndexOfIconName)) {
          _tmpProperties = null;
        } else {
          final String _tmpCeateButtonName;
          if (_cursor.isNull(_cursorIndexOfCeateButtonName)) {
            _tmpCeateButtonName = null;
          } else {
            _tmpCeateButtonName = _cursor.getString(_cursorIndexOfCeateButtonName);
          }
          final long _tmpDataListGroupId;
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
          final List<String> _tmpHidden;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfHidden)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfHidden);
          }
          _tmpHidden = conv.convertListString(_tmp);
          final String _tmpModule;
          if (_cursor.isNull(_cursorIndexOfModule)) {
            _tmpModule = null;
          } else {
            _tmpModule = _cursor.getString(_cursorIndexOfModule);
          }
          final String _tmpTabName;
          if (_cursor.isNull(_cursorIndexOfTabName)) {
            _tmpTabName = null;
          } else {
            _tmpTabName = _cursor.getString(_cursorIndexOfTabName);
          }
          final String _tmpTabSlug;
          if (_cursor.isNull(_cursorIndexOfTabSlug)) {
            _tmpTabSlug = null;
          } else {
            _tmpTabSlug = _cursor.getString(_cursorIndexOfTabSlug);
          }
          final List<ChildList> _tmpChildLists;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfChildLists)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfChildLists);
          }
          _tmpChildLists = converter.toChildList(_tmp_1);
          final HashMap<String, UiSection> _tmpSections;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSections)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfSections);
          }
          _tmpSections = converter.toUiSections(_tmp_2);
          final HashMap<String, UiSection> _tmpAddSections;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAddSections)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfAddSections);
          }
          _tmpAddSections = converter.toUiSections(_tmp_3);
          final List<SubPage> _tmpSubPages;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfSubPages)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfSubPages);
          }
          _tmpSubPages = converter.toListSubPages(_tmp_4);
          final List<SubModule> _tmpSubModules;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfSubModules)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfSubModules);
          }
          _tmpSubModules = converter.toListSubModules(_tmp_5);
          final UiRecordGroupInfo _tmpDataGroupInfo;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfDataGroupInfo)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfDataGroupInfo);
          }
          _tmpDataGroupInfo = conv.convertDataGroupInfo(_tmp_6);
          final Icon _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfIconName)) {
            _tmpIcon = null;
          } else {
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfIconName)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfIconName);
            }
            _tmpIcon = new Icon(_tmpCode,_tmpName_1);
          }
          _tmpProperties = new UiProperties(_tmpCeateButtonName,_tmpDataListGroupId,_tmpIcon,_tmpHidden,_tmpModule,_tmpTabName,_tmpTabSlug,_tmpChildLists,_tmpSections,_tmpAddSections,_tmpSubPages,_tmpSubModules,_tmpDataGroupInfo);
        }
        _result = new UiEntity(_tmpUiId,_tmpName,_tmpSequenceOrder,_tmpProperties,_tmpServerUpdatedAt,_tmpUserId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
      } else {
        // For example, if ui_id 12 exists for the user but with a different server_updated_at, the
        // cursor is empty and the method returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to the pool after each call, unlike in the Rx variants, which
      // keep it until finalize().
      _statement.release();
    }
  }

  // Fetches one row by ui_id for the given user, or null if there is none. Soft-deleted rows are
  // returned too, since deletedAt is not checked.
  @Override
  public UiEntity getUiById(final long uiId, final long userId) {
    // ui_id is bound at position 1 and userId at position 2, the order their columns appear in the
    // WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ui WHERE ui_id = ? AND user_id=?", 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uiId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfUiId = CursorUtil.getColumnIndex(_cursor, "ui_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndex(_cursor, "sequenceOrder");
      final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndex(_cursor, "server_updated_at");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
      final int _cursorIndexOfCeateButtonName = CursorUtil.getColumnIndex(_cursor, "ceateButtonName");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndex(_cursor, "dataListGroupId");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndex(_cursor, "hidden");
      final int _cursorIndexOfModule = CursorUtil.getColumnIndex(_cursor, "module");
      final int _cursorIndexOfTabName = CursorUtil.getColumnIndex(_cursor, "tabName");
      final int _cursorIndexOfTabSlug = CursorUtil.getColumnIndex(_cursor, "tabSlug");
      final int _cursorIndexOfChildLists = CursorUtil.getColumnIndex(_cursor, "childLists");
      final int _cursorIndexOfSections = CursorUtil.getColumnIndex(_cursor, "sections");
      final int _cursorIndexOfAddSections = CursorUtil.getColumnIndex(_cursor, "addSections");
      final int _cursorIndexOfSubPages = CursorUtil.getColumnIndex(_cursor, "subPages");
      final int _cursorIndexOfSubModules = CursorUtil.getColumnIndex(_cursor, "subModules");
      final int _cursorIndexOfDataGroupInfo = CursorUtil.getColumnIndex(_cursor, "dataGroupInfo");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfIconName = CursorUtil.getColumnIndex(_cursor, "icon_name");
      final UiEntity _result;
      // moveToFirst() is false on an empty cursor, which sends control to the null branch below.
      if (_cursor.moveToFirst()) {
        final long _tmpUiId;
        _tmpUiId = _cursor.getLong(_cursorIndexOfUiId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpSequenceOrder;
        _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
        final long _tmpServerUpdatedAt;
        _tmpServerUpdatedAt = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        final UiProperties _tmpProperties;
        if (_cursor.isNull(_cursorIndexOfCeateButtonName)
            && _cursor.isNull(_cursorIndexOfDataListGroupId)
            && _cursor.isNull(_cursorIndexOfHidden) && _cursor.isNull(_cursorIndexOfModule)
            && _cursor.isNull(_cursorIndexOfTabName) && _cursor.isNull(_cursorIndexOfTabSlug)
            && _cursor.isNull(_cursorIndexOfChildLists) && _cursor.isNull(_cursorIndexOfSections)
            && _cursor.isNull(_cursorIndexOfAddSections) && _cursor.isNull(_cursorIndexOfSubPages)
            && _cursor.isNull(_cursorIndexOfSubModules)
            && _cursor.isNull(_cursorIndexOfDataGroupInfo) && _cursor.isNull(_cursorIndexOfCode)
            && _cursor.isNull(_cursorIndexOfIconName)) {
          _tmpProperties = null;
        } else {
          final String _tmpCeateButtonName;
          if (_cursor.isNull(_cursorIndexOfCeateButtonName)) {
            _tmpCeateButtonName = null;
          } else {
            _tmpCeateButtonName = _cursor.getString(_cursorIndexOfCeateButtonName);
          }
          final long _tmpDataListGroupId;
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
          final List<String> _tmpHidden;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfHidden)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfHidden);
          }
          _tmpHidden = conv.convertListString(_tmp);
          final String _tmpModule;
          if (_cursor.isNull(_cursorIndexOfModule)) {
            _tmpModule = null;
          } else {
            _tmpModule = _cursor.getString(_cursorIndexOfModule);
          }
          final String _tmpTabName;
          if (_cursor.isNull(_cursorIndexOfTabName)) {
            _tmpTabName = null;
          } else {
            _tmpTabName = _cursor.getString(_cursorIndexOfTabName);
          }
          final String _tmpTabSlug;
          if (_cursor.isNull(_cursorIndexOfTabSlug)) {
            _tmpTabSlug = null;
          } else {
            _tmpTabSlug = _cursor.getString(_cursorIndexOfTabSlug);
          }
          final List<ChildList> _tmpChildLists;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfChildLists)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfChildLists);
          }
          _tmpChildLists = converter.toChildList(_tmp_1);
          final HashMap<String, UiSection> _tmpSections;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSections)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfSections);
          }
          _tmpSections = converter.toUiSections(_tmp_2);
          final HashMap<String, UiSection> _tmpAddSections;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAddSections)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfAddSections);
          }
          _tmpAddSections = converter.toUiSections(_tmp_3);
          final List<SubPage> _tmpSubPages;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfSubPages)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfSubPages);
          }
          _tmpSubPages = converter.toListSubPages(_tmp_4);
          final List<SubModule> _tmpSubModules;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfSubModules)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfSubModules);
          }
          _tmpSubModules = converter.toListSubModules(_tmp_5);
          final UiRecordGroupInfo _tmpDataGroupInfo;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfDataGroupInfo)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfDataGroupInfo);
          }
          _tmpDataGroupInfo = conv.convertDataGroupInfo(_tmp_6);
          final Icon _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfIconName)) {
            _tmpIcon = null;
          } else {
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfIconName)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfIconName);
            }
            _tmpIcon = new Icon(_tmpCode,_tmpName_1);
          }
          _tmpProperties = new UiProperties(_tmpCeateButtonName,_tmpDataListGroupId,_tmpIcon,_tmpHidden,_tmpModule,_tmpTabName,_tmpTabSlug,_tmpChildLists,_tmpSections,_tmpAddSections,_tmpSubPages,_tmpSubModules,_tmpDataGroupInfo);
        }
        _result = new UiEntity(_tmpUiId,_tmpName,_tmpSequenceOrder,_tmpProperties,_tmpServerUpdatedAt,_tmpUserId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
      } else {
        // A null result means no row with this ui_id exists for the user. It does not come from a
        // NULL column.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts all the given entities inside one transaction. A failure on any of them rolls back the
  // ones already written.
  @Override
  void insertUis(final UiEntity... uis) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // insert(uis) binds and executes the INSERT OR REPLACE for each entity in turn. A row
      // colliding with an existing one on a uniqueness constraint replaces it.
      __insertionAdapterOfUiEntity.insert(uis);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Emits the name column of the user's row for the given module, as a Maybe.
  @Override
  public Maybe<String> loadTitle(final long userId, final String module) {
    // Only the name column is selected, so the value is read at cursor position 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT name FROM ui WHERE module = ? AND user_id = ?", 2);
    int _argIndex = 1;
    // A null module is bound as NULL, and in SQL module = NULL is never true. A null module
    // therefore always gives an empty cursor and an empty Maybe.
    if (module == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    return Maybe.fromCallable(new Callable<String>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(UiDao_Impl.this.db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            // A NULL name gives the same null result as a missing row, so both cases end in an
            // empty completion.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Emits the raw stored text of addSections, undecoded, for the user's row with this module.
  @Override
  Single<String> loadUiAddSections(final long userId, final String module) {
    // The column value is returned as stored, in the string format produced by
    // converter.fromUiSections.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT addSections FROM ui WHERE module = ? AND user_id = ?", 2);
    int _argIndex = 1;
    if (module == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(UiDao_Impl.this.db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          // A missing row and a NULL addSections column are treated alike: the Single fails with
          // EmptyResultSetException, and the message carries the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Emits the raw stored text of sections for the user's row with this module. It follows the same
  // rules as loadUiAddSections.
  @Override
  Single<String> loadUiSections(final long userId, final String module) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT sections FROM ui WHERE module = ? AND user_id = ?", 2);
    int _argIndex = 1;
    if (module == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(UiDao_Impl.this.db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          // The Single cannot emit null, so an absent row or a NULL sections value becomes an
          // EmptyResultSetException error.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Updates all the given entities inside one transaction, each matched by its own ui_id and
  // user_id.
  @Override
  void updateUis(final UiEntity... uis) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity. Entities with no matching row change
      // nothing and raise no error, while an aborted update throws and rolls back the whole batch.
      __updateAdapterOfUiEntity.handleMultiple(uis);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Wraps the inherited insertUis(userId, uis) in one transaction, so its steps commit together or
  // not at all.
  @Override
  public void insertUis(final long userId, final UiEntity... uis) {
    this.db.beginTransaction();
    try {
      // If the superclass calls insertUis(UiEntity...), that method's own begin and end nest
      // inside this transaction, so only the outer end commits.
      super.insertUis(userId, uis);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Wraps the inherited updateUis(userId, uis) in one transaction. An exception from the
  // superclass rolls back everything it changed.
  @Override
  public void updateUis(final long userId, final UiEntity... uis) {
    this.db.beginTransaction();
    try {
      // The work is done in the superclass. This transaction ends in the finally block whether or
      // not it succeeded.
      super.updateUis(userId, uis);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }
}
