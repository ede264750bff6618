package unnamed;

/**
 * Room's StringUtil (SQL placeholder lists) under the name the generated DAO code calls it by.
 */
public final class StringUtil {
  private StringUtil() {
  }

  public static StringBuilder newStringBuilder() {
    return androidx.room.util.StringUtil.newStringBuilder();
  }

  public static void appendPlaceholders(StringBuilder builder, int count) {
    androidx.room.util.StringUtil.appendPlaceholders(builder, count);
  }
}
