package unnamed;

/** Where a looked-up value came from, by its proto number (ValueValidator maps 0 to 3). */
public enum ValueOrigin implements WireNumberEnum {
    VALUE_ORIGIN_UNKNOWN(0),
    IN_MEMORY_CACHE(1),
    PERSISTENT_CACHE(2),
    CACHE_MISS(3),
    ;

    public final int value;

    ValueOrigin(int number) {
        value = number;
    }

    @Override
    public final int a() {
        return value;
    }

    @Override
    public final String toString() {
        return Integer.toString(value);
    }
}
