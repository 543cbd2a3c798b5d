/*
 * Runs a system restore session through a backup manager wrapper and publishes its progress
 * through a state flow that starts at NotStarted. beginRestoreSession opens a session and asks for
 * restore sets, passing observer so the results arrive through it. Every failure path reports a
 * phase to the activity launcher and event logger and then calls endRestoreSession. That method
 * closes the session and either launches a delayed retry coroutine or sets the state to Finished.
 * Retries depend on retryEnabled, maxRetries, retryCount, systemRestore and restoredPackages.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlin.time.DurationUnit;
import kotlin.time.DurationKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;

import android.app.backup.RestoreSession;
import android.content.pm.PackageManager;
import android.os.IBinder;

import java.time.Duration;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SystemRestorePeer {
    public static final Logger3 logger = Logger3.forName("com/google/android/apps/restore/systemrestore/SystemRestoreServicePeer");
    /** The same logger under the name that some callers use. */
    public static final Logger3 LOG = logger;
    /** The same logger under the name that some callers use. */
    public static final Logger3 LOGGER = logger;
    public final CoroutineScope scope;
    // guess: nothing in the first commit sets these four; the peer's bodies read them.
    public RestoreSetSource executor;
    public ProgressReporter progressReporter;
    public RestoreNotifier notifier;
    public RestoredSystemPackages taskRunner;
    public final PeerHost host;
    public final SessionHandler sessionHandler;
    private final BackupManagerWrapper backupManager;
    public final ActivityLauncher activityLauncher;
    public final boolean retryEnabled;
    private final DurationProto retryDelay;
    private final long maxRetries;
    public final MetricsEventWriter eventLogger;
    public final boolean packageFilteringEnabled;
    public final PackageFilterConfig packageFilterConfig;
    public final String uuid;
    public final PackageManager packageManager;
    /**
     * Holds NotStarted first. endRestoreSession sets Finished(errorCode) whenever it does not
     * schedule a retry.
     */
    public final MutableStateFlow state;
    public final IBinder binder;
    public RestoreSession restoreSession;
    public RestoreSetProto systemRestore;
    public Job retryJob;
    public long restoreSetToken;
    /**
     * LinkedHashSet keeps insertion order and ignores duplicates. endRestoreSession uses it to
     * work out which packages still need restoring.
     */
    public final Set restoredPackages;
    /**
     * Counts retries launched by endRestoreSession and is compared with maxRetries before each new
     * one.
     */
    private int retryCount;
    /**
     * Handed to getAvailableRestoreSets, so the available sets are reported through this object.
     */
    private final RestoreObserverImpl observer;

    public SystemRestorePeer(CoroutineScope scope, PeerHost host, SessionHandler sessionHandler, BackupManagerWrapper backupManagerWrapper, ActivityLauncher activityLauncher, boolean retryEnabled, DurationProto retryDelay, long maxRetries, MetricsEventWriter eventLogger, boolean packageFilteringEnabled, PackageFilterConfig packageFilterConfig, String uuid, PackageManager packageManager) {
        // These three arguments throw NullPointerException when null. The others are stored
        // without a check.
        scope.getClass();
        host.getClass();
        activityLauncher.getClass();
        this.scope = scope;
        this.host = host;
        this.sessionHandler = sessionHandler;
        this.backupManager = backupManagerWrapper;
        this.activityLauncher = activityLauncher;
        this.retryEnabled = retryEnabled;
        this.retryDelay = retryDelay;
        this.maxRetries = maxRetries;
        this.eventLogger = eventLogger;
        this.packageFilteringEnabled = packageFilteringEnabled;
        this.packageFilterConfig = packageFilterConfig;
        this.uuid = uuid;
        this.packageManager = packageManager;
        this.state = FlagFactory.createFlag(NotStarted.INSTANCE);
        this.binder = new RestoreBinder(this);
        this.restoreSetToken = -1L;
        this.restoredPackages = new LinkedHashSet();
        this.observer = new RestoreObserverImpl(this);
    }

    public final void beginRestoreSession() {
        // The result is stored before the null check, so on failure endRestoreSession finds null
        // and has nothing to close.
        RestoreSession restore = this.backupManager.beginRestoreSession();
        this.restoreSession = restore;
        if (restore == null) {
            ((LogBuilder) logger.severe().at("com/google/android/apps/restore/systemrestore/SystemRestoreServicePeer", "beginRestoreSession", 272, "SystemRestoreServicePeer.kt")).log("Unable to begin a restore session");
            // No session means phase 5 and an end with -1000. With retries enabled, that nonzero
            // code can schedule a retry.
            this.activityLauncher.setErrorCode(5);
            this.eventLogger.logPhase(5);
            endRestoreSession(-1000);
            return;
        }
        // A nonzero return means the request was refused and leads to phase 6. On 0 the method
        // returns with the session still open and waits for the observer.
        int restoreSetsAvailable = restore.getAvailableRestoreSets(this.observer);
        if (restoreSetsAvailable != 0) {
            ((LogBuilder) logger.severe().at("com/google/android/apps/restore/systemrestore/SystemRestoreServicePeer", "beginRestoreSession", 285, "SystemRestoreServicePeer.kt")).logf("availableRestoreSetsError %d", restoreSetsAvailable);
            this.activityLauncher.setErrorCode(6);
            this.eventLogger.logPhase(6);
            endRestoreSession(-1000);
        }
    }

    public final void endRestoreSession(int errorCode) {
        ((LogBuilder) logger.info().at("com/google/android/apps/restore/systemrestore/SystemRestoreServicePeer", "endRestoreSession", 302, "SystemRestoreServicePeer.kt")).log("Ending restore session");
        RestoreSession restore = this.restoreSession;
        if (restore != null) {
            // Any open session is ended and the field cleared before the retry decision, so a
            // retry always starts from no session.
            restore.endRestoreSession();
        }
        this.restoreSession = null;
        // Only a nonzero code with retries enabled is considered for retry. Code 0 always goes
        // straight to Finished.
        if (this.retryEnabled && errorCode != 0) {
            RestoreSetProto restoreSetProto = this.systemRestore;
            // systemRestore must already be set when a failure reaches here with retries enabled;
            // otherwise throwUninitialized is called for it.
            if (restoreSetProto == null) {
                StringUtils2.throwUninitialized("systemRestore");
                restoreSetProto = null;
            }
            ProtobufList packagesList = restoreSetProto.packages;
            packagesList.getClass();
            // Pending packages are derived from the set's package list and restoredPackages, and
            // an empty result means there is nothing to retry.
            Collection pendingPackages = CollectionUtils2.filterPending(packagesList, this.restoredPackages);
            ((LogBuilder) logger.info().at("com/google/android/apps/restore/systemrestore/SystemRestoreServicePeer", "shouldRetrySystemRestore", 323, "SystemRestoreServicePeer.kt")).logf("Retry count = %d, packages to restore = %d", this.retryCount, pendingPackages.size());
            // Example: with maxRetries 3, failures at counts 0, 1 and 2 each schedule a retry, and
            // the fourth failure, at count 3, sets Finished.
            if (this.retryCount < this.maxRetries && !pendingPackages.isEmpty()) {
                ((LogBuilder) logger.info().at("com/google/android/apps/restore/systemrestore/SystemRestoreServicePeer", "endRestoreSession", 307, "SystemRestoreServicePeer.kt")).log("Retrying failed system restore");
                this.retryCount++;
                Duration duration = ProtoHelpers.toDuration(this.retryDelay);
                // The proto delay becomes a java.time.Duration and is then rebuilt as a Kotlin
                // Duration from its seconds and nanoseconds, so 1.5 s gives 1 s and 500000000 ns.
                long retryDelayDuration = Durations.plus(DurationKt.toDuration(duration.getSeconds(), DurationUnit.SECONDS), DurationKt.toDuration(duration.getNano(), DurationUnit.NANOSECONDS));
                ((LogBuilder) logger.info().at("com/google/android/apps/restore/systemrestore/SystemRestoreServicePeer", "retrySystemRestore", 254, "SystemRestoreServicePeer.kt")).log("Retrying system restore");
                this.activityLauncher.setErrorCode(10);
                this.eventLogger.logPhase(10);
                // Any earlier retry job is cancelled before launching, so a single retry job is
                // kept.
                Job jobHandle = this.retryJob;
                if (jobHandle != null) {
                    jobHandle.cancel(null);
                }
                this.retryJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SystemRestoreRetry(retryDelayDuration, this, null));
                // Returning here leaves the state flow unchanged while a retry is scheduled.
                return;
            }
        }
        this.state.setValue(new Finished(errorCode));
    }

    /**
     * The same launcher-and-logger pair the session methods call inline, exposed for phases
     * reported elsewhere.
     */
    public final void reportStatus(int phase) {
        this.activityLauncher.setErrorCode(phase);
        this.eventLogger.logPhase(phase);
    }
}
