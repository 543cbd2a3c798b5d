/*
 * Keeps the activity and flag scope that gateways need and, as a GatewayFactory, builds a new
 * ExportGateway for each ContentQuerier passed to create. The handler passes itself and 3 to the
 * gateway, so the gateway can reach both fields.
 */
package unnamed;

import android.app.Activity;

public final class ExportGatewayHandler implements GatewayFactory {
    public static final ozb logger = ozb.i("com/google/android/apps/restore/osmigration/export/ExportGatewayHandler");
    public final Activity activity;
    public final FlagScope dependencies;

    public ExportGatewayHandler(Activity activity, FlagScope flagScope) {
        this.activity = activity;
        this.dependencies = flagScope;
    }

    @Override
    public final Gateway create(ContentQuerier contentQuerier) {
        return new ExportGateway(this, contentQuerier, 3);
    }
}
