package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The landing survey manager's presentation of a fetched survey (SurveyRequestCallback): it
 * collects the survey's product data from the landing items (itemsSupplier), the landing entry
 * time and the trigger, and keeps them as the manager's active survey. guess: in no file; showing
 * the survey itself is the survey library's, whose presenter no file shows.
 */
public final class PresentSurveyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final LandingSurveyManager manager;
    final Activity activity;
    final ViewGroup container;
    final View anchorView;
    final SurveyResponse response;
    final PhotosBackupMethods surveyClient;
    final Supplier3 itemsSupplier;
    final Long landingEnteredAt;
    final Object trigger;
    int label;

    public PresentSurveyCoroutine(LandingSurveyManager manager, Activity activity, ViewGroup container, View anchorView, SurveyResponse response, PhotosBackupMethods surveyClient, Supplier3 itemsSupplier, Long landingEnteredAt, MigrationDataUtil trigger, Continuation continuation) {
        this(manager, activity, container, anchorView, response, surveyClient, itemsSupplier, landingEnteredAt, (Object) trigger, continuation);
    }

    private PresentSurveyCoroutine(LandingSurveyManager manager, Activity activity, ViewGroup container, View anchorView, SurveyResponse response, PhotosBackupMethods surveyClient, Supplier3 itemsSupplier, Long landingEnteredAt, Object trigger, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.activity = activity;
        this.container = container;
        this.anchorView = anchorView;
        this.response = response;
        this.surveyClient = surveyClient;
        this.itemsSupplier = itemsSupplier;
        this.landingEnteredAt = landingEnteredAt;
        this.trigger = trigger;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PresentSurveyCoroutine(manager, activity, container, anchorView, response, surveyClient, itemsSupplier, landingEnteredAt, trigger, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PresentSurveyCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SurveyTrigger surveyTrigger = trigger instanceof SurveyTrigger ? (SurveyTrigger) trigger : NoSurveyTrigger.INSTANCE;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // The activity may have gone while the parameters were not yet collected.
            if (LandingSurveyManager.isActivityGone(activity, container)) {
                return Unit.INSTANCE;
            }
            label = 1;
            result = manager.buildSurveyParams((List) itemsSupplier.invoke(), landingEnteredAt, surveyTrigger, this);
            if (result == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        manager.activeSurvey = new SurveyHandle(surveyTrigger, (Map) result);
        return Unit.INSTANCE;
    }
}
