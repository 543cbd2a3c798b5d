package unnamed;

import java.util.Map;

/** A map field of a message: a map that is frozen once its message is built. */
public class ProtoMap<K, V> extends MapFieldLiteBase<K, V> {
    public static final ProtoMap EMPTY = frozen();
    public static final ProtoMap emptyMap = EMPTY;
    public static final ProtoMap DEFAULT_INSTANCE = EMPTY;
    public static final ProtoMap DEFAULT = EMPTY;
    public static final ProtoMap EMPTY_MAP = EMPTY;

    public ProtoMap() {
    }

    private static ProtoMap frozen() {
        return new ProtoMap().frozenCopy();
    }

    /** This map, frozen: for the empty maps that fields start from. */
    final ProtoMap<K, V> frozenCopy() {
        makeImmutable();
        return this;
    }

    public static <K, V> ProtoMap<K, V> copyOf(Map<K, V> map) {
        ProtoMap<K, V> copy = new ProtoMap<>();
        if (map != null) {
            copy.putAll(map);
        }
        return copy;
    }

    public final boolean isMutable() {
        return isMutable;
    }

    public final void makeImmutable() {
        isMutable = false;
        mutable = false;
        b = false;
    }

    /** A modifiable copy, for a builder that is about to change the map. */
    @Override
    public final ProtoMap<K, V> mutableCopy() {
        return copyOf(this);
    }

    /** {@link #mutableCopy} under its obfuscated name. */
    @Override
    public final ProtoMap<K, V> a() {
        return mutableCopy();
    }

    private void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public V put(K key, V value) {
        ensureMutable();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        ensureMutable();
        super.putAll(map);
    }

    @Override
    public V remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }
}
