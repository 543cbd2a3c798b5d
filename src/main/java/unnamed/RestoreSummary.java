/*
 * Message for one restore session: source device info, progress and metrics submessages, counters,
 * repeated restore states, and a map from data-type number to RestoreDetails. The static block
 * creates schemaExtension, then builds the default instance and registers it with ProtoMessage2;
 * dispatch answers ProtoMessage2's requests. The getters wrap raw fields: getRestoreStatesList
 * reads stored numbers as RestoreState2 constants, getItems gives a read-only view of the map, and
 * getModeOrInit makes the map writable before a change.
 */
package unnamed;

public final class RestoreSummary extends ProtoMessage2 implements MessageOrBuilder {
    public static final RestoreSummary defaultInstance;
    public static final ListElementConverter schemaExtension;
    public boolean complete;
    public int endCount;
    public ProtoMap<Integer, RestoreDetails> mode;
    public ValueList extensions;
    public ProgressMessage progress;
    public SummaryMessage info;
    public MetricsMessage metrics;
    public int sequence;
    public RestoreSummaryMap schema;
    public int revision;
    public int startCount;
    public int errorCount;

    static {
        EnumLookup enumLookup = new EnumLookup(2);
        schemaExtension = enumLookup;
        RestoreSummary restoreSummary = new RestoreSummary();
        defaultInstance = restoreSummary;
        ProtoMessage2.registerDefaultInstance(RestoreSummary.class, restoreSummary);
    }

    private RestoreSummary() {
        this.mode = ProtoMap.EMPTY;
        this.extensions = EmptyList.INSTANCE;
    }

    @Override // unnamed.ProtoMessage2
    protected final Object dispatch(int i, Object obj) {
        Object result;
        switch (i - 1) {
            case 2:
                // The map entry says keys are int32 with default 0 and values are RestoreDetails
                // messages, matching the mode field.
                Object[] fieldInfo = {"", "", "", "", "", "", "", "", "", new MapEntryHolder(FieldType.INT32, 0, FieldType.MESSAGE, RestoreDetails.defaultInstance), "", "", ""};
                return new RawMessageInfo(defaultInstance, "", fieldInfo);
            case 3:
                return new RestoreSummary();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = ProtoMessage2.getParser(RestoreSummary.class);
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * If the current map reports isMutable false, it is first replaced by its mutableCopy, so
     * writes land in this message's own map; a view taken from getItems before that swap keeps
     * wrapping the old map.
     */
    public final ProtoMap getModeOrInit() {
        ProtoMap protoMap = this.mode;
        if (!protoMap.isMutable) {
            this.mode = protoMap.mutableCopy();
        }
        return this.mode;
    }

    /**
     * Set after the static block, so it equals defaultInstance.
     */
    public static final RestoreSummary DEFAULT_INSTANCE = defaultInstance;

    public static RestoreSummary getDefaultInstance() {
        return defaultInstance;
    }

    /** The source device's info (the data summaries read it as deviceInfo). */
    public final SummaryMessage getDeviceInfo() {
        return info;
    }

    /** The repeated restore states (extensions), as RestoreState2 constants in order. */
    public final java.util.List<RestoreState2> getRestoreStatesList() {
        // Builds a new adapter on each call, reading extensions through schemaExtension; it wraps
        // whichever list the field holds at call time.
        return new EnumListAdapter<>(extensions, schemaExtension);
    }

    /** The per-data-type results (the mode map), keyed by data-type number. */
    @SuppressWarnings("unchecked")
    public final java.util.Map<Integer, RestoreDetails> getItems() {
        return java.util.Collections.unmodifiableMap((java.util.Map<Integer, RestoreDetails>) (java.util.Map<?, ?>) mode);
    }

    // Fields that the callers read and write under these names.
    public SummaryMessage installItem;
    public int bitField;
    public ProtoMap entries = ProtoMap.EMPTY;
    public ProtoSchema entry;
    public int restoreOutcome;
    public int restoreStatus;
    public ProtoMap modeMap = ProtoMap.EMPTY;
    public int status;
    public ProtoMap details = ProtoMap.EMPTY;
    // The place of the session in the stored list (from 1) and when it was stored
    // (RestoreSummaryManager.appendSession).
    public int sessionIndex;
    public ProtoTimestamp startTime;
}
