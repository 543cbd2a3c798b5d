package unnamed;
import kotlinx.coroutines.CoroutineScope;

import androidx.work.WorkerParameters;

import java.util.function.Supplier;

/**
 * Worker (work name com.google.android.apps.restore.onboarding.setupcompanion.ResumeAppUpdatesWorker)
 * whose run resumes the app updates that setup paused, through the Play setup service; case 14 of
 * PermissionsCoroutine is its body.
 */
public final class ResumeAppUpdatesWorker implements WorkerBody {
    public static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/onboarding/setupcompanion/ResumeAppUpdatesWorker");
    public final PlaySetupServiceClient client;
    private final CoroutineScope scope;

    public ResumeAppUpdatesWorker(PlaySetupServiceClient client, CoroutineScope scope) {
        client.getClass();
        scope.getClass();
        this.client = client;
        this.scope = scope;
    }

    @Override
    public final void c(Supplier supplier) {
    }

    @Override
    public final ListenableFuture a(WorkerParameters workerParams) {
        return obm.f();
    }

    @Override
    public final ListenableFuture b(WorkerParameters workerParams) {
        workerParams.getClass();
        return FutureAwaitKt.future(this.scope, new PermissionsCoroutine(this, null, 14));
    }

    @Override
    public final void d() {
    }
}
