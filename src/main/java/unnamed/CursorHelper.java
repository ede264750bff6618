package unnamed;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

/**
 * Room's CursorUtil (column index of a query result) under the name the generated DAO code calls it by.
 */
public final class CursorHelper {
  private CursorHelper() {
  }

  public static int columnIndex(Cursor c, String name) {
    return CursorUtil.getColumnIndexOrThrow(c, name);
  }

  public static int getColumnIndexOrThrow(Cursor c, String name) {
    return CursorUtil.getColumnIndexOrThrow(c, name);
  }

  public static int getColumnIndex(Cursor c, String name) {
    return CursorUtil.getColumnIndex(c, name);
  }
}
