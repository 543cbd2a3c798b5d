package unnamed;

/** Builds DataStoreOptions: a name, and a serializer or the default message the store holds. */
public final class DataStoreBuilder {
    public String name;
    private Serializer serializer;

    /** A Serializer, or the default instance of the message the store holds. */
    public DataStoreBuilder setSerializer(Object serializer) {
        this.serializer = serializer instanceof Serializer
                ? (Serializer) serializer
                : new ProtoSerializer((ConfigMessage2) serializer);
        return this;
    }

    public DataStoreBuilder setDefaultInstance(ConfigMessage2 defaultInstance) {
        return setSerializer(defaultInstance);
    }

    public DataStoreOptions build() {
        if (name == null || name.isEmpty()) {
            throw new IllegalStateException("A data store needs a name");
        }
        if (serializer == null) {
            throw new IllegalStateException("Data store " + name + " needs a serializer");
        }
        return new DataStoreOptions(name, serializer);
    }
}
