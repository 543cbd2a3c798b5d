package unnamed;

import java.util.LinkedHashMap;

/**
 * A map field: {@code a_2} the frozen empty map fields start from,
 * {@code b} whether it may still change, {@code a()} a modifiable copy. Every map is a {@link ProtoMap}.
 */
public abstract class MapFieldBase<K, V> extends LinkedHashMap<K, V> {
    @SuppressWarnings("rawtypes")
    public static final MapFieldBase a_2 = new ProtoMap<>().frozenCopy();

    /** False once the message that holds the map is built ({@code b}, {@code isMutable}, {@code mutable}: its names). */
    public boolean b = true;
    public boolean isMutable = true;
    public boolean mutable = true;

    MapFieldBase() {
    }

    public abstract MapFieldBase<K, V> a();

    /** A modifiable copy, for a builder that is about to change the map. */
    public abstract MapFieldBase<K, V> mutableCopy();
}
