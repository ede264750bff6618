package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Room's DBUtil.query under the name the generated DAO code calls it by.
 */
public final class QueryUtil {
  private QueryUtil() {
  }

  public static Cursor queryCursor(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
    return DBUtil.query(db, query, maybeCopy, signal);
  }
}
