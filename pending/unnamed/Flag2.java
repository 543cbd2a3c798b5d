package unnamed;

public final class Flag2 {
    public static final Flag2 FALSE_DEFAULT;
    public static final Flag2 FALSE_DEFAULT_LOGGED;
    public static final Flag2 TRUE_DEFAULT;
    private final Supplier3 defaultSupplier;
    public final int flags;
    public final ConfigMessage2 defaultValue;
    public final boolean persistent;

    static {
        FlagConstantSupplier flagConstantSupplier = new FlagConstantSupplier(0);
        TRUE_DEFAULT = new Flag2(flagConstantSupplier, 2, null, false);
        FALSE_DEFAULT = new Flag2(new FlagConstantSupplier(2), 2, null, false);
        FALSE_DEFAULT_LOGGED = new Flag2(new FlagConstantSupplier(3), 2, null, true);
    }

    public Flag2(Supplier3 supplier3, int i, ConfigMessage2 configMessage2, boolean z) {
        this.defaultSupplier = supplier3;
        this.flags = i;
        this.defaultValue = configMessage2;
        this.persistent = z;
    }

    public final double getDouble() {
        Object obj = this.defaultSupplier.get();
        obj.getClass();
        return ((Double) obj).doubleValue();
    }

    public final long getLong() {
        Object obj = this.defaultSupplier.get();
        obj.getClass();
        return ((Long) obj).longValue();
    }

    public final ConfigMessage2 getMessage() {
        Object obj = this.defaultSupplier.get();
        obj.getClass();
        return (ConfigMessage2) obj;
    }

    public final String getString() {
        Object obj = this.defaultSupplier.get();
        obj.getClass();
        return (String) obj;
    }

    public final boolean getBoolean() {
        Object obj = this.defaultSupplier.get();
        obj.getClass();
        return ((Boolean) obj).booleanValue();
    }
}
