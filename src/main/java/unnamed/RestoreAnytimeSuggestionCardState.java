/*
 * Decides whether the settings suggestion card for restore is still pending. It checks a feature
 * flag, then a system property, then waits on a repository query run as a coroutine. isReady
 * returns true in every case except a successful query that says to show the card. run returns a
 * new empty Bundle.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.os.Bundle;
import android.os.SystemProperties;

public final class RestoreAnytimeSuggestionCardState implements SuggestionCardStateGetter {
    private final ActivityLauncher eventLogger;
    private final SyncGate repository;
    private static final Logger3 logger = Logger3.getLogger("com/google/android/apps/restore/restoreanytime/settingscard/RestoreAnytimeSuggestionCardStateGetter");

    public RestoreAnytimeSuggestionCardState(SyncGate repository, ActivityLauncher eventLogger) {
        super();
        repository.getClass();
        eventLogger.getClass();

        this.repository = repository;
        this.eventLogger = eventLogger;
    }

    @Override
    public Object run(Continuation $completion) {
        int defaultFlag = RestoreFlags.DEFAULT_FLAG;
        return new Bundle();
    }

    /** Returns false only when the suggestion card should be shown. */
    @Override
    public boolean isReady() {
        boolean flagEnabled = RestoreAnytimeHolder.isShowSuggestionCardInSettings();
        boolean complete = true;
        if (!flagEnabled) {
            ((LogBuilder) logger.atInfo().atSite("com/google/android/apps/restore/restoreanytime/settingscard/RestoreAnytimeSuggestionCardStateGetter", "isComplete", 24, "RestoreAnytimeSuggestionCardStateGetter.kt"))
                    .log("Flag for Restore Anytime suggestion card is disabled");
        } else if (SystemProperties.getBoolean("setupwizard.feature.enable_restore_anytime", false)) {
            // Blocks the calling thread until the launched coroutine finishes. Any Exception is
            // logged and leaves complete true, so the card stays hidden.
            try {
                SyncGate gate = this.repository;
                Boolean result = (Boolean) TaskResult2.getResult(StringUtils.launchCoroutine((CoroutineScope) gate.delayMillis, new MergedSuspendLambda(gate, (Continuation) null, 14)));
                ((LogBuilder) logger.atInfo().atSite("com/google/android/apps/restore/restoreanytime/settingscard/RestoreAnytimeSuggestionCardStateGetter", "getShouldShowCard", 40, "RestoreAnytimeSuggestionCardStateGetter.kt"))
                        .logFormat("Should show suggestion card = %s", result);
                // The event is logged on every check that decides to show the card, not just the
                // first.
                if (result) {
                    this.eventLogger.logEvent(2);
                }
                result.getClass();
                if (result) {
                    complete = false;
                }
            } catch (Exception e) {
                LogBuilder logBuilder = ((LogBuilder) ((LogBuilder) logger.atError()).withCause(e).atSite("com/google/android/apps/restore/restoreanytime/settingscard/RestoreAnytimeSuggestionCardStateGetter", "getShouldShowCard", 48, "RestoreAnytimeSuggestionCardStateGetter.kt"));
                logBuilder.log("Failed to fetch should show suggestion card bit");
            }
        }
        return complete;
    }
}
