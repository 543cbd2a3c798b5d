package unnamed;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.List;

/**
 * One class under many callers' names (the shrinker merged them). Mostly it wraps a message builder
 * for the flows that fill in their arguments (selected items, flavors, the opt-in state and flags)
 * and build them; it also carries what its creator hands it (a context's service, a key, a
 * delegate, an account), opens trace spans, and answers the account-removal policy.
 */
public class BackupStateReporter {
    private static final Logger3 logger = Logger3.forName("com/google/android/apps/restore/backup/BackupStateReporter");

    /** The wrapped message builder (a MessageBuilder), or what the creator handed in. */
    public Object builder;
    /** The builder of the event that a reporter fills. */
    public Object eventBuilder;
    public Object systemService;
    public Object key;
    public Object delegate;
    public Object account;
    /** The lock that FlowFactories.launchWith runs its blocks under, one at a time (lock holders only). */
    public final kotlinx.coroutines.sync.Mutex mutex;
    /** The model-name prefixes of supported target devices (the export controller's iOS-target check). */
    public java.util.List supportedModelPrefixes = java.util.Collections.emptyList();

    public BackupStateReporter(MessageBuilder builder) {
        this.mutex = null;
        this.builder = builder;
        this.eventBuilder = builder;
    }

    /** A lock: blocks launched with it run one at a time. */
    public BackupStateReporter(byte[] unused) {
        this.mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    }

    /** Holds a dependency (a state, a lazy value, a logger, a factory). */
    public BackupStateReporter(Object delegate) {
        this.mutex = null;
        this.delegate = delegate;
        this.key = delegate;
        this.account = delegate;
        if (delegate instanceof MessageBuilder) {
            this.builder = delegate;
            this.eventBuilder = delegate;
        }
    }

    /** Holds context's service named name (none when name is null). */
    public BackupStateReporter(Context context, String name) {
        this.mutex = null;
        this.delegate = context;
        this.systemService = name == null ? null : context.getSystemService(name);
    }

    // The builder's fields, set and read the way generated DSL wrappers do.

    private MessageBuilder messageBuilder() {
        return (MessageBuilder) builder;
    }

    private static Field field(Object message, String name) {
        for (Class<?> c = message.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name) && !Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        throw new IllegalStateException(message.getClass().getName() + " has no field " + name);
    }

