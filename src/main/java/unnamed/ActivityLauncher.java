package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;

import java.io.File;
import java.util.concurrent.Executor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * One class under many callers' names (the shrinker merged them): it starts activities and binds
 * services for the screens that launch them, logs the restore flow's events (as EventLogger2 does)
 * together with the session's settings and error code, and holds what its creator hands it (a
 * context, a package name, a directory, a rule, a scope, a fallback value) for the callers that read
 * those back.
 */
public class ActivityLauncher extends EventLogger2 {
    // What the creating call handed in; each caller reads the fields it set.
    public Object context;
    public Object packageName;
    public Object signatureSource;
    public Object migrationLogBuilder;
    public Object metricsWriter;
    public Object loggingHelper;
    public Object executor;
    public Object scope;
    public Object instance;
    public Object rule;
    public Object manufacturerPattern;
    public Object namePattern;
    public Object fallbackValue;
    /** The recordings importer's parts (provider client factory, flag and settings), for OsMigrationConfig.newImportJob. */
    public Object providerClientFactory;
    public Object flagSupplier;
    public Object settingsResolver;
    public File directory;

    // The session settings that the flow reports with its events.
    public final java.util.Map<String, Object> settings = new java.util.LinkedHashMap<>();
    /** The last saved sync notice. */
    public volatile Notice lastNotice;

    public ActivityLauncher() {
    }

    /**
     * guess: the launcher as the landing screen's scheduling executor: runs task after delay on
     * executor when that schedules, else on a shared scheduler.
     */
    public final DelayedFuture schedule(Runnable task, long delay, java.util.concurrent.TimeUnit unit) {
        java.util.concurrent.ScheduledExecutorService scheduler = executor instanceof java.util.concurrent.ScheduledExecutorService
            ? (java.util.concurrent.ScheduledExecutorService) executor : DelayedFuture.SCHEDULER;
        return DelayedFuture.schedule(scheduler, task, delay, unit);
    }

    public ActivityLauncher(Context context) {
        this.context = context;
    }

    /** Holds files under directory (e.g. the restore's working directory). */
    public ActivityLauncher(File directory) {
        this.directory = directory;
    }

    /** For one package (or account) name in context. */
    public ActivityLauncher(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    /** A rule, a provider or another single dependency. */
    public ActivityLauncher(Object instance) {
        this.instance = instance;
        this.rule = instance;
        // A media subtype rule (SubtypePatternRules) is matched through its compiled patterns.
        if (instance instanceof FilenamePatternRule) {
            FilenamePatternRule patternRule = (FilenamePatternRule) instance;
            this.namePattern = java.util.regex.Pattern.compile(patternRule.namePattern);
            this.manufacturerPattern = patternRule.manufacturer == null
                    ? null : java.util.regex.Pattern.compile(patternRule.manufacturer);
        }
    }

    /** A dependency and the scope (or second dependency) it works in. */
    public ActivityLauncher(Object instance, Object scope) {
        this.instance = instance;
        this.scope = scope;
        if (instance instanceof Context) {
            this.context = instance;
        }
    }

    /** Metrics writer, log builder and logging helper; or an environment, context and executor. */
    public ActivityLauncher(Object first, Object second, Object third) {
        this.metricsWriter = first;
        this.migrationLogBuilder = second;
        this.loggingHelper = third;
        this.instance = first;
        if (second instanceof Context) {
            this.context = second;
        }
        if (third instanceof Executor) {
            this.executor = third;
        }
    }

    public ActivityLauncher(Object environment, Context context, Executor executor, Object config) {
        this(environment, context, executor);
        this.signatureSource = config;
    }

    // Starting activities and binding services.

    /**
     * The wizard tasks' check (UwsBlockerTask, SuspendTask3 case 7; CheckTransferStatusTask in the first
     * commit): whether intent runs the One Tap flow; false ("Not a One Tap flow") lets the task finish.
     * guess: the suspend launch(context, intent): Boolean is isOneTapFlow under the callers' name.
     */
    public Object launch(Context context, Intent intent, Continuation<?> continuation) {
        return isOneTapFlow(context, intent);
    }

    /**
     * Binds the service that intent names with flags, runs block with its binder, unbinds, and hands
     * back what the block returned. Suspends until the service is connected.
     */
    @SuppressWarnings("unchecked")
    public static Object launch(Context context, Intent intent, int flags, Object block, Continuation<Object> continuation) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final Function2<Object, Continuation<Object>, Object> body = (Function2<Object, Continuation<Object>, Object>) block;
        ServiceConnection connection = new ServiceConnection() {
            private boolean done;

            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (done) {
                    return;
                }
                done = true;
                final ServiceConnection self = this;
                Continuation<Object> completion = new Continuation<Object>() {
                    @Override
                    public CoroutineContext getContext() {
                        return continuation.getContext();
                    }

                    @Override
                    public void resumeWith(Object result) {
                        appContext.unbindService(self);
                        continuation.resumeWith(result);
                    }
                };
                Object result;
                try {
                    result = body.invoke(binder, completion);
                } catch (Throwable t) {
                    completion.resumeWith(ResultKt.createFailure(t));
                    return;
                }
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    completion.resumeWith(result);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }

            @Override
            public void onNullBinding(ComponentName name) {
                if (!done) {
                    done = true;
                    appContext.unbindService(this);
                    continuation.resumeWith(ResultKt.createFailure(new IllegalStateException("No binding for " + name)));
                }
            }
        };
        if (!appContext.bindService(intent, connection, flags)) {
            appContext.unbindService(connection);
            throw new IllegalStateException("Could not bind to " + intent);
        }
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** Runs the navigation step; it needs nothing from the arguments. */
    public Object invoke(Object first, Object second, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }

