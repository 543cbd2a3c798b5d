/*
 * Describes a flag by a supplier of its value, an int, an optional default config message and a
 * persistent bit. Each getter calls the supplier anew and casts the result to the requested type.
 * Three shared instances are built from FlagHandler suppliers, all with the int 2, and only the
 * last is persistent.
 */
package unnamed;

public final class Flag2 {
    public static final Flag2 FALSE_DEFAULT;
    public static final Flag2 FALSE_DEFAULT_LOGGED;
    public static final Flag2 TRUE_DEFAULT;
    private final SupplierFunction0 defaultSupplier;
    public final int flags;
    /**
     * May be null, as in the three shared instances; DeferredSupplier2 null-checks it before
     * building from it.
     */
    public final ConfigMessage2 defaultValue;
    public final boolean persistent;

    static {
        FlagHandler flagConstantSupplier = new FlagHandler(0);
        TRUE_DEFAULT = new Flag2(flagConstantSupplier, 2, null, false);
        FALSE_DEFAULT = new Flag2(new FlagHandler(2), 2, null, false);
        FALSE_DEFAULT_LOGGED = new Flag2(new FlagHandler(3), 2, null, true);
    }

    public Flag2(SupplierFunction0 supplier3, int i, ConfigMessage2 configMessage2, boolean z) {
        this.defaultSupplier = supplier3;
        this.flags = i;
        this.defaultValue = configMessage2;
        this.persistent = z;
    }

    /**
     * All five getters share one rule: a null from the supplier throws NullPointerException at
     * getClass(), and a value of another type throws ClassCastException.
     */
    public final double getDouble() {
        Object obj = this.defaultSupplier.a();
        obj.getClass();
        return ((Double) obj).doubleValue();
    }

    public final long getLong() {
        Object obj = this.defaultSupplier.a();
        obj.getClass();
        return ((Long) obj).longValue();
    }

    public final ConfigMessage2 getMessage() {
        Object obj = this.defaultSupplier.a();
        obj.getClass();
        return (ConfigMessage2) obj;
    }

    public final String getString() {
        Object obj = this.defaultSupplier.a();
        obj.getClass();
        return (String) obj;
    }

    public final boolean getBoolean() {
        Object obj = this.defaultSupplier.a();
        obj.getClass();
        return ((Boolean) obj).booleanValue();
    }
}
