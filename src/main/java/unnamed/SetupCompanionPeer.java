package unnamed;

import com.google.android.apps.restore.onboarding.setupcompanion.SetupCompanionActivity;
import kotlinx.coroutines.CoroutineScope;

/**
 * The setup-companion activity's peer (its log sites name SetupCompanionActivityPeer): holds what
 * ActivityComponent2.getSetupCompanionPeer hands in; its coroutines (PermissionsCoroutine cases
 * 15-17, SuspendLambdaTask case 12) read the session id, store it in the migration log state,
 * log the entry point and pause app updates through it.
 * resumeHandler (PermissionsCoroutine cases 15/16 call resumeHandler.run): no file shows its type
 * and none of the constructor's arguments has a suspend run(); nothing assigns it yet.
 */
public final class SetupCompanionPeer {
    public static final ErrorLogger LOGGER =
            new ErrorLogger("com/google/android/apps/restore/onboarding/setupcompanion/SetupCompanionActivityPeer");
    public static final ErrorLogger logger = LOGGER;

    public final CoroutineScope taskScope;
    public final SetupCompanionActivity activity;
    /** The migration log's state; the session id read at entry is merged into it. */
    public final MigrationLogBuilder stateStore;
    public final ConsentFlowState consentFlowState;
    /** Writes the entry-point metric (event 305413): the GIL logger, the activity graph's seventh argument. */
    public final MetricsEventWriter metricsLogger;
    public final LoggingHelper2 loggingHelper;
    public final MetricsEventWriter metricsEventWriter;
    public final PlaySetupServiceClient playClient;
    public final CompletionNotifier completionNotifier;
    /** Gives the setup session's id (created on first request). */
    public final DeviceIdStore sessionIdSource;
    public final StableEnvironmentRefresh stableEnvironmentRefresh;
    public final DebugSettings debugSettings;
    public final boolean flagEnabled;
    /** guess: the suspend run() of cases 15/16 has SuggestionCardStateGetter's shape; unset (no file builds it). */
    public SuggestionCardStateGetter resumeHandler;

    public SetupCompanionPeer(CoroutineScope taskScope, SetupCompanionActivity activity,
            MigrationLogBuilder migrationLogBuilder, ConsentFlowState consentFlowState,
            MetricsEventWriter metricsEventWriter, LoggingHelper2 loggingHelper,
            MetricsEventWriter metricsLogger, PlaySetupServiceClient playClient,
            CompletionNotifier completionNotifier, DeviceIdStore sessionIdSource,
            StableEnvironmentRefresh stableEnvironmentRefresh, DebugSettings debugSettings,
            boolean flagEnabled) {
        this.taskScope = taskScope;
        this.activity = activity;
        this.stateStore = migrationLogBuilder;
        this.consentFlowState = consentFlowState;
        this.metricsLogger = metricsLogger;
        this.loggingHelper = loggingHelper;
        this.metricsEventWriter = metricsEventWriter;
        this.playClient = playClient;
        this.completionNotifier = completionNotifier;
        this.sessionIdSource = sessionIdSource;
        this.stableEnvironmentRefresh = stableEnvironmentRefresh;
        this.debugSettings = debugSettings;
        this.flagEnabled = flagEnabled;
    }
}
