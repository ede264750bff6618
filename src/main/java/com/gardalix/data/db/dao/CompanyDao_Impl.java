/*
 * Stores and reads a company row and its form property rows in a Room database, mapping each
 * entity's fields to SQL parameters and back. The constructor builds three adapters that hold the
 * company insert, company update and form property insert statements. Each public write method
 * wraps one adapter call or statement in its own transaction. Reads go through a shared loader
 * that takes the first matching company row, then queries form properties by that row's companyId,
 * and returns both as one relation or null. Map and UI element fields pass through two converter
 * instances as strings in both directions.
 */
package com.gardalix.data.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardalix.data.db.converters.Conv;
import com.gardalix.data.db.converters.Converter;
import com.gardalix.data.remote.dto.company.Company;
import com.gardalix.data.remote.dto.company.CompanyDto;
import com.gardalix.data.remote.dto.company.CompanyFormProperty;
import com.gardalix.data.remote.dto.company.CompanyRelation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the user's company (table company) and its form properties (table
 * company_form_properties). Rows are written with REPLACE, as an update of the company writes them again.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompanyDao_Impl extends CompanyDao {
  // Database that every statement is compiled against and every transaction is opened on; the
  // constructor sets it once.
  private final RoomDatabase __db;

  // Converts the company's properties and images maps to and from their stored string form, both
  // when binding and when reading rows.
  private final Conv __conv = new Conv();

  // Converts a form property's properties value to and from a string; only the form property
  // adapter and the form property cursor reader use it.
  private final Converter __converter = new Converter();

  private final EntityInsertionAdapter<Company> __insertionAdapterOfCompany;

  private final EntityDeletionOrUpdateAdapter<Company> __updateAdapterOfCompany;

  private final EntityInsertionAdapter<CompanyFormProperty> __insertionAdapterOfCompanyFormProperty;

  // Builds all three adapters once, each tied to the same database as the read and delete paths.
  public CompanyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds all eight columns by position, so the order of bind calls must match the column list
    // in the query text.
    this.__insertionAdapterOfCompany = new EntityInsertionAdapter<Company>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `company` (`companyId`,`userId`,`properties`,`images`,`createdAt`,`updatedAt`,`localUpdatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Company value) {
        stmt.bindLong(1, value.getCompanyId());
        stmt.bindLong(2, value.getUserId());
        // A null map is bound as SQL NULL without calling the converter; a non-null map is bound
        // as the converter's string, and a null result from the converter also binds NULL.
        final String _tmp3 = value.getProperties() == null ? null : __conv.convertMap(value.getProperties());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp3);
        }
        final String _tmp4 = value.getImages() == null ? null : __conv.convertMapTypeStringString(value.getImages());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp4);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedAt());
        }
        // localUpdatedAt comes from a primitive long getter, so it is never bound as NULL, unlike
        // the string timestamps around it.
        stmt.bindLong(7, value.getLocalUpdatedAt());
        if (value.getDeletedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeletedAt());
        }
      }
    };
    // SET rewrites every column, including both key columns, from the same object, and WHERE picks
    // the row by that object's companyId and userId.
    this.__updateAdapterOfCompany = new EntityDeletionOrUpdateAdapter<Company>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a unique constraint, the clashing row
        // is deleted instead of the update failing.
        return "UPDATE OR REPLACE `company` SET `companyId` = ?,`userId` = ?,`properties` = ?,`images` = ?,`createdAt` = ?,`updatedAt` = ?,`localUpdatedAt` = ?,`deletedAt` = ? WHERE `companyId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Company value) {
        stmt.bindLong(1, value.getCompanyId());
        stmt.bindLong(2, value.getUserId());
        final String _tmp3 = value.getProperties() == null ? null : __conv.convertMap(value.getProperties());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp3);
        }
        final String _tmp4 = value.getImages() == null ? null : __conv.convertMapTypeStringString(value.getImages());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp4);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedAt());
        }
        stmt.bindLong(7, value.getLocalUpdatedAt());
        if (value.getDeletedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeletedAt());
        }
        // Parameters 9 and 10 repeat the key values for WHERE: with companyId 5 and userId 2 the
        // row where companyId is 5 and userId is 2 gets companyId 5 and userId 2 again, so this
        // path never moves a row to new keys.
        stmt.bindLong(9, value.getCompanyId());
        stmt.bindLong(10, value.getUserId());
      }
    };
    // Seven columns here, bound by position in the same order as the column list.
    this.__insertionAdapterOfCompanyFormProperty = new EntityInsertionAdapter<CompanyFormProperty>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `company_form_properties` (`id`,`companyId`,`formId`,`properties`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyFormProperty value) {
        // id is bound as a plain long every time, while companyId and formId are nullable and bind
        // NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getCompanyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCompanyId());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFormId());
        }
        // The properties value goes to the converter without a null check; only a null result from
        // the converter leads to bindNull.
        final String _tmp4 = __converter.fromStringUIElement(value.getProperties());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp4);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeletedAt());
        }
      }
    };
  }

  @Override
  public void insertCompany(final Company company) {
    // Room's guard against running this blocking call on a thread inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompany.insert(company);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCompany(final Company company) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update for this one object and its count of changed rows is not used, so
      // an object that matches no row changes nothing and raises no error.
      __updateAdapterOfCompany.handle(company);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CompanyFormProperty property) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompanyFormProperty.insert(property);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCompany(final long companyId, final long userId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM company WHERE companyId = ? AND userId = ?";
    // The statement is compiled and both keys are bound before the transaction starts; only the
    // execute runs inside it.
    final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // Removes only the company row that matches both keys; this statement leaves
      // company_form_properties rows untouched.
      _statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Closing runs after endTransaction, and an IOException from close is swallowed, so it
      // cannot replace the outcome of the delete.
      try {
        _statement.close();
      } catch (IOException ignored) {
      }
    }
  }

  @Override
  public CompanyRelation getCompanyById(final long companyId, final long userId) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Keys are bound in order, so getCompanyById(7, 3) binds 7 to companyId and 3 to userId.
      // Both loader queries run in one transaction, so the company row and its form properties are
      // read from the same database state.
      final CompanyRelation _result = __loadCompanyRelation("SELECT * FROM company WHERE companyId = ? AND userId = ?", companyId, userId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CompanyRelation getCompanyByUser(final long userId) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With userId as the only filter, several rows may match; the loader keeps whichever row the
      // cursor returns first, and the query sets no ORDER BY.
      final CompanyRelation _result = __loadCompanyRelation("SELECT * FROM company WHERE userId = ?", userId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCompany(final CompanyDto company, final long userId) {
    // Runs the inherited implementation in one transaction, so whatever it writes commits together
    // or rolls back together if it throws.
    __db.beginTransaction();
    try {
      super.insertCompany(company, userId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCompany(final CompanyDto company, final long userId) {
    __db.beginTransaction();
    try {
      // The inherited update also runs inside a single transaction, so a failure part way through
      // leaves none of its writes behind.
      super.updateCompany(company, userId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The first company row the query finds, with the form properties stored for it.
   */
  private CompanyRelation __loadCompanyRelation(final String _sql, final long... args) {
    // RoomSQLiteQuery instances come from a shared pool, which is why every acquire here is paired
    // with a release in a finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    for (int _i = 0; _i < args.length; _i++) {
      // SQL parameters start at 1, hence _i + 1; args are bound in the order the caller passes
      // them.
      _statement.bindLong(_i + 1, args[_i]);
    }
    final Company _company;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is converted; an empty result gives null.
      _company = _cursor.moveToFirst() ? __entityCursorConverter_Company(_cursor) : null;
    } finally {
      // The company cursor and statement are released before the property query is built, so only
      // one cursor is open at a time.
      _cursor.close();
      _statement.release();
    }
    // Without a company there is no companyId to look up, so the property query is skipped and the
    // caller gets null rather than an empty relation.
    if (_company == null) {
      return null;
    }
    final RoomSQLiteQuery _propertiesStatement = RoomSQLiteQuery.acquire("SELECT * FROM company_form_properties WHERE companyId = ?", 1);
    _propertiesStatement.bindLong(1, _company.getCompanyId());
    final Cursor _propertiesCursor = DBUtil.query(__db, _propertiesStatement, false, null);
    try {
      // Sized from the cursor count; a company with no property rows gets an empty list, not null.
      final List<CompanyFormProperty> _properties = new ArrayList<CompanyFormProperty>(_propertiesCursor.getCount());
      while (_propertiesCursor.moveToNext()) {
        _properties.add(__entityCursorConverter_CompanyFormProperty(_propertiesCursor));
      }
      // Returned from inside the try, and the finally still closes the cursor and releases the
      // statement.
      return new CompanyRelation(_company, _properties);
    } finally {
      _propertiesCursor.close();
      _propertiesStatement.release();
    }
  }

  // Builds a Company from the cursor's current row, looking up each column by name; a column
  // absent from the result gives index -1, and that field keeps whatever the no-argument
  // constructor set.
  private Company __entityCursorConverter_Company(Cursor cursor) {
    final Company _entity = new Company();
    final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndex(cursor, "companyId");
    if (_cursorIndexOfCompanyId != -1) {
      _entity.setCompanyId(cursor.getLong(_cursorIndexOfCompanyId));
    }
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    if (_cursorIndexOfUserId != -1) {
      _entity.setUserId(cursor.getLong(_cursorIndexOfUserId));
    }
    final int _cursorIndexOfProperties = CursorUtil.getColumnIndex(cursor, "properties");
    if (_cursorIndexOfProperties != -1) {
      // A NULL column gives a null map without calling the converter, the same null rule the bind
      // side uses.
      final String _tmpProperties = cursor.isNull(_cursorIndexOfProperties) ? null : cursor.getString(_cursorIndexOfProperties);
      _entity.setProperties(_tmpProperties == null ? null : __conv.convertMap(_tmpProperties));
    }
    final int _cursorIndexOfImages = CursorUtil.getColumnIndex(cursor, "images");
    if (_cursorIndexOfImages != -1) {
      final String _tmpImages = cursor.isNull(_cursorIndexOfImages) ? null : cursor.getString(_cursorIndexOfImages);
      _entity.setImages(_tmpImages == null ? null : __conv.convertMapTypeStringString(_tmpImages));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    if (_cursorIndexOfCreatedAt != -1) {
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _entity.setCreatedAt(null);
      } else {
        _entity.setCreatedAt(cursor.getString(_cursorIndexOfCreatedAt));
      }
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    if (_cursorIndexOfUpdatedAt != -1) {
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _entity.setUpdatedAt(null);
      } else {
        _entity.setUpdatedAt(cursor.getString(_cursorIndexOfUpdatedAt));
      }
    }
    final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndex(cursor, "localUpdatedAt");
    if (_cursorIndexOfLocalUpdatedAt != -1) {
      _entity.setLocalUpdatedAt(cursor.getLong(_cursorIndexOfLocalUpdatedAt));
    }
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deletedAt");
    if (_cursorIndexOfDeletedAt != -1) {
      if (cursor.isNull(_cursorIndexOfDeletedAt)) {
        _entity.setDeletedAt(null);
      } else {
        _entity.setDeletedAt(cursor.getString(_cursorIndexOfDeletedAt));
      }
    }
    return _entity;
  }

  // Reads the current row into a CompanyFormProperty by column name, skipping any column the
  // result lacks, as the company reader does.
  private CompanyFormProperty __entityCursorConverter_CompanyFormProperty(Cursor cursor) {
    final CompanyFormProperty _entity = new CompanyFormProperty();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndex(cursor, "companyId");
    if (_cursorIndexOfCompanyId != -1) {
      // A NULL companyId or formId comes back as null rather than 0, matching how the adapter
      // binds them.
      if (cursor.isNull(_cursorIndexOfCompanyId)) {
        _entity.setCompanyId(null);
      } else {
        _entity.setCompanyId(cursor.getLong(_cursorIndexOfCompanyId));
      }
    }
    final int _cursorIndexOfFormId = CursorUtil.getColumnIndex(cursor, "formId");
    if (_cursorIndexOfFormId != -1) {
      if (cursor.isNull(_cursorIndexOfFormId)) {
        _entity.setFormId(null);
      } else {
        _entity.setFormId(cursor.getLong(_cursorIndexOfFormId));
      }
    }
    final int _cursorIndexOfProperties = CursorUtil.getColumnIndex(cursor, "properties");
    if (_cursorIndexOfProperties != -1) {
      final String _tmpProperties = cursor.isNull(_cursorIndexOfProperties) ? null : cursor.getString(_cursorIndexOfProperties);
      // The column's string, or null, is handed to the converter as it is; unlike the company maps
      // there is no null short-circuit here.
      _entity.setProperties(__converter.toStringUIElement(_tmpProperties));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    if (_cursorIndexOfCreatedAt != -1) {
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _entity.setCreatedAt(null);
      } else {
        _entity.setCreatedAt(cursor.getString(_cursorIndexOfCreatedAt));
      }
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    if (_cursorIndexOfUpdatedAt != -1) {
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _entity.setUpdatedAt(null);
      } else {
        _entity.setUpdatedAt(cursor.getString(_cursorIndexOfUpdatedAt));
      }
    }
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deletedAt");
    if (_cursorIndexOfDeletedAt != -1) {
      if (cursor.isNull(_cursorIndexOfDeletedAt)) {
        _entity.setDeletedAt(null);
      } else {
        _entity.setDeletedAt(cursor.getString(_cursorIndexOfDeletedAt));
      }
    }
    return _entity;
  }

  // Reports no converter classes for Room to provide; the two converter fields in this class are
  // created directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
