package unnamed;

import java.util.LinkedHashMap;

/**
 * A map field under its obfuscated name: {@code a_2} the frozen empty map fields start from,
 * {@code b} whether it may still change, {@code a()} a modifiable copy. Every map is a {@link ProtoMap}.
 */
public abstract class qqq<K, V> extends LinkedHashMap<K, V> {
    @SuppressWarnings("rawtypes")
    public static final qqq a_2 = new ProtoMap<>().frozenCopy();

    /** False once the message that holds the map is built. */
    public boolean b = true;

    qqq() {
    }

    public abstract qqq<K, V> a();
}
