package unnamed;

/** The message builder: works on a mutable copy of its message, copied again after build. */
public class MessageBuilder<M extends GeneratedMessageLite> implements Cloneable {
    public final M defaultInstance;
    public M instance;
    /** The instance under the builder's other field names. */
    public M message;
    public M b;
    /** Set when the message was built; the writer copies before changing it again. */
    public boolean isBuilt;
    public boolean shared;

    public MessageBuilder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        setInstance(defaultInstance.newMutableInstance());
    }

    /** Points the builder (and the other names of its instance field) at {@code message}. */
    protected void setInstance(M message) {
        this.instance = message;
        this.message = message;
        this.b = message;
    }

    /** Makes the builder's message mutable again, copying it if it was built. */
    public void copyOnWrite() {
        if (!instance.isMutable()) {
            M copy = defaultInstance.newMutableInstance();
            GeneratedMessageLite.copyFields(copy, instance);
            setInstance(copy);
        }
        isBuilt = false;
        shared = false;
    }

    public final void copyOnWriteInternal() {
        copyOnWrite();
    }

    public final void ensureMutable() {
        copyOnWrite();
    }

    public final void makeMutable() {
        copyOnWrite();
    }

    public final void prepareWrite() {
        copyOnWrite();
    }

    /** {@link #copyOnWrite} under its obfuscated name. */
    public final void s() {
        copyOnWrite();
    }

    public final boolean isInitialized() {
        return true;
    }

    public M buildPartial() {
        isBuilt = true;
        shared = true;
        if (!instance.isMutable()) {
            return instance;
        }
        instance.makeImmutable();
        return instance;
    }

    public M build() {
        return buildPartial();
    }

    /** {@link #build} under its obfuscated name. */
    public final M p() {
        return build();
    }

    public final M getDefaultInstanceForType() {
        return defaultInstance;
    }

    @SuppressWarnings("unchecked")
    public <B extends MessageBuilder> B clear() {
        setInstance(defaultInstance.newMutableInstance());
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public <B extends MessageBuilder> B mergeFrom(M message) {
        if (getDefaultInstanceForType().equals(message)) {
            return (B) this;
        }
        copyOnWrite();
        GeneratedMessageLite.merge(instance, message);
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public <B extends MessageBuilder> B mergeFrom(byte[] data) {
        return mergeFrom(GeneratedMessageLite.parseFrom(defaultInstance, data));
    }

    @SuppressWarnings("unchecked")
    @Override
    public MessageBuilder<M> clone() {
        MessageBuilder<M> builder = defaultInstance.createBuilder();
        builder.setInstance(buildPartial());
        return builder;
    }
}
