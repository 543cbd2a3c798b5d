/*
 * Keeps the activity and flag scope that gateways need and, as a gateway handler (GatewayRequestHandler), builds a new
 * GatewayRedirector2 for each ContentGateway passed to handle. The handler passes itself and 3 to the
 * redirector, so the redirector can reach both fields.
 */
package unnamed;

import android.app.Activity;

public final class ExportGatewayHandler implements GatewayRequestHandler {
    public static final ClassNameLogger logger = ClassNameLogger.i("com/google/android/apps/restore/osmigration/export/ExportGatewayHandler");
    public final Activity activity;
    public final FlagScope dependencies;
    // The gateway's scope, caller allowlist and signature check (SwitchingSuspendLambda case 19,
    // GatewayRedirector2 case 3); no file shows how they are built, so whoever builds the handler sets them.
    public kotlinx.coroutines.CoroutineScope scope;
    public AppContext allowlist;
    public boolean checkSignature;
    public SignatureVerifier signatureVerifier;

    public ExportGatewayHandler(Activity activity, FlagScope flagScope) {
        this.activity = activity;
        this.dependencies = flagScope;
    }

    @Override
    public final Redirector handle(ContentGateway contentQuerier) {
        return new GatewayRedirector2(this, contentQuerier, 3);
    }
}
