/*
 * Receives the outcome of a survey request for the landing screen. A failure is only logged. A
 * success is dropped if the activity or view is gone; otherwise a presenting coroutine is started
 * with the context captured at request time.
 */
package unnamed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class SurveyRequestCallback {
    final LandingSurveyManager manager;
    final Activity activity;
    final ViewGroup container;
    final View anchorView;
    final PhotosBackupMethods surveyTrigger;
    final Supplier3 scope;
    final Long triggerId;
    /**
     * All fields are fixed at construction and passed unchanged to the presenting coroutine.
     */
    final MigrationDataUtil dataSummary;

    public SurveyRequestCallback(LandingSurveyManager landingSurveyManagerImpl, Activity activity, ViewGroup viewGroup, View view, PhotosBackupMethods photosBackupMethods, Supplier3 supplier3, Long l, MigrationDataUtil migrationDataUtil) {
        this.manager = landingSurveyManagerImpl;
        this.activity = activity;
        this.container = viewGroup;
        this.anchorView = view;
        this.surveyTrigger = photosBackupMethods;
        this.scope = supplier3;
        this.triggerId = l;
        this.dataSummary = migrationDataUtil;
    }

    /**
     * Static and stateless: it logs the trigger id and error at severe level and presents nothing.
     */
    public static final void onRequestFailed(String triggerId, SurveyError error) {
        ((LogBuilder) LandingSurveyManager.logger.atSevere().withInjectedLogSite("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingSurveyManagerImpl$maybeRequestAndPresentSurvey$<anonymous>", "onRequestFailed", 96, "LandingSurveyManagerImpl.kt")).log("Failed to fetch survey (trigger id: %s, error: %s.)", triggerId, error);
    }

    public final void onRequestSuccess(final SurveyResponse response) {
        Logger2 logger = LandingSurveyManager.logger;
        ((LogBuilder) logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingSurveyManagerImpl$maybeRequestAndPresentSurvey$<anonymous>", "onRequestSuccess", 74, "LandingSurveyManagerImpl.kt")).log("onRequestSuccess");
        // Presenting into a finished activity or detached container would fail. This check returns
        // early with a warning instead.
        if (LandingSurveyManager.isActivityGone(this.activity, this.container)) {
            ((LogBuilder) logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingSurveyManagerImpl$maybeRequestAndPresentSurvey$<anonymous>", "onRequestSuccess", 78, "LandingSurveyManagerImpl.kt")).log("Activity finished/destroyed or view detached before presenting survey");
            return;
        }
        LandingSurveyManager landingSurveyManagerImpl = this.manager;
        // Presentation runs in the manager's scope, not on this callback. The callback returns as
        // soon as the coroutine is launched.
        BuildersKt.launch(landingSurveyManagerImpl.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresentSurveyCoroutine(landingSurveyManagerImpl, this.activity, this.container, this.anchorView, response, this.surveyTrigger, this.scope, this.triggerId, this.dataSummary, null));
    }
}
