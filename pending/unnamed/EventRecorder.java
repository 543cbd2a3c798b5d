/*
 * Builds and logs telemetry events for a settings flow. Each send method picks a ResultCallback
 * that writes one payload into an ActionEnvelope and hands it to dispatch. dispatch creates the
 * envelope builder, lets the callback fill it through an ActionContext, wraps the built envelope
 * in a LogEnvelope and a LogEvent, and passes the result to the EventLogger. The SettingsState is
 * shared and mutated: sendSettingsList stores an import request on it, and updateCounter writes
 * into its builder before dispatching. Only sendIfEnabled consults loggingEnabled; every other
 * send method dispatches unconditionally.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventRecorder {
    private final EventLogger logger;
    private final SettingsState state;
    public final boolean verbose;
    public final long timestampMillis;
    public final boolean allowRetry;
    private final boolean loggingEnabled;

    /**
     * Only settingsState is null-checked; logInstance is stored as given and is used only by
     * dispatch.
     */
    public EventRecorder(EventLogger logInstance, SettingsState settingsState, boolean verbose, long timestampMillis, boolean allowRetry, boolean loggingEnabled) {

        settingsState.getClass();

        this.logger = logInstance;
        this.state = settingsState;
        this.verbose = verbose;
        this.timestampMillis = timestampMillis;
        this.allowRetry = allowRetry;
        this.loggingEnabled = loggingEnabled;
    }

    public final void sendFull(MetricBatch batch, Map map1, Map map2,
                               List list, Map map3, Set set) {
        // Only set is null-checked here; the other arguments go to FullEventAction as given, with
        // this recorder added as an extra argument.
        set.getClass();

        dispatch((ResultCallback)(new
                FullEventAction(batch, map1, map2, list, map3, this, set)));
    }

    public final void sendRequest(ResourceType resourceType,
                                  SettingsKey key, CredentialType credentials, RequestOptions options) {
        key.getClass();
        this.dispatch((ResultCallback)(new
                RequestAction(resourceType, key, credentials, options, 2)));
    }

    public final void sendSettingsList(List list, ImportRequest request) {
        // The state is updated before dispatch, so it holds the converted request even if building
        // or logging the event throws.
        this.state.importRequest = ProtoConverter.convertImportRequest(request);
        dispatch((ResultCallback)(new
                DispatchingCallback(list, request, 17, null)));
    }

    public final void sendIfEnabled(SettingsInput clip) {
        // This is the only send path gated by loggingEnabled; when the flag is false, nothing is
        // built or logged.
        if (this.loggingEnabled) {
            this.dispatch(new SwitchFunction(clip, 10));
        }

    }

    /**
     * Fills every optional argument with an empty collection; EmptySet.EMPTY also passes
     * sendFull's null check on the set.
     */
    public final void sendDefault(MetricBatch batch) {
        EmptyMap emptyMap = EmptyMap.EMPTY;
        sendFull(batch, emptyMap, emptyMap, EmptyCollections.EMPTY, emptyMap, EmptySet.EMPTY);
    }

    public final void sendNamed(String label, int level, int counter) {
        this.dispatch((ResultCallback)(new
                NamedAction(label, level, counter)));
    }

    public final void sendNullableFlag(boolean enabled, Integer code) {
        this.dispatch((ResultCallback)(new
                NullableBooleanAction(enabled, code, 1)));
    }

    /**
     * Builds a MetricMessage here rather than inside the callback, with presence bits ratio 1,
     * count 4, startTime 8 and endTime 16. This method never sets bit 2, so on a fresh builder the
     * bits end at 29 (1+4+8+16).
     */
    public final void sendMetrics(MetricReading reading, long firstValue, long secondValue) {
        MessageBuilder statsBuilder = MetricMessage.DEFAULT_INSTANCE.createBuilder();
        statsBuilder.getClass();

        float metricWeight = reading.ratio;
        statsBuilder.ensureMutable();
        MetricMessage stats = (MetricMessage) statsBuilder.instance;
        stats.bits |= 1;
        stats.ratio = metricWeight;

        int itemCount = reading.count;
        statsBuilder.ensureMutable();
        stats = (MetricMessage) statsBuilder.instance;
        stats.bits |= 4;
        stats.count = itemCount;
        statsBuilder.ensureMutable();
        stats = (MetricMessage) statsBuilder.instance;
        stats.bits |= 8;
        stats.startTime = firstValue;
        statsBuilder.ensureMutable();
        stats = (MetricMessage) statsBuilder.instance;
        stats.bits |= 16;
        stats.endTime = secondValue;
        GeneratedMessageLite built = statsBuilder.build();
        built.getClass();
        stats = (MetricMessage) built;
        dispatch((ResultCallback)(new
                SwitchFunction(stats, 7)));
    }

    /**
     * IntAction receives the value plus a fixed selector. sendCount, sendIndex, sendValueFour,
     * sendValueFive and sendValueSix differ only in that selector (2, 3, 4, 5, 6).
     */
    public final void sendValueFour(int value) {
        dispatch((ResultCallback)(new
                IntAction(value, 4)));
    }

    public final void sendMapIfNotEmpty(ResourceType type, Map map) {
        // An empty map dispatches nothing; a null map throws NullPointerException from isEmpty.
        if (!map.isEmpty()) {
            dispatch((ResultCallback)(new
                    CategoryCountEncoder(type, map)));
        }
    }

    /**
     * sendReset, sendStop and sendFinish all use DataCopyDisplayFunction and differ only in the
     * selector: 18, 13 and 19.
     */
    public final void sendReset() {
        dispatch((ResultCallback)(new
                DataCopyDisplayFunction(18)));
    }

    public final void sendValueSix(int value) {
        dispatch(new IntAction(value, 6));
    }

    public final void sendList(List list, ImportRequest request) {
        dispatch((ResultCallback) (new DispatchingCallback(list, request, 14, null)));
    }

    public final void sendCount(int value) {
        dispatch(new IntAction(value, 2));
    }

    public final void sendEntityList(EntityList reading) {
        this.dispatch((ResultCallback) (new EntityListAction(reading)));
    }

    public final void sendIndex(int value) {
        dispatch(new IntAction(value, 3));
    }

    /**
     * Maps the numeric id to a ResourceType first, then follows the same empty-map rule as
     * sendMapIfNotEmpty.
     */
    public final void sendMapForId(int id, Map map) {
        ResourceType type = MigrationHelpers.toResourceType(id);
        sendMapIfNotEmpty(type, map);
    }

    public final void sendToggle(int index, boolean flag) {
        dispatch((ResultCallback) (new IntBooleanAction(index, flag)));
    }

    public final void sendTimed(ActionTarget action, int eventIndex, long durationMs) {
        action.getClass();

        dispatch(
                new TimedAction(action, eventIndex, durationMs)
        );
    }

    public final void sendStop() {
        dispatch((ResultCallback)(new DataCopyDisplayFunction(13)));
    }

    public final void sendFinish() {
        dispatch(new DataCopyDisplayFunction(19));
    }

    /**
     * The callback must run before build, because it writes the payload into the same builder that
     * context wraps. The built ActionEnvelope is then placed in a LogEnvelope with case 36, merged
     * into a LogEvent builder, finished and logged under a fixed event code. Each call creates
     * fresh builders, so no envelope state carries over between events.
     */
    public final void dispatch(ResultCallback mutator) {
        final MessageBuilder actionBuilder = ActionEnvelope.DEFAULT_INSTANCE.createBuilder();
        actionBuilder.getClass();
        ActionContext context = new ActionContext(actionBuilder);
        mutator.apply((Object) context);

        MessageBuilder envBuilder = (MessageBuilder) context.builder;
        GeneratedMessageLite actionRef = envBuilder.build();
        actionRef.getClass();
        ActionEnvelope envelope = (ActionEnvelope) actionRef;
        MessageBuilder eventBuilder = LogEvent.DEFAULT_INSTANCE.createBuilder();
        eventBuilder.getClass();
        MessageBuilder logBuilder = LogEnvelope.DEFAULT_INSTANCE.createBuilder();
        logBuilder.getClass();
        logBuilder.ensureMutable();

        LogEnvelope logEnvelopeRef = (LogEnvelope) logBuilder.instance;
        logEnvelopeRef.envelope = envelope;
        logEnvelopeRef.payloadCase = 36;
        MathUtil.mergeInto(LogEnvelopeUtil.buildEnvelope(logBuilder), eventBuilder);
        LogEvent logEvent = MathUtil.finishLog(eventBuilder);
        this.logger.logEvent(273047, logEvent);
    }

    public final void sendValueFive(int value) {
        dispatch((ResultCallback) (new IntAction(value, 5)));
    }

    public final void sendPair(int id, int count) {
        final PairAction pairAction = new PairAction(id, count, 1);
        dispatch((ResultCallback) pairAction);
    }

    public final void sendBooleanPair(boolean flagOne, boolean flagTwo) {
        dispatch((ResultCallback) (new BooleanPairAction(flagOne, flagTwo)));
    }

    public final void sendIntegerPair(Integer firstNum, Integer secondNum) {
        dispatch((ResultCallback) (new DispatchingCallback(firstNum, secondNum, 16)));
    }

    /**
     * Writes into the shared state builder. The level is always converted and stored with bit 1,
     * while a delta of -1 skips the delta write and leaves any delta and bit 2 from an earlier
     * call in place. The dispatched PairAction gets the raw level and delta rather than the
     * converted value, with selector 0 where sendPair uses 1.
     */
    public final void updateCounter(int level, int delta) {
        MessageBuilder builder = (MessageBuilder) this.state.builder;
        int levelValue = ProtoConverter.toLevelValue(level);
        builder.ensureMutable();
        CounterState settingsMessage = (CounterState) builder.instance;
        settingsMessage.level = ConfigFactory.fromLevel(levelValue);
        settingsMessage.bits |= 1;
        if (delta != -1) {
            builder.ensureMutable();
            settingsMessage = (CounterState) builder.instance;
            settingsMessage.bits |= 2;
            settingsMessage.delta = delta;
        }

        this.dispatch((ResultCallback) (new PairAction(level, delta, 0)));
    }
}
