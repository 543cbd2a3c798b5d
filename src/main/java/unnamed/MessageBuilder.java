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

    /** As {@link #setField(String, Object)}; {@code nth} picks among several fitting fields (GeneratedMessageLite.fieldFor). */
    @SuppressWarnings("unchecked")
    protected final <B extends MessageBuilder> B setField(String name, int nth, Object value) {
        copyOnWrite();
        Object plain = GeneratedMessageLite.plain(value);
        GeneratedMessageLite.write(instance, GeneratedMessageLite.fieldFor(instance.getClass(), name, Object.class, plain, nth), plain);
        return (B) this;
    }

    /** As above, with the has-bit {@code bit} that the message's callers give this field. */
    @SuppressWarnings("unchecked")
    protected final <B extends MessageBuilder> B setField(String name, int nth, Object value, int bit) {
        copyOnWrite();
        Object plain = GeneratedMessageLite.plain(value);
        java.lang.reflect.Field field = GeneratedMessageLite.fieldFor(instance.getClass(), name, Object.class, plain, nth);
        GeneratedMessageLite.write(instance, field, plain, false);
        GeneratedMessageLite.setBit(instance, bit);
        return (B) this;
    }

    /** Sets a oneof: its value field (the message's one {@code Object} field) and its case. */
    @SuppressWarnings("unchecked")
    protected final <B extends MessageBuilder> B setOneof(String caseField, int caseNumber, Object value) {
        copyOnWrite();
        Object plain = GeneratedMessageLite.plain(value);
        GeneratedMessageLite.write(instance, GeneratedMessageLite.fieldFor(instance.getClass(), null, Object.class, plain), plain, false);
        GeneratedMessageLite.write(instance, GeneratedMessageLite.fieldFor(instance.getClass(), caseField, Object.class, caseNumber), caseNumber, false);
        return (B) this;
    }

    /** Adds one value to the repeated field of that name, or the {@code nth} that fits. */
    @SuppressWarnings("unchecked")
    protected final <B extends MessageBuilder> B addField(String name, int nth, Object value) {
        copyOnWrite();
        Object plain = GeneratedMessageLite.plain(value);
        GeneratedMessageLite.add(instance, GeneratedMessageLite.fieldFor(instance.getClass(), name, java.util.List.class, plain, nth),
                java.util.Collections.singletonList(plain));
        return (B) this;
    }

    /** Sets the has-bit of the field of that name, or of the {@code nth} that holds a {@code type}, leaving its value. */
    protected final void markField(String name, int nth, Class<?> type) {
        copyOnWrite();
        Object sample = type == String.class ? "" : type == Boolean.class ? Boolean.FALSE : type == Long.class ? 0L : 0;
        GeneratedMessageLite.markPresent(instance, GeneratedMessageLite.fieldFor(instance.getClass(), name, Object.class, sample, nth));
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

    public final ProtoBuilder setStringRes(Object value) {
        return setField("stringRes", value);
    }

    public final ProtoBuilder setSmartDevicePayload(Object value) {
        return setField("smartDevicePayload", value);
    }

    public final ProtoBuilder setHandshake(Object value) {
        return setField("handshake", value);
    }

    public final ProtoBuilder setError(Object value) {
        return setField("error", value);
    }

    public final ProtoBuilder setResourceId(Object value) {
        return setField("resourceId", value);
    }

    public final ProtoBuilder setReason(Object value) {
        return setField("reason", value);
    }

    public final ProtoBuilder setState(Object value) {
        return setField("state", value);
    }

    public final ProtoBuilder setUserName(Object value) {
        return setField("userName", value);
    }

    public final ProtoBuilder setDeviceName(Object value) {
        return setField("deviceName", value);
    }

    public final ProtoBuilder setEstimatedSize(Object value) {
        return setField("estimatedSize", value);
    }

    public final ProtoBuilder setStartTime(Object value) {
        return setField("startTime", value);
    }

    public final ProtoBuilder setSize(Object value) {
        return setField("size", value);
    }

    public final ProtoBuilder setToken(Object value) {
        return setField("token", value);
    }

    public final ProtoBuilder setTimestamp(Object value) {
        return setField("timestamp", value);
    }

    public final ProtoBuilder setRegion(Object value) {
        return setField("region", value);
    }

    public final ProtoBuilder setConfig(Object value) {
        return setField("config", value);
    }

    public final ProtoBuilder setEnabled(Object value) {
        return setField("enabled", value);
    }

    public final ProtoBuilder putFlavorConsentStates(Object key, Object value) {
        return putField("flavorConsentStates", key, value);
    }

    public final ProtoBuilder setAccount(Object value) {
        return setField("account", value);
    }

    public final ProtoBuilder setX(Object value) {
        return setField("x", value);
    }

    public final ProtoBuilder setY(Object value) {
        return setField("y", value);
    }

    public final ProtoBuilder setCode(Object value) {
        return setField("code", value);
    }

    public final ProtoBuilder setKind(Object value) {
        return setField("kind", value);
    }

    public final ProtoBuilder setTitle(Object value) {
        return setField("title", value);
    }

    public final ProtoBuilder setName(Object value) {
        return setField("name", value);
    }

    public final ProtoBuilder setRecord(Object value) {
        return setField("record", value);
    }

    public final ProtoBuilder setFlags(Object value) {
        return setField("flags", value);
    }

    public final ProtoBuilder addAllReading(Iterable<?> values) {
        return addAllField("reading", values);
    }

    public final ProtoBuilder addEntry(Object value) {
        return addField("entry", value);
    }

    public final ProtoBuilder setStatus(Object value) {
        return setField("status", value);
    }

    public final ProtoBuilder setPackageName(Object value) {
        return setField("packageName", value);
    }

    public final ProtoBuilder setSettings(Object value) {
        return setField("settings", value);
    }

    public final ProtoBuilder setIcon(Object value) {
        return setField("icon", value);
    }

    public final ProtoBuilder addIcon(Object value) {
        return addField("icon", value);
    }

    public final ProtoBuilder addAllRecords(Iterable<?> values) {
        return addAllField("records", values);
    }

    public final ProtoBuilder addAllAppIdentifiers(Iterable<?> values) {
        return addAllField("appIdentifiers", values);
    }

    public final ProtoBuilder setContentVersion(Object value) {
        return setField("contentVersion", value);
    }

    public final ProtoBuilder setBundleId(Object value) {
        return setField("bundleId", value);
    }

    public final ProtoBuilder setTeamId(Object value) {
        return setField("teamId", value);
    }

    public final ProtoBuilder setEventId(Object value) {
        return setField("eventId", value);
    }

    public final ProtoBuilder setCalendarId(Object value) {
        return setField("calendarId", value);
    }

    public final ProtoBuilder setExtension(Object value) {
        return setField("extension", value);
    }

    public final ProtoBuilder setSummary(Object value) {
        return setField("summary", value);
    }

    public final ProtoBuilder setSessionId(Object value) {
        return setField("sessionId", value);
    }

    public final ProtoBuilder setCount(Object value) {
        return setField("count", value);
    }

    public final ProtoBuilder setStateChange(Object value) {
        return setField("stateChange", value);
    }

    public final ProtoBuilder setItemId(Object value) {
        return setField("itemId", value);
    }

    public final ProtoBuilder setActionable(Object value) {
        return setField("actionable", value);
    }

    public final ProtoBuilder setVisible(Object value) {
        return setField("visible", value);
    }

    public final ProtoBuilder setCompleted(Object value) {
        return setField("completed", value);
    }

    public final ProtoBuilder setSelected(Object value) {
        return setField("selected", value);
    }

    public final ProtoBuilder setPhotosResult(Object value) {
        return setField("photosResult", value);
    }

    public final ProtoBuilder setItems(Object value) {
        return setField("items", value);
    }

    public final ProtoBuilder addAllChoices(Iterable<?> values) {
        return addAllField("choices", values);
    }

    public final ProtoBuilder putFlag(Object value) {
        return setField("flag", value);
    }

    public final ProtoBuilder setRange(Object value) {
        return setField("range", value);
    }

    public final ProtoBuilder setIntegrationLevel(Object value) {
        return setField("integrationLevel", value);
    }

    public final ProtoBuilder setStatusCode(Object value) {
        return setField("statusCode", value);
    }

    public final ProtoBuilder setAttempted(Object value) {
        return setField("attempted", value);
    }

    public final ProtoBuilder setExceptionType(Object value) {
        return setField("exceptionType", value);
    }

    public final ProtoBuilder setWizardType(Object value) {
        return setField("wizardType", value);
    }

    public final ProtoBuilder setAppTogglesRestore(Object value) {
        return setField("appTogglesRestore", value);
    }

    public final ProtoBuilder setAccountKey(Object value) {
        return setField("accountKey", value);
    }

    public final ProtoBuilder setAccountName(Object value) {
        return setField("accountName", value);
    }

    public final ProtoBuilder setIsEnabled(Object value) {
        return setField("isEnabled", value);
    }

    public final ProtoBuilder setSpanX(Object value) {
        return setField("spanX", value);
    }

    public final ProtoBuilder setSpanY(Object value) {
        return setField("spanY", value);
    }

    public final ProtoBuilder setClassName(Object value) {
        return setField("className", value);
    }

    public final ProtoBuilder setWidth(Object value) {
        return setField("width", value);
    }

    public final ProtoBuilder setDepth(Object value) {
        return setField("depth", value);
    }

    public final ProtoBuilder setHeight(Object value) {
        return setField("height", value);
    }

    public final ProtoBuilder setMagic(Object value) {
        return setField("magic", value);
    }

    public final ProtoBuilder setMajorVersion(Object value) {
        return setField("majorVersion", value);
    }

    public final ProtoBuilder setMinorVersion(Object value) {
        return setField("minorVersion", value);
    }

    public final ProtoBuilder setSignatureHash(Object value) {
        return setField("signatureHash", value);
    }

    public final ProtoBuilder setSessionIndex(Object value) {
        return setField("sessionIndex", value);
    }

    public final ProtoBuilder addAllSummaries(Iterable<?> values) {
        return addAllField("summaries", values);
    }

    public final ProtoBuilder setLocation(Object value) {
        return setField("location", value);
    }

    public final ProtoBuilder setFileName(Object value) {
        return setField("fileName", value);
    }

    public final ProtoBuilder setMetadata(Object value) {
        return setField("metadata", value);
    }

    public final ProtoBuilder setStarted(Object value) {
        return setField("started", value);
    }

    public final ProtoBuilder setFinished(Object value) {
        return setField("finished", value);
    }

    public final ProtoBuilder addItemMeta(Object value) {
        return addField("itemMeta", value);
    }

    public final ProtoBuilder setValues(Object value) {
        return setField("values", value);
    }

    public final ProtoBuilder setConsentPayload(Object value) {
        return setField("consentPayload", value);
    }

    public final ProtoBuilder setBackupMode(Object value) {
        return setField("backupMode", value);
    }

    public final ProtoBuilder setExtras(Object value) {
        return setField("extras", value);
    }

    public final ProtoBuilder setPermissionCategory(Object value) {
        return setField("permissionCategory", value);
    }

    public final ProtoBuilder setPermissionResult(Object value) {
        return setField("permissionResult", value);
    }

    public final ProtoBuilder setApps(Object value) {
        return setField("apps", value);
    }

    public final ProtoBuilder setPayload(Object value) {
        return setField("payload", value);
    }

    public final ProtoBuilder setAccountType(Object value) {
        return setField("accountType", value);
    }

    public final ProtoBuilder setAccountTypes(Object value) {
        return setField("accountTypes", value);
    }

    public final ProtoBuilder setSmallIcon(Object value) {
        return setField("smallIcon", value);
    }

    public final ProtoBuilder setContentTitle(Object value) {
        return setField("contentTitle", value);
    }

    public final ProtoBuilder setContentText(Object value) {
        return setField("contentText", value);
    }

    public final ProtoBuilder setDisplayName(Object value) {
        return setField("displayName", value);
    }

    public final ProtoBuilder setMinor(Object value) {
        return setField("minor", value);
    }

    public final ProtoBuilder setText(Object value) {
        return setField("text", value);
    }

    public final ProtoBuilder setDevice(Object value) {
        return setField("device", value);
    }

    public final ProtoBuilder setUsbEvent(Object value) {
        return setField("usbEvent", value);
    }

    public final ProtoBuilder setUsbDeviceEvent(Object value) {
        return setField("usbDeviceEvent", value);
    }

    public final ProtoBuilder setLocked(Object value) {
        return setField("locked", value);
    }

    public final ProtoBuilder addId(Object value) {
        return addField("id", value);
    }

    public final ProtoBuilder addDetail(Object value) {
        return addField("detail", value);
    }

    public final ProtoBuilder addFlavorSummary(Object value) {
        return addField("flavorSummary", value);
    }

    public final ProtoBuilder addItem(Object value) {
        return addField("item", value);
    }

    public final ProtoBuilder addItems(Object value) {
        return addField("items", value);
    }

    public final ProtoBuilder addGroup(Object value) {
        return addField("group", value);
    }

    public final ProtoBuilder addLabel(Object value) {
        return addField("label", value);
    }

    public final ProtoBuilder addAll(Iterable<?> values) {
        return addAllField(null, values);
    }

    public final ProtoBuilder addAllItems(Iterable<?> values) {
        return addAllField("items", values);
    }

    public ProtoBuilder addAllEntries(Iterable<String> values) { // not final: EntryList.Builder overrides it
        return addAllField("entries", values);
    }

    public final ProtoBuilder addAllItemInfos(Iterable<?> values) {
        return addAllField("itemInfos", values);
    }

    public final ProtoBuilder addAllEmails(Iterable<?> values) {
        return addAllField("emails", values);
    }

    public final ProtoBuilder addAllPhones(Iterable<?> values) {
        return addAllField("phones", values);
    }

    public final ProtoBuilder addAllWebsites(Iterable<?> values) {
        return addAllField("websites", values);
    }

    public final ProtoBuilder addAllIms(Iterable<?> values) {
        return addAllField("ims", values);
    }

    public final ProtoBuilder addAllRelations(Iterable<?> values) {
        return addAllField("relations", values);
    }

    public final ProtoBuilder addAllPostalAddresses(Iterable<?> values) {
        return addAllField("postalAddresses", values);
    }

    public final ProtoBuilder addAllContacts(Iterable<?> values) {
        return addAllField("contacts", values);
    }

    public final ProtoBuilder putDetails(Object key, Object value) {
        return putField("details", key, value);
    }

    public final ProtoBuilder putMode(Object key, Object value) {
        return putField("mode", key, value);
    }

    public final ProtoBuilder putAll(java.util.Map<?, ?> values) {
        return putAllField(null, values);
    }

    public final ProtoBuilder setMimeType(Object value) {
        return setField("mimeType", value);
    }

    public final ProtoBuilder setPath(Object value) {
        return setField("path", value);
    }

    public final ProtoBuilder setDirectory(Object value) {
        return setField("isDirectory", value);
    }

    public final ProtoBuilder setCreationTime(Object value) {
        return setField("creationTime", value);
    }

    public final ProtoBuilder setModifiedTime(Object value) {
        return setField("modifiedTime", value);
    }

    public final ProtoBuilder setFileIdentifier(Object value) {
        return setField("fileIdentifier", value);
    }

    /** Empties the choice map (a restore summary's details). */
    public final ProtoBuilder clearChoice() {
        return setField("choice", ProtoMap.EMPTY);
    }

    public final ProtoBuilder putAllChoice(java.util.Map<?, ?> values) {
        return putAllField("choice", values);
    }

    public final ProtoBuilder putAllDetails(java.util.Map<?, ?> values) {
        return putAllField("details", values);
    }

    public final ProtoBuilder putAllItems(java.util.Map<?, ?> values) {
        return putAllField("items", values);
    }
}
