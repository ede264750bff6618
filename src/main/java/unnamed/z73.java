package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Room's RoomSQLiteQuery (a pooled query with its bound arguments) under the name and the members the
 * generated DAO code calls it by: m acquires, J binds a long, B releases.
 */
public final class z73 implements SupportSQLiteQuery {
  private final RoomSQLiteQuery query;

  private z73(RoomSQLiteQuery query) {
    this.query = query;
  }

  public static z73 m(String sql, int argumentCount) {
    return new z73(RoomSQLiteQuery.acquire(sql, argumentCount));
  }

  public void J(int index, long value) {
    query.bindLong(index, value);
  }

  public void B() {
    query.release();
  }

  @Override
  public String getSql() {
    return query.getSql();
  }

  @Override
  public void bindTo(SupportSQLiteProgram statement) {
    query.bindTo(statement);
  }

  @Override
  public int getArgCount() {
    return query.getArgCount();
  }
}
