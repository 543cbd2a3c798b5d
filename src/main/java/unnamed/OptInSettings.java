/*
 * Message type that registers its default instance with qpt when the class loads and answers qpt's
 * numbered requests in a(). It holds a status int and an enabled flag.
 */
package unnamed;

public final class OptInSettings extends qpt
    implements MessageLiteOrBuilder {
  /**
   * Created before the static block below registers it, because static initializers run in textual
   * order.
   */
  public static final OptInSettings defaultInstance = new OptInSettings(0);
  public int status;
  public boolean enabled;

  static {
    qpt.O(OptInSettings.class, defaultInstance);
  }

  private OptInSettings() {}

  @Override
  protected final Object a(int method, Object arg1) {
    // The request code is shifted down by one; for example, method 4 gives index 3 and returns a
    // new instance.
    int methodIndex = method - 1;
    if (methodIndex == 2) {
      Object[] objects = {"", ""};
      OptInSettings instance = defaultInstance;
      return new RawMessageInfo(instance, "", objects);
    } else if (methodIndex == 3) {
      return new OptInSettings(0);
    } else if (methodIndex == 4) {
      return new qpn<>(defaultInstance);
    } else if (methodIndex == 5) {
      return defaultInstance;
    } else if (methodIndex == 6) {
      return qpt.K(OptInSettings.class);
    }
    // Any code not handled above returns null.
    return null;
  }

  public OptInSettings(int ignored) {}

    /**
     * Alias of defaultInstance; it is assigned after the registration block has run.
     */
    public static final OptInSettings a = defaultInstance;
}
