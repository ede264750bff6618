package unnamed;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

/**
 * Room's CursorUtil (column index of a query result) under the name the generated DAO code calls it by.
 */
public final class CursorIndexes {
  private CursorIndexes() {
  }

  public static int getColumnIndex(Cursor c, String name) {
    return CursorUtil.getColumnIndex(c, name);
  }
}
