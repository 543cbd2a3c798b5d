/*
 * Supplies the redirect for one gateway request accepted by GatewayHandler. getRedirectIntent runs
 * a SwitchingSuspendLambda in the handler's coroutine scope and exposes it as a future. If that
 * fails, onError falls back to the account selector when the request intent carries an obfsgid
 * extra, handing it the root activity intent to open next. getRequiredModules declares
 * HeadStartAccountSelector as a needed module.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import android.content.Intent;

import com.google.android.apps.restore.headstart.HeadStartRootActivity;
import com.google.android.apps.restore.headstart.account.HeadStartAccountSelectorActivity;

public final class GatewayRedirector implements Redirector {
    final GatewayHandler handler;
    final ContentGateway request;

    public GatewayRedirector(GatewayHandler handler, ContentGateway request) {
        this.handler = handler;
        this.request = request;
    }

    @Override
    public final RedirectResult onError(Throwable error) {
        LevelLogger logger = GatewayHandler.LOGGER;
        ((LogBuilder) ((LogBuilder) logger.e()).k(error).l("com/google/android/apps/restore/headstart/HeadStartGatewayHandler$getRedirector$<anonymous>", "onError", 67, "HeadStartGatewayHandler.kt")).v("Failed to get redirect intent");
        String gaiaId = ((Intent) this.request.store).getStringExtra("obfsgid");
        RedirectResult result;
        // Without obfsgid there is nothing to hand the selector, so a failure result carrying the
        // same message as the log is returned.
        if (gaiaId != null) {
            GatewayHandler handler = this.handler;
            Intent rootIntent = this.createRootIntent();
            Intent selectorIntent = new Intent(handler.app, HeadStartAccountSelectorActivity.class);
            selectorIntent.putExtra("obfsgid", gaiaId);
            selectorIntent.putExtra("next_intent", rootIntent);
            result = RedirectResult.success(selectorIntent);
        } else {
            ((LogBuilder) logger.e().l("com/google/android/apps/restore/headstart/HeadStartGatewayHandler$getRedirector$<anonymous>", "onError", 78, "HeadStartGatewayHandler.kt")).v("Focus obfuscated Gaia ID is not set");
            result = RedirectResult.a("Focus obfuscated Gaia ID is not set");
        }

        return result;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    public final Intent createRootIntent() {
        // NEW_TASK lets the intent be started from a non-activity context such as the Application.
        // Together with MULTIPLE_TASK, each launch opens a separate task instead of reusing one.
        Intent intent = new Intent(this.handler.app, HeadStartRootActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    @Override
    public final ListenableFuture getRedirectIntent(BackupStateReporter session) {
        // The future is tied to the handler's scope, so cancelling that scope also cancels the
        // lambda.
        SwitchingSuspendLambda lambda = new SwitchingSuspendLambda(this, session, null, 0);
        return FutureAwaitKt.future(this.handler.scope, lambda);
    }

    @Override
    public final Optional2 getRequiredModules() {
        GatewayRequirements.Builder features = GatewayRequirements.builder();
        features.h(CollectionsKt.listOf(HeadStartAccountSelector.class));
        return Optional2.h(features.g());
    }
}
