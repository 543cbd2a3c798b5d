package unnamed;

/** State checks that many components call. */
public final class ImmutableMaps {
  private ImmutableMaps() {}

  public static void checkState(boolean state, Object message) {
    if (!state) {
      throw new IllegalStateException(String.valueOf(message));
    }
  }

  /**
   * The view-model factory (or creation extras) of an injected activity or fragment: a factory
   * becomes Hilt's view-model factory (the graph's view models, else the owner's default); creation
   * extras are handed on as they are.
   */
  public static <T> T viewModelDefaults(Object owner, T delegate) {
    return ViewModelFactories.forActivity(owner, delegate);
  }

  public static <T> T attachExtras(Object owner, T delegate) {
    return viewModelDefaults(owner, delegate);
  }

  public static <T> T createExtras(Object owner, T delegate) {
    return viewModelDefaults(owner, delegate);
  }

  public static <T> T wrap(Object owner, T delegate) {
    return viewModelDefaults(owner, delegate);
  }

  public static <T> T withDefaults(Object owner, T delegate) {
    return viewModelDefaults(owner, delegate);
  }

  public static <T> T withDefaultsInjected(Object owner, T delegate) {
    return viewModelDefaults(owner, delegate);
  }

  public static <T> T withFragmentExtras(Object owner, T delegate) {
    return viewModelDefaults(owner, delegate);
  }

  public static <T> T wrapViewModelExtras(Object owner, T delegate) {
    return viewModelDefaults(owner, delegate);
  }

  public static <T> T getFragmentFactory(Object owner, T delegate) {
    return viewModelDefaults(owner, delegate);
  }

  public static <T> T getActivityFactory(Object owner, T delegate) {
    return viewModelDefaults(owner, delegate);
  }

  public static <T> T wrapFragmentFactory(Object owner, T delegate) {
    return viewModelDefaults(owner, delegate);
  }

  public static <T> T wrapActivityFactory(Object owner, T delegate) {
    return viewModelDefaults(owner, delegate);
  }

  public static <T> T viewModelFactoryFor(Object owner, T delegate) {
    return viewModelDefaults(owner, delegate);
  }

  public static <T> T withActivityExtras(Object owner, T delegate) {
    return viewModelDefaults(owner, delegate);
  }

  public static <T> T wrapFactory(Object owner, T delegate) {
    return viewModelDefaults(owner, delegate);
  }

  public static <T> T v(Object owner, T delegate) {
    return viewModelDefaults(owner, delegate);
  }

  /** A list sized for the given number of entries, as the components fill it. */
  public static <T> java.util.List<T> newList(int size) {
    return new java.util.ArrayList<>(size);
  }

  public static <T> java.util.List<T> createList(int size) {
    return newList(size);
  }

  public static <T> T ensureNotNull(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }

  // Setters and the build of the USB status message, lifted out of its builder. Enum values come
  // as their number plus one.

  public static void setConnected(boolean connected, MessageBuilder<?> builder) {
    builder.setField("connected", 0, connected);
  }

  public static void setConnectionType(int type, MessageBuilder<?> builder) {
    builder.setField("connectionType", 0, type - 1);
  }

  public static void setPowerRole(int role, MessageBuilder<?> builder) {
    builder.setField("powerRole", 1, role - 1);
  }

  public static void setAccessoryMode(boolean accessoryMode, MessageBuilder<?> builder) {
    builder.setField("accessoryMode", 1, accessoryMode);
  }

  public static UsbLinkStatus buildStatus(MessageBuilder<?> builder) {
    return (UsbLinkStatus) builder.build();
  }

  /** Sets the start of the range that the builder holds. */
  public static void setStartIndex(int start, qpn builder) {
    builder.s();
    RangeMessage range = (RangeMessage) builder.b;
    range.startIndex = start;
    range.bitField0 |= 1;
  }

  public static RangeMessage buildRange(qpn builder) {
    qpt built = (qpt) builder.p();
    built.getClass();
    return (RangeMessage) built;
  }

  /** Builds the catalog entry that the builder holds. */
  public static Catalog buildCatalog(MessageBuilder<?> builder) {
    return (Catalog) builder.build();
  }

  /**
   * A Wi-Fi credential's private MAC address type number in the form its readers switch on:
   * number + 2 for the seven known types (0 unspecified .. 6 user-selected rotating), 1 for any
   * other number (UNRECOGNIZED).
   */
  public static int mapMacRandomization(int number) {
    return number >= 0 && number <= 6 ? number + 2 : 1;
  }
}