    public final PeerDialogBuilder newDialogBuilder() {
        return new PeerDialogBuilder((Context) context);
    }

    public final PeerDialogBuilder newBuilder() {
        return new PeerDialogBuilder((Context) context);
    }

    // Events under the names the screens use (see EventLogger2).

    public final void logTransport(int eventType, int flowType, RestoreTransport transport) {
        logEvent(eventType, flowType, transport);
    }

    public final void logRestoreEvent(int eventType, int flowType, RestoreTransport transport) {
        logEvent(eventType, flowType, transport);
    }

    public final void logTransportEvent(int eventType, int flowType, RestoreTransport transport) {
        logEvent(eventType, flowType, transport);
    }

    public final void logTransferStatus(int eventType, int status, RestoreTransport transport) {
        logEvent(eventType, status, transport);
    }

    public final void logRestore(int eventType, int flowType, RestoreTransport transport) {
        logEvent(eventType, flowType, transport);
    }

    public final void logInteraction(int element, int action) {
        logEvent(element, action);
    }

    public final void logScreenEvent(int screen, int action) {
        logEvent(screen, action);
    }

    public final void logResult(int result) {
        logEvent(result);
    }

    public final void logEvent(int eventType) {
        logEvent(eventType, -1);
    }

    public final void logEvent(Transfer transfer) {
        record(transfer);
    }

    public final void emitSession(Transfer transfer) {
        record(transfer);
    }

    public final void logEvent(RestoreEventProto event) {
        record(event);
    }

    public final void sendHandshakeMetadata(Device device) {
        record(device);
    }

    /** A button click with the state of the three flavors it chose between. */
    public final void record(Object button, Object photos, Object deviceData, Object documents) {
        record("click " + button + " photos=" + photos + " device=" + deviceData + " documents=" + documents);
    }

    // The Wi-Fi target socket's connection steps (WifiTargetSocket as ConnectionCallback 0-2). guess: their
    // argument is a step's code, recorded like the other flow events.
    public final void onRejected(int code) {
        record("wifi connection rejected " + code);
    }

    public final void onAdvertisingStarted(int code) {
        record("wifi advertising started " + code);
    }

    public final void onAccepted(int code) {
        record("wifi connection accepted " + code);
    }

    public final void onClicked(View view) {
        record("click " + view.getId());
    }

    public final void save(Notice notice) {
        this.lastNotice = notice;
        record(notice);
    }

