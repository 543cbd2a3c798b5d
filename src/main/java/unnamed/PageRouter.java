package unnamed;

import android.app.Activity;

/**
 * The per-activity router of the onboarding gateways (ActivityComponent2.createPageRouter): the
 * activity, the gateway handlers' providers keyed by the gateway class name, the optional module,
 * the route table and the executor the routing runs on. The first commit's files only build it
 * and hand it to the activity's loggers; no routing call on it is in any file.
 */
public final class PageRouter {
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
}
