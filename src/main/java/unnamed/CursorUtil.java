package unnamed;

import android.database.Cursor;

/**
 * Room's CursorUtil (column index of a query result) under the name the generated DAO code calls it by.
 */
public final class CursorUtil {
  private CursorUtil() {
  }

  public static int e(Cursor c, String name) {
    return androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, name);
  }

  public static int d(Cursor c, String name) {
    return androidx.room.util.CursorUtil.getColumnIndex(c, name);
  }

  public static int getColumnIndexOrThrow(Cursor c, String name) {
    return androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, name);
  }

  public static int getColumnIndex(Cursor c, String name) {
    return androidx.room.util.CursorUtil.getColumnIndex(c, name);
  }
}
