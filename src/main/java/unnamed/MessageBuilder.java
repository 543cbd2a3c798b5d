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

    // ---- the message's own setters, adders and putters, under the names its callers use ----
    // Each writes the field of that name, or, where the name is not the field's, the one field
    // that can hold the value (GeneratedMessageLite.fieldFor).

    @SuppressWarnings("unchecked")
    protected final <B extends MessageBuilder> B setField(String name, Object value) {
        copyOnWrite();
        Object plain = GeneratedMessageLite.plain(value);
        GeneratedMessageLite.write(instance, GeneratedMessageLite.fieldFor(instance.getClass(), name, Object.class, plain), plain);
        return (B) this;
    }

    protected final <B extends MessageBuilder> B addField(String name, Object value) {
        return addAllField(name, java.util.Collections.singletonList(value));
    }

    @SuppressWarnings("unchecked")
    protected final <B extends MessageBuilder> B addAllField(String name, Iterable<?> values) {
        copyOnWrite();
        java.util.Iterator<?> it = values.iterator();
        if (it.hasNext()) {
            Object sample = GeneratedMessageLite.plain(it.next());
            GeneratedMessageLite.add(instance, GeneratedMessageLite.fieldFor(instance.getClass(), name, java.util.List.class, sample), values);
        }
        return (B) this;
    }

    protected final <B extends MessageBuilder> B putField(String name, Object key, Object value) {
        return putAllField(name, java.util.Collections.singletonMap(key, value));
    }

    @SuppressWarnings("unchecked")
    protected final <B extends MessageBuilder> B putAllField(String name, java.util.Map<?, ?> values) {
        copyOnWrite();
        if (!values.isEmpty()) {
            Object sample = GeneratedMessageLite.plain(values.values().iterator().next());
            GeneratedMessageLite.put(instance, GeneratedMessageLite.fieldFor(instance.getClass(), name, java.util.Map.class, sample), values);
        }
        return (B) this;
    }

    /** Replaces the element at {@code index} of a repeated field. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected final <B extends MessageBuilder> B setElement(String name, int index, Object value) {
        copyOnWrite();
        Object plain = GeneratedMessageLite.plain(value);
        java.lang.reflect.Field field = GeneratedMessageLite.fieldFor(instance.getClass(), name, java.util.List.class, plain);
        GeneratedMessageLite.add(instance, field, java.util.Collections.emptyList());
        try {
            ((java.util.List) field.get(instance)).set(index, java.util.Objects.requireNonNull(plain));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return (B) this;
    }

    public final void prepareBuilder() {
        copyOnWrite();
    }

    public final <B extends MessageBuilder> B setStringRes(Object value) {
        return setField("stringRes", value);
    }

    public final <B extends MessageBuilder> B setResourceId(Object value) {
        return setField("resourceId", value);
    }

    public final <B extends MessageBuilder> B setReason(Object value) {
        return setField("reason", value);
    }

    public final <B extends MessageBuilder> B setState(Object value) {
        return setField("state", value);
    }

    public final <B extends MessageBuilder> B setUserName(Object value) {
        return setField("userName", value);
    }

    public final <B extends MessageBuilder> B setDeviceName(Object value) {
        return setField("deviceName", value);
    }

    public final <B extends MessageBuilder> B setEstimatedSize(Object value) {
        return setField("estimatedSize", value);
    }

    public final <B extends MessageBuilder> B setStartTime(Object value) {
        return setField("startTime", value);
    }

    public final <B extends MessageBuilder> B setSize(Object value) {
        return setField("size", value);
    }

    public final <B extends MessageBuilder> B setToken(Object value) {
        return setField("token", value);
    }

    public final <B extends MessageBuilder> B setTimestamp(Object value) {
        return setField("timestamp", value);
    }

    public final <B extends MessageBuilder> B setRegion(Object value) {
        return setField("region", value);
    }

    public final <B extends MessageBuilder> B setConfig(Object value) {
        return setField("config", value);
    }

    public final <B extends MessageBuilder> B addId(Object value) {
        return addField("id", value);
    }

    public final <B extends MessageBuilder> B addDetail(Object value) {
        return addField("detail", value);
    }

    public final <B extends MessageBuilder> B addFlavorSummary(Object value) {
        return addField("flavorSummary", value);
    }

    public final <B extends MessageBuilder> B addItem(Object value) {
        return addField("item", value);
    }

    public final <B extends MessageBuilder> B addItems(Object value) {
        return addField("items", value);
    }

    public final <B extends MessageBuilder> B addGroup(Object value) {
        return addField("group", value);
    }

    public final <B extends MessageBuilder> B addLabel(Object value) {
        return addField("label", value);
    }

    public final <B extends MessageBuilder> B addAll(Iterable<?> values) {
        return addAllField(null, values);
    }

    public final <B extends MessageBuilder> B addAllItems(Iterable<?> values) {
        return addAllField("items", values);
    }

    public final <B extends MessageBuilder> B addAllItemInfos(Iterable<?> values) {
        return addAllField("itemInfos", values);
    }

    public final <B extends MessageBuilder> B addAllEmails(Iterable<?> values) {
        return addAllField("emails", values);
    }

    public final <B extends MessageBuilder> B addAllPhones(Iterable<?> values) {
        return addAllField("phones", values);
    }

    public final <B extends MessageBuilder> B addAllWebsites(Iterable<?> values) {
        return addAllField("websites", values);
    }

    public final <B extends MessageBuilder> B addAllIms(Iterable<?> values) {
        return addAllField("ims", values);
    }

    public final <B extends MessageBuilder> B addAllRelations(Iterable<?> values) {
        return addAllField("relations", values);
    }

    public final <B extends MessageBuilder> B addAllPostalAddresses(Iterable<?> values) {
        return addAllField("postalAddresses", values);
    }

    public final <B extends MessageBuilder> B addAllContacts(Iterable<?> values) {
        return addAllField("contacts", values);
    }

    public final <B extends MessageBuilder> B putDetails(Object key, Object value) {
        return putField("details", key, value);
    }

    public final <B extends MessageBuilder> B putMode(Object key, Object value) {
        return putField("mode", key, value);
    }

    public final <B extends MessageBuilder> B putAll(java.util.Map<?, ?> values) {
        return putAllField(null, values);
    }

    public final <B extends MessageBuilder> B putAllDetails(java.util.Map<?, ?> values) {
        return putAllField("details", values);
    }

    public final <B extends MessageBuilder> B putAllItems(java.util.Map<?, ?> values) {
        return putAllField("items", values);
    }
}
