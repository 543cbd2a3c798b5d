package unnamed;

/** A map field under another name; {@code a} is the frozen empty map fields start from. */
public abstract class MapFieldLiteBase<K, V> extends MapFieldBase<K, V> {
    @SuppressWarnings("rawtypes")
    public static final MapFieldLiteBase a = new ProtoMap<>().frozenCopy();

    MapFieldLiteBase() {
    }
}
