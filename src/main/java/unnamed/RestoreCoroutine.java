/*
 * Packs five unrelated suspend bodies into one class, chosen by caseId. Case 0 adds a restore
 * session to a RestoreSummaryList unless its timestamp is already there. Case 1 bumps counters in
 * a DeferredLoggingState. Case 2 sends a Bundle to the Play P2P restore service over a binder and
 * returns a Uri. Case 3 sends a Bundle to the Play setup service for validation. Case 4 asks a
 * ContentGateway's delegate for a count. create copies input and owner into a fresh instance and
 * keeps the call's argument in result. invoke runs that instance once. No branch suspends.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import java.util.Iterator;

public final class RestoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Case data: the RestoreSummary for 0, the ImporterType for 1, the request Bundle for 2 and 3,
     * and the Uri for 4.
     */
    final Object input;
    /**
     * Case collaborator, in case order 0 to 4: RestoreSummaryManager, BackupConsentManager, P2P
     * client, Play setup client, then ContentGateway.
     */
    final Object owner;
    /**
     * The id passed must match the constructor used, because create and invokeSuspend cast input
     * and owner by this id alone.
     */
    private final int caseId;
    /**
     * The lambda's argument, stored by create: a RestoreSummaryList for 0, a DeferredLoggingState
     * for 1, and an IBinder for 2 and 3. Case 4 ignores it.
     */
    Object result;

    public RestoreCoroutine(Bundle bundle, P2pRestoreServiceClientImpl client, Continuation completion, int i) {
        super(2, completion);
        this.caseId = i;
        this.input = bundle;
        this.owner = client;
    }

    public RestoreCoroutine(Bundle bundle, PlaySetupServiceClientImpl client, Continuation completion, int i) {
        super(2, completion);
        this.caseId = i;
        this.input = bundle;
        this.owner = client;
    }

    public RestoreCoroutine(BackupConsentManager manager, ImporterType importerType, Continuation completion, int i) {
        super(2, completion);
        this.caseId = i;
        this.owner = manager;
        this.input = importerType;
    }

    public RestoreCoroutine(RestoreSummary plan, RestoreSummaryManager manager, Continuation completion, int i) {
        super(2, completion);
        this.caseId = i;
        this.input = plan;
        this.owner = manager;
    }

    public RestoreCoroutine(Continuation completion, ContentGateway gateway, Uri uri, int i) {
        super(2, completion);
        this.caseId = i;
        this.owner = gateway;
        this.input = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RestoreCoroutine coroutine;
        int i = this.caseId;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // Any caseId other than 0 to 3 falls to this branch and is rebuilt as case
                        // 4.
                        coroutine = new RestoreCoroutine(continuation, (ContentGateway) this.owner, (Uri) this.input, 4);
                        coroutine.result = obj;
                    } else {
                        coroutine = new RestoreCoroutine((Bundle) this.input, (PlaySetupServiceClientImpl) this.owner, continuation, 3);
                        coroutine.result = obj;
                    }
                } else {
                    coroutine = new RestoreCoroutine((Bundle) this.input, (P2pRestoreServiceClientImpl) this.owner, continuation, 2);
                    coroutine.result = obj;
                }
            } else {
                coroutine = new RestoreCoroutine((BackupConsentManager) this.owner, (ImporterType) this.input, continuation, 1);
                coroutine.result = obj;
            }
        } else {
            coroutine = new RestoreCoroutine((RestoreSummary) this.input, (RestoreSummaryManager) this.owner, continuation, 0);
            coroutine.result = obj;
        }
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        int i = this.caseId;
        // Each cast checks the argument type its case expects, so a wrong type fails with
        // ClassCastException before the body runs.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        obj3 = ((RestoreCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
                    } else {
                        obj3 = ((RestoreCoroutine)create((IBinder)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
                    }
                } else {
                    obj3 = ((RestoreCoroutine)create((IBinder)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
                }
            } else {
                obj3 = ((RestoreCoroutine)create((DeferredLoggingState)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
            }
        } else {
            obj3 = ((RestoreCoroutine)create((RestoreSummaryList)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
        }
        return obj3;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseId;
        if (i != 0) {
            if (i == 1) {
                CollectionUtils2.throwOnFailure(obj);
                // Case 1 returns a rebuilt state. Its count rises by one, and the stats that
                // normalizeForMode picks for the ImporterType get one more success and are stored
                // back. For example, count 4 with 2 successes becomes 5 with 3.
                DeferredLoggingState state = (DeferredLoggingState) this.result;
                MessageBuilder builder = state.toBuilder();
                builder.getClass();
                MigrationDataUtil.setLoggingStateCount(MigrationDataUtil.getLoggingStateCount(builder) + 1, builder);
                qpn importerBuilder = BackupConsentManager.normalizeForMode(state, (ImporterType) this.input).toBuilder();
                importerBuilder.getClass();
                CustomD2DProtos.setSuccessCount(CustomD2DProtos.getSuccessCount(importerBuilder) + 1, importerBuilder);
                MigrationDataUtil.setLoggingStateStats(CustomD2DProtos.buildStats(importerBuilder), builder);
                return MigrationDataUtil.buildLoggingState(builder);
            }
            PlayP2pRestoreServiceProxy restoreService = null;
            if (i == 2) {
                CollectionUtils2.throwOnFailure(obj);
                IBinder iBinder = (IBinder) this.result;
                if (iBinder != null) {
                    // queryLocalInterface returns the in-process object when the service lives in
                    // this process. Otherwise the binder is wrapped in a proxy that makes remote
                    // calls.
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.vending.setup.IPlayP2pRestoreService");
                    restoreService = queryLocalInterface instanceof PlayP2pRestoreServiceProxy ? (PlayP2pRestoreServiceProxy) queryLocalInterface : new PlayP2pRestoreServiceProxy(iBinder);
                }
                Bundle bundle = restoreService.restore((Bundle) this.input);
                bundle.getClass();
                // Errors reported in the reply bundle are checked before the APK_CONTENT_URI entry
                // is read.
                P2pRestoreServiceClientImpl.checkForError(bundle);
                return BundleUtils.getParcelable(bundle, "APK_CONTENT_URI", Uri.class);
            } else if (i != 3) {
                CollectionUtils2.throwOnFailure(obj);
                // Boxes the delegate's count for the Uri as the coroutine's result.
                return new Integer(((ContentGateway) ((ContentGateway) this.owner).delegate).getCountFor((Uri) this.input));
            } else {
                CollectionUtils2.throwOnFailure(obj);
                IBinder iBinder2 = (IBinder) this.result;
                PlaySetupServiceV2 setupService;
                if (iBinder2 == null) {
                    setupService = null;
                } else {
                    IInterface queryLocalInterface2 = iBinder2.queryLocalInterface("com.android.vending.setup.IPlaySetupServiceV2");
                    setupService = queryLocalInterface2 instanceof PlaySetupServiceV2 ? (PlaySetupServiceV2) queryLocalInterface2 : new PlaySetupServiceV2Proxy(iBinder2);
                }
                Bundle bundle2 = setupService.validateSetup((Bundle) this.input);
                // Only a non-null reply is checked and yields Unit. A null reply falls through to
                // the final return null.
                if (bundle2 != null) {
                    PlaySetupServiceClientImpl.checkForError(bundle2);
                    return Unit.INSTANCE;
                }
            }
        } else {
            CollectionUtils2.throwOnFailure(obj);
            RestoreSummaryList appList = (RestoreSummaryList) this.result;
            RestoreSummary plan = (RestoreSummary) this.input;
            // The plan's progress timestamp serves as the session id. When progress is unset, the
            // default instance's timestamp is read instead.
            long sessionId = (plan.progress == null ? ProgressMessage.defaultInstance : plan.progress).timestamp;
            // A timestamp of -1 always appends a new session without looking for duplicates.
            if (sessionId == -1) {
                ((LogBuilder) RestoreSummaryManager.LOG.atSevere().withInjectedLogSite("com/google/android/apps/restore/restoresummary/RestoreSummaryManager", "createRestoreSession$<anonymous>$<anonymous>", 57, "RestoreSummaryManager.kt")).log("Create a new restore session because suwSessionId is -1");
                return RestoreSummaryManager.appendSession(appList, plan);
            }
            ProtobufList sessions = appList.items;
            sessions.getClass();
            // Scans for an existing session with the same timestamp. With sessions at 100 and 200,
            // a plan at 200 returns the list unchanged and a plan at 300 is appended. An empty
            // list goes straight to appending.
            if (!sessions.isEmpty()) {
                Iterator iterator = sessions.iterator();
                while (iterator.hasNext()) {
                    RestoreSummary existingPlan = (RestoreSummary) iterator.next();
                    ProgressMessage progress;
                    if (existingPlan.progress == null) {
                        progress = ProgressMessage.defaultInstance;
                    } else {
                        progress = existingPlan.progress;
                    }
                    if (progress.timestamp == sessionId) {
                        ((LogBuilder) RestoreSummaryManager.LOG.atInfo().withInjectedLogSite("com/google/android/apps/restore/restoresummary/RestoreSummaryManager", "createRestoreSession$<anonymous>$<anonymous>", 67, "RestoreSummaryManager.kt")).log("Not creating a new restoresession because suwSessionId %s already exists", sessionId);
                        return appList;
                    }
                }
            }
            ((LogBuilder) RestoreSummaryManager.LOG.atInfo().withInjectedLogSite("com/google/android/apps/restore/restoresummary/RestoreSummaryManager", "createRestoreSession$<anonymous>$<anonymous>", 62, "RestoreSummaryManager.kt")).log("Create a new restoresession because it doesn't exist");
            return RestoreSummaryManager.appendSession(appList, plan);
        }
        // Reached only by case 3, when the setup service returns no bundle.
        return null;
    }
}
