package unnamed;

/**
 * A short-lived handle that the session factories hand out (a new one per a() or get()), built
 * over the factory's stored provider. The flag readers reach their settings client through
 * {@link #clientHolder}.
 */
public final class SessionHandle {
    /** What the handle was built over; the flag readers cast it to ClientHolder. */
    public final Object clientHolder;
    /** The second constructor argument (null from every factory). */
    public final Object extra;

    public SessionHandle(Object clientHolder, Object extra) {
        this.clientHolder = clientHolder;
        this.extra = extra;
    }

    // The accessors below read settings whose flag keys no file names, so they answer their
    // flag's "off" value (unknown flags are off), as SettingsSource.Settings' accessors do.
    // guess: slot names follow their readers (BooleanValueSupplier, BooleanFeatureSupplier,
    // LongValueSupplier, ResultSupplier).

    public Boolean booleanValueSlot9() {
        return false;
    }

    public Boolean booleanValueSlot10() {
        return false;
    }

    public Boolean booleanValueSlot13() {
        return false;
    }

    public Boolean booleanValueSlot14() {
        return false;
    }

    public Boolean booleanValueSlot18() {
        return false;
    }

    public Boolean booleanValueSlot19() {
        return false;
    }

    public Boolean booleanFeatureSlot8() {
        return false;
    }

    public Long longValueSlot13() {
        return 0L;
    }

    /** A message-valued setting: its default message. */
    public MetadataBatch flagScopeNet() {
        return MetadataBatch.DEFAULT_INSTANCE;
    }
}
