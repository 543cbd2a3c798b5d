package unnamed;

import android.content.Context;
import android.text.format.Formatter;
import java.lang.reflect.Method;

/** Calls platform methods that the SDK hides, by name; and formats sizes for display. */
public final class ReflectionUtils {
  private ReflectionUtils() {}

  /**
   * Calls the public method {@code name} of {@code target} that takes {@code args}, and returns
   * its result as {@code resultType} ({@code Void.class} for none).
   */
  public static <T> T invoke(Object target, String name, Class<T> resultType, Object... args)
      throws ReflectiveOperationException, BackupRestoreException {
    Method method = find(target.getClass(), name, args);
    Object result = method.invoke(target, args);
    if (resultType == Void.class || result == null) {
      return null;
    }
    if (!resultType.isInstance(result)) {
      throw new BackupRestoreException(name + " returned " + result.getClass().getName()
          + ", not " + resultType.getName());
    }
    return resultType.cast(result);
  }

  private static Method find(Class<?> cls, String name, Object[] args) throws NoSuchMethodException {
    for (Method method : cls.getMethods()) {
      if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
        return method;
      }
    }
    throw new NoSuchMethodException(cls.getName() + "#" + name);
  }

  private static boolean accepts(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return false;
    }
    for (int i = 0; i < types.length; i++) {
      if (args[i] != null && !box(types[i]).isInstance(args[i])) {
        return false;
      }
      if (args[i] == null && types[i].isPrimitive()) {
        return false;
      }
    }
    return true;
  }

  private static Class<?> box(Class<?> type) {
    if (!type.isPrimitive()) {
      return type;
    }
    if (type == int.class) return Integer.class;
    if (type == long.class) return Long.class;
    if (type == boolean.class) return Boolean.class;
    if (type == short.class) return Short.class;
    if (type == byte.class) return Byte.class;
    if (type == char.class) return Character.class;
    if (type == float.class) return Float.class;
    return Double.class;
  }

  /** A byte count as the platform shows sizes, such as "1.2 GB". */
  public static String formatBytes(Context context, long bytes) {
    return Formatter.formatFileSize(context, bytes);
  }

  /**
   * A byte count as the platform shows short sizes, split at its last space into number and unit;
   * a text with no space keeps the whole text as the number and an empty unit.
   */
  public static SizeText formatSize(Context context, long bytes) {
    String text = Formatter.formatShortFileSize(context, bytes).trim();
    int split = Math.max(text.lastIndexOf(' '), text.lastIndexOf('\u00a0'));
    if (split < 0) {
      return new SizeText(text, "");
    }
    return new SizeText(text.substring(0, split).trim(), text.substring(split + 1).trim());
  }
  /** The backup's size as the restore choice summary cites it ("64 GB"); a null size gives "". */
  public static String formatBackupSize(Context context, Long bytes) {
    return bytes == null ? "" : Formatter.formatShortFileSize(context, bytes);
  }

  /**
   * A duration in whole minutes as words in the context's locale ("3 minutes", "1 hour, 5
   * minutes"); a part minute counts as one.
   */
  public static CharSequence formatDuration(Context context, long millis) {
    long minutes = (millis + 59_999L) / 60_000L;
    java.util.Locale locale = context.getResources().getConfiguration().getLocales().get(0);
    android.icu.text.MeasureFormat format =
        android.icu.text.MeasureFormat.getInstance(locale, android.icu.text.MeasureFormat.FormatWidth.WIDE);
    if (minutes < 60) {
      return format.format(new android.icu.util.Measure(minutes, android.icu.util.MeasureUnit.MINUTE));
    }
    return format.formatMeasures(
        new android.icu.util.Measure(minutes / 60, android.icu.util.MeasureUnit.HOUR),
        new android.icu.util.Measure(minutes % 60, android.icu.util.MeasureUnit.MINUTE));
  }
}