    /** The builder's repeated field name, made modifiable. */
    @SuppressWarnings("unchecked")
    private List<Object> list(String name) {
        MessageBuilder b = messageBuilder();
        b.ensureMutable();
        Object message = b.message;
        Field f = field(message, name);
        try {
            List<Object> list = (List<Object>) f.get(message);
            if (!(list instanceof ProtoList) || !((ProtoList<?>) list).isMutable()) {
                list = GeneratedMessageLite.mutableCopy(list);
                f.set(message, list);
            }
            return list;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void set(String name, Object value) {
        MessageBuilder b = messageBuilder();
        b.ensureMutable();
        Object message = b.message;
        try {
            field(message, name).set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public final List<Object> getSelectedItems() {
        return list("selectedItems");
    }

    public final void setSelectedItems(Collection<?> items) {
        getSelectedItems().addAll(items);
    }

    public final List<Object> getFlavors() {
        return list("flavors");
    }

    /** Adds a flavor option (an enum constant with its number in field code). */
    public final void addFlavor(Object flavor) {
        Object value = flavor;
        if (flavor instanceof Enum) {
            try {
                value = field(flavor, "code").get(flavor);
            } catch (IllegalAccessException | IllegalStateException e) {
                value = ((Enum<?>) flavor).ordinal();
            }
        }
        getFlavors().add(value);
    }

    public final void setOptInState(Object state) {
        set("optInState", state);
    }

    public final void markOptInComplete() {
        set("optInComplete", true);
    }

    public final void markSetupWizard() {
        set("setupWizard", true);
    }

    /**
     * Sets the event's payload to a built item record. guess: its case is 49, the record's place in the event's schema
     * (the writers beside it set IntMessageV, 34th, as case 34 and CounterRecord, 55th, as case 55).
     */
    public final void report(Object item) {
        set("payload", item);
        set("flags", 49);
    }

    /** Logs the outcome of a backup API call made through the given provider. */
    public final void report(ApiCallType apiCallType, int provider, boolean success, int errorCode) {
        ((LogBuilder) ((LogBuilder) logger.atInfo()).withCaller("com/google/android/apps/restore/backup/BackupStateReporter", "report", 0, "BackupStateReporter.java")).log("api call %s provider %d success %s error %d", apiCallType.name(), provider, success, errorCode);
    }

    /** Logs a user action (a setup metrics action code) on a flow screen, and whether setup is deferred. */
    public final void report(SetupScreen screen, int action, boolean deferredSetup) {
        ((LogBuilder) ((LogBuilder) logger.atInfo()).withCaller("com/google/android/apps/restore/backup/BackupStateReporter", "report", 0, "BackupStateReporter.java")).log("screen %s action %d deferred %s", screen == null ? null : screen.name(), action, deferredSetup);
    }

    /** Logs the start of a sub-flow from a setup screen (its metrics category), and whether setup is deferred. */
    public final void reportFlowStart(int screenCategory, int flowStage, boolean deferredSetup) {
        ((LogBuilder) ((LogBuilder) logger.atInfo()).withCaller("com/google/android/apps/restore/backup/BackupStateReporter", "reportFlowStart", 0, "BackupStateReporter.java")).log("screen %d starts flow %d deferred %s", screenCategory, flowStage, deferredSetup);
    }

    @SuppressWarnings("unchecked")
    public final <T> T getStates() {
        return (T) list("states");
    }

    /** The builder's per-flavor consent entries (its map field), read-only. */
    @SuppressWarnings("unchecked")
    public final java.util.Map<Object, Object> getFlavorConsentStates() {
        MessageBuilder b = messageBuilder();
        Object message = b.message;
        for (Class<?> c = message.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (java.util.Map.class.isAssignableFrom(f.getType()) && !Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    try {
                        return java.util.Collections.unmodifiableMap((java.util.Map<Object, Object>) f.get(message));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalStateException(message.getClass().getName() + " has no map field");
    }

    /** Puts one flavor's consent entry into the builder's map. */
    public final void putFlavorConsentStates(Object flavorNumber, Object state) {
        messageBuilder().putFlavorConsentStates(flavorNumber, state);
    }

    /** The built message. */
    @SuppressWarnings("unchecked")
    public final <T> T build() {
        return (T) messageBuilder().build();
    }

    // Tracing.

    public final CloseableHandle trace(String name) {
        return new TraceSpan(name);
    }

    // The account-removal policy: ENABLED removes the other accounts, DISABLED keeps them, CHOICE
    // leaves it to the user.

    public final boolean shouldRemove(AccountRemovalBehavior behavior) {
        return behavior == AccountRemovalBehavior.ENABLED;
    }

    /** The removal decided by the policy alone; null when the user chooses. */
    public final Boolean accountRemovalChoice(AccountRemovalBehavior behavior) {
        switch (behavior) {
            case ENABLED:
                return Boolean.TRUE;
            case DISABLED:
                return Boolean.FALSE;
            default:
                return null;
        }
    }

    /** The account screen is skipped when there is no removal choice to offer. */
    public final boolean shouldSkipAccountSelection(AccountRemovalBehavior behavior) {
        return behavior != AccountRemovalBehavior.CHOICE;
    }

    // String resolution and results, handed to the delegate that does them.

    /** The delegate's string resolver for the unicorn (supervised) or the normal mode. */
    @SuppressWarnings("unchecked")
    public final <T> T resolve(boolean unicorn) {
        Object d = delegate;
        if (d instanceof Object[]) {
            Object[] pair = (Object[]) d;
            return (T) pair[unicorn ? 1 : 0];
        }
        return (T) d;
    }

    public final <T> T resolveFor(boolean unicorn) {
        return resolve(unicorn);
    }

    /**
     * Posts head start event eventId through the session that this reporter holds (HeadStartSession, as the result screen's
     * session.post does): listener fills the event's result (OptInEventHandler 15, BooleanResultCallback 1).
     */
    // guess: the head start screen's navigator is the head start session under another name: its listeners fill a
    // HeadStartResultBuilder, which only the session makes, and the event ids (258090) run beside the session's (258091)
    public final void setResultListener(int eventId, Object listener) {
        ((HeadStartSession) this.delegate).post(eventId, (ItemCallback) listener);
    }

    /** The head-start backup state as the status that the opt-in result reports. */
    // guess: no file shows the mapping; device backup goes in enabled, photos backup in complete and the photos
    // app's state (ApkState ordinal) in state
    public static BackupStatus toBackupStatus(HeadStartBackupState backupState) {
        BackupStatus status = new BackupStatus(0);
        status.enabled = backupState.deviceBackupOn;
        status.complete = backupState.photosBackupOn;
        status.state = backupState.photosState.ordinal();
        return status;
    }
}
