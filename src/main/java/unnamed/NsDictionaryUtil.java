/*
 * Reads typed values out of a property-list dictionary. getValueOrNull does the raw lookup, and
 * getValueOrThrow turns a null result into a PairingException after recording the key and the
 * whole dictionary as XML. getInt, getString and getStringOrNull build on those two.
 */
package unnamed;

import com.dd.plist.NSDictionary;
import com.dd.plist.NSNumber;
import com.dd.plist.NSObject;

/** Utility class for getting values from an {@code NSDictionary}. */
public final class NsDictionaryUtil {
  private static final GoogleClassNameLogger LOGGER =
      GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/utilities/NsDictionaryUtil");

  /**
   * Throws PairingException both when the key is absent and when the value is not an NSNumber.
   */
  public static int getInt(NSDictionary dict, String key) {
    try {
      // The generic result is erased, so a value of the wrong type surfaces at this cast rather
      // than inside getValueOrThrow. The catch below turns it into a PairingException with code
      // 72, while a missing key has already thrown code 75.
      NSNumber value = (NSNumber) getValueOrThrow(dict, key);
      return value.intValue();
    } catch (ClassCastException e) {
      throw new PairingException("Can't cast value to NSNumber.", e, 72);
    }
  }

  @SuppressWarnings("unchecked")
  public static <T extends NSObject> T getValueOrNull(NSDictionary dict, String key) {
    NSObject value = null;
    // A ClassCastException from the lookup is swallowed and leaves value null, so the caller sees
    // the same result as for an absent key.
    try {
      value = dict.get(key);
    } catch (ClassCastException e) {
    }
    return (T) value;
  }

  @SuppressWarnings("unchecked")
  public static <T extends NSObject> T getValueOrThrow(NSDictionary dict, String key) {
    NSObject value = getValueOrNull(dict, key);

    if (value != null) {
      return (T) value;
    }

    LogBuilder api =
        (LogBuilder)
            ((LogBuilder) LOGGER.e())
                .l("com/google/android/apps/pixelmigrate/migrate/utilities/NsDictionaryUtil",
                    "getValueFromDictOrThrow", 64, "NsDictionaryUtil.java");
    StringBuilder stringBuilder = new StringBuilder();
    // The full dictionary is serialized for every missing key, so this cost grows with the
    // dictionary size.
    stringBuilder.append(dict.toXMLPropertyList());
    api.J("%s is null in dict: %s", key, stringBuilder.append(System.lineSeparator()).toString());

    throw new PairingException("Object is null in getValueFromDictOrThrow", 75);
  }

  public static String getStringOrNull(NSDictionary dict, String key) {
    // The lookup runs twice. Numbers and other non-string values come back as the toString of
    // their Java conversion.
    return getValueOrNull(dict, key) == null ? null : getValueOrNull(dict, key).toJavaObject().toString();
  }

  public static String getString(NSDictionary dict, String key) {
    return getValueOrThrow(dict, key).toJavaObject().toString();
  }
}
