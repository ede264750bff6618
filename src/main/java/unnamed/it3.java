package unnamed;

import androidx.room.util.StringUtil;

/**
 * Room's StringUtil (SQL placeholder lists) under the name the generated DAO code calls it by.
 */
public final class it3 {
  private it3() {
  }

  public static StringBuilder b() {
    return StringUtil.newStringBuilder();
  }

  public static void a(StringBuilder builder, int count) {
    StringUtil.appendPlaceholders(builder, count);
  }
}
