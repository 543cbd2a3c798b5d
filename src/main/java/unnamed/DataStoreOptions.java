package unnamed;

/**
 * What a proto data store is made of: the name of its file and the serializer of its one value.
 * Two stores with the same name share one file.
 */
public final class DataStoreOptions {
    public final String name;
    public final Serializer serializer;

    DataStoreOptions(String name, Serializer serializer) {
        this.name = name;
        this.serializer = serializer;
    }

    public static DataStoreBuilder builder() {
        return new DataStoreBuilder();
    }

    public static DataStoreBuilder newBuilder() {
        return builder();
    }
}
