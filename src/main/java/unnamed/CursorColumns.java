package unnamed;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

/**
 * Room's CursorUtil (column index of a query result) under the name the generated DAO code calls it by.
 */
public final class CursorColumns {
  private CursorColumns() {
  }

  public static int getColumnIndexOrThrow(Cursor c, String name) {
    return CursorUtil.getColumnIndexOrThrow(c, name);
  }
}
