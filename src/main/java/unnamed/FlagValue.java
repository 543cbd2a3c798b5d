/*
 * Wraps a handler that supplies a flag's value, along with a kind, an optional fallback message
 * and an overridable marker. Every accessor calls handler.a() again, so values are never cached
 * here. The typed getters null-check the result and then cast it, throwing NullPointerException
 * for null and ClassCastException for a wrong type. The many alias methods forward to get,
 * getBoolean or getLong only. DeferredValue reads fallback and getMetadata when it builds message
 * values.
 */
package unnamed;

public class FlagValue {
  private final SupplierFunction0 handler;
  public final int kind;
  public final BytesMessage fallback;
  public final boolean overridable;

  /**
   * All three constants use kind 2 and a null fallback, so DeferredValue kinds 2 and 3 cannot
   * build from them and go straight to getMetadata.
   */
  public static final FlagValue DEFAULT_TRUE =
      new FlagValue(new FlagHandler(0), 2, null, false);
  public static final FlagValue DEFAULT_FALSE =
      new FlagValue(new FlagHandler(2), 2, null, false);
  public static final FlagValue DEFAULT_FALSE_OVERRIDABLE =
      new FlagValue(new FlagHandler(3), 2, null, true);
  /**
   * Aliases of the same objects, so identity comparisons match either name.
   */
  public static final FlagValue TRUE = DEFAULT_TRUE;
  public static final FlagValue FALSE = DEFAULT_FALSE;
  /** A boolean flag that is off unless a setting turns it on. */
  public static final FlagValue DEFAULT = DEFAULT_FALSE_OVERRIDABLE;
  /** Read by callers only to make sure this class is loaded. */
  public static int initialValue;

  public FlagValue(
      SupplierFunction0 handler,
      int kind,
      BytesMessage fallback,
      boolean overridable) {
    this.handler = handler;
    this.kind = kind;
    this.fallback = fallback;
    this.overridable = overridable;
  }

  /** The flag's current value: its setting when one is set, else its default. */
  public final Object get() {
    return this.handler.a();
  }

  public final Object getValue() {
    return get();
  }

  public final Object b() {
    return get();
  }

  public final Object value() {
    return get();
  }

  public final Object load() {
    return get();
  }

  public final boolean asBoolean() {
    return getBoolean();
  }

  public final long asLong() {
    return getLong();
  }

  /** A message flag's value. */
  public final Object getMessage() {
    return get();
  }

  public final Object objectValue() {
    return get();
  }

  public final boolean booleanValue() {
    return getBoolean();
  }

  public final boolean readBoolean() {
    return getBoolean();
  }

  public final long longValue() {
    return getLong();
  }

  public final long readLong() {
    return getLong();
  }

  public final double doubleValue() {
    return getDouble();
  }

  public final double getDouble() {
    Object value = this.handler.a();
    value.getClass();
    // A cast, not a conversion: a handler that returns a Long makes this throw ClassCastException.
    return (Double) value;
  }

  public final long getLong() {
    Object value = this.handler.a();
    value.getClass();
    return (Long) value;
  }

  public final BytesMessage getMetadata() {
    Object value = this.handler.a();
    value.getClass();
    return (BytesMessage) value;
  }

  public final String getString() {
    Object value = this.handler.a();
    value.getClass();
    return (String) value;
  }

  public final boolean getBoolean() {
    Object value = this.handler.a();
    value.getClass();
    // Example: DEFAULT uses FlagHandler(3), so this returns false.
    return (Boolean) value;
  }
}
