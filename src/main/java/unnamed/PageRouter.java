package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import java.util.concurrent.ExecutionException;

/**
 * The per-activity router of the onboarding gateways (ActivityComponent2.createPageRouter): the
 * activity, the gateway handlers' providers keyed by the gateway class name, the optional module,
 * the route table and the executor the routing runs on. The gateway activity routes the intent
 * that started it through {@link #route}.
 */
public final class PageRouter {
    private static final Logger3 logger = Logger3.forName("com/google/android/apps/restore/gateway/PageRouter");

    public final Activity activity;
    public final ProviderMap gateways;
    public final Optional2 optionalModule;
    public final RouteTable routeTable;
    public final ScopedExecutor executor;

    public PageRouter(Activity activity, ProviderMap gateways, Optional2 optionalModule,
            RouteTable routeTable, ScopedExecutor executor) {
        this.activity = activity;
        this.gateways = gateways;
        this.optionalModule = optionalModule;
        this.routeTable = routeTable;
        this.executor = executor;
    }

    /**
     * Routes the activity's starting intent: the handler is the one keyed by the component that
     * the intent named (the gateway's alias for the wizard's action); its redirector gives the
     * result, which opens the next screen (forwarding the caller's result to it) or ends the
     * gateway with a result. A component that no handler answers, or a handler that gives no
     * redirector, is refused: the gateway ends with RESULT_CANCELED.
     */
    public void route() {
        Intent intent = activity.getIntent();
        ComponentName component = intent.getComponent();
        Object provider = component == null ? null : gateways.get(component.getClassName());
        if (provider == null) {
            ((LogBuilder) ((LogBuilder) logger.atInfo()).withCaller("com/google/android/apps/restore/gateway/PageRouter", "route", 0, "PageRouter.java")).log("No gateway handler for %s", component);
            finish(Activity.RESULT_CANCELED, null);
            return;
        }
        GatewayRequestHandler handler = (GatewayRequestHandler) ((javax.inject.Provider<?>) provider).get();
        Redirector redirector = handler.getRedirector(new ContentGateway(activity.getCallingPackage(), intent));
        if (redirector == null) {
            finish(Activity.RESULT_CANCELED, null);
            return;
        }
        redirector.onStart();
        PendingResult3 future = redirector.getRedirectIntent(session());
        future.addListener(() -> {
            RedirectResult result;
            try {
                result = (RedirectResult) future.get();
            } catch (ExecutionException e) {
                result = redirector.onError(e.getCause());
            } catch (InterruptedException | RuntimeException e) {
                result = redirector.onError(e);
            }
            redirector.onStop();
            deliver(result);
        }, activity::runOnUiThread);
    }

    /** The session that the redirect runs for: the device's first Google account, if it has one. */
    private BackupStateReporter session() {
        BackupStateReporter session = new BackupStateReporter((Object) null);
        Account[] accounts = AccountManager.get(activity).getAccountsByType("com.google");
        if (accounts.length > 0) {
            session.account = accounts[0];
            // guess: the account's id is its place among the device's Google accounts
            session.key = AccountId.of(0);
        }
        return session;
    }

    private void deliver(RedirectResult result) {
        if (result == null) {
            finish(Activity.RESULT_CANCELED, null);
        } else if (result.resultCode != null) {
            finish(result.resultCode, result.intent);
        } else if (result.success && result.intent != null) {
            activity.startActivity(new Intent(result.intent).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
            activity.finish();
        } else {
            ((LogBuilder) ((LogBuilder) logger.atInfo()).withCaller("com/google/android/apps/restore/gateway/PageRouter", "deliver", 0, "PageRouter.java")).log("Gateway refused: %s", result.message);
            finish(Activity.RESULT_CANCELED, result.intent);
        }
    }

    private void finish(int resultCode, Intent data) {
        activity.setResult(resultCode, data);
        activity.finish();
    }
}
