package unnamed;

/** Utility class for getting values from an {@code NSDictionary}. */
public final class NsDictionaryUtil {
  private static final pkf LOGGER =
      pkf.i("com/google/android/apps/pixelmigrate/migrate/utilities/NsDictionaryUtil");

  /**
   * Throws PairingException both when the key is absent and when the value is not a cxd.
   */
  public static int getInt(cxb dict, String key) {
    try {
      cxd value = (cxd) getValueOrThrow(dict, key);
      return value.a();
    } catch (ClassCastException e) {
      throw new PairingException("Can't cast value to NSNumber.", e, 72);
    }
  }

  public static cxe getValueOrNull(cxb dict, String key) {
    cxe value = null;
    try {
      // A ClassCastException from the lookup is swallowed, so it reads the same as an absent key.
      value = dict.get(key);
    } catch (ClassCastException e) {
    }
    return value;
  }

  public static cxe getValueOrThrow(cxb dict, String key) {
    cxe value = getValueOrNull(dict, key);

    if (value != null) {
      return value;
    }

    pkc api =
        (pkc)
            ((pkc) LOGGER.e())
                .l("com/google/android/apps/pixelmigrate/migrate/utilities/NsDictionaryUtil",
                    "getValueFromDictOrThrow", 64, "NsDictionaryUtil.java");
    StringBuilder stringBuilder = new StringBuilder();
    // The whole dictionary is written into the log before throwing, so the missing key can be read
    // in context.
    dict.h(stringBuilder, 0);
    api.J("%s is null in dict: %s", key, stringBuilder.append(cxb.b).toString());

    throw new PairingException("Object is null in getValueFromDictOrThrow", 75);
  }

  public static String getStringOrNull(cxb dict, String key) {
    // Returns null when the key is absent or the lookup fails; otherwise the string form of e().
    return getValueOrNull(dict, key) == null ? null : getValueOrNull(dict, key).e().toString();
  }

  public static String getString(cxb dict, String key) {
    return getValueOrThrow(dict, key).e().toString();
  }
}