    public final void navigateTo(NavRootStateMessage step, int pendingStep, boolean tablet) {
        record("navigate " + step + " pending=" + pendingStep + " tablet=" + tablet);
    }

    // Session settings, reported with the events.

    private void set(String key, Object value) {
        settings.put(key, value);
        record(key + "=" + value);
    }

    /** Whether the app named by packageName (the clock app, for the alarms migration) is installed. */
    public final boolean isClockAppInstalled() {
        try {
            ((Context) context).getPackageManager().getPackageInfo((String) packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Ends the recorded transfer session with the given result code (the cancel dialog gives 4). */
    public final void finish(int result) {
        record("finish " + result);
    }

    public final void setErrorCode(int errorCode) {
        set("error_code", errorCode);
    }

    public final void setQuickStart(boolean quickStart) {
        set("quick_start", quickStart);
    }

    public final void setRestoreMode(int mode) {
        set("restore_mode", mode);
    }

    public final void setDeferredSetup(boolean deferred) {
        set("deferred_setup", deferred);
    }

    public final void setSessionId(long sessionId) {
        set("session_id", sessionId);
    }

    public final void setAppVariant(int variant) {
        set("app_variant", variant);
    }

    public final void setUsbGuidedTransferEnabled(boolean enabled) {
        set("usb_guided_transfer", enabled);
    }

    public final void setIosWifiD2dEnabled(boolean enabled) {
        set("ios_wifi_d2d", enabled);
    }

    public final void setFlowState(int flowState) {
        set("flow_state", flowState);
    }

    public final void setMigrationOptionG(boolean enabled) {
        set("migration_option_g", enabled);
    }

    public final void setD2dCableFeature(boolean present) {
        set("d2d_cable", present);
    }

    public final void setTransferMode(int mode) {
        set("transfer_mode", mode);
    }

    /**
     * The restore event that the start screen fills in (restore type, whether the account was
     * matched) before it is reported.
     */
    public final Object builder = new MessageBuilder<>(RestoreEvent.DEFAULT_INSTANCE);

    /** Starts a new session: the settings reported so far are dropped. */
    public final void initialize() {
        settings.clear();
        record("session start");
    }

    public final void setAccessibilityEnabled(boolean enabled) {
        set("accessibility_enabled", enabled);
    }

    public final void setFlow(int flow) {
        set("flow", flow);
    }

    public final void setEnabled(boolean enabled) {
        set("enabled", enabled);
    }

    public final void setTimestampMillis(long timestampMillis) {
        set("timestamp_millis", timestampMillis);
    }

    public final void setVersion(int version) {
        set("version", version);
    }

    /** The step the launched transfer is at (3: the USB transfer started). */
    public final void launchStep(int step) {
        set("launch_step", step);
    }

    /** The number of transports the launched transfer uses. */
    public final void launchCount(int count) {
        set("launch_count", count);
    }

    /**
     * Whether the setup wizard's intent runs the One Tap (quick start) flow that StartRestoreTask
     * serves. guess: the wizard marks it as its setup flow (the isSetupFlow extra).
     */
    public final boolean isOneTapFlow(Context context, Intent intent) {
        return AccountContracts.getSuwArgs(intent).isSetupFlow;
    }

    /** Reports the quick-start context that the restore starts with (StartRestoreTask). */
    public final void reportRestoreContext(NavRootStateMessage quickStartContext, int restoreAppType, boolean initInfoLoaded) {
        set("restore_app_type", restoreAppType);
        set("init_info_loaded", initInfoLoaded);
        record("restore context " + quickStartContext);
    }

    /** Logs the restore context's setup session and source device, with whether a listed flag matched. */
    public final void logRestoreContext(SuwInfoMessage setupSession, TransferMessage sourceDevice, boolean flagMatched, boolean initInfoLoaded) {
        set("flag_matched", flagMatched);
        record("restore context session=" + setupSession + " source=" + sourceDevice + " loaded=" + initInfoLoaded);
    }

    /** An event whose transport is given by its number. */
    public final void logEvent(int eventType, int flowType, int transport) {
        logEvent(eventType, flowType, RestoreTransport.forNumber(transport));
    }
}
