package unnamed;

import androidx.room.util.StringUtil;

/**
 * Room's StringUtil (SQL placeholder lists) under the name the generated DAO code calls it by.
 */
public final class PlaceholderUtil {
  private PlaceholderUtil() {
  }

  public static StringBuilder newStringBuilder() {
    return StringUtil.newStringBuilder();
  }

  public static void appendPlaceholders(StringBuilder builder, int count) {
    StringUtil.appendPlaceholders(builder, count);
  }
}
