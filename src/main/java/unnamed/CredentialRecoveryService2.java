/*
 * Describes the credential recovery service for a server framework. describe builds the service
 * descriptor once and shares it through a static field in MigrationHelpers. Each call then
 * registers the key-material-restored method against an adapter that routes requests back to this
 * instance's handleRequest.
 */
package unnamed;

import java.util.HashMap;

public class CredentialRecoveryService2 implements ServiceDefinition {
    public void handleRequest(CredentialRecoveryRequest request, ProgressFlow ee) {
        throw null;
    }

    @Override
    public final RequestParams2 describe() {
        ServiceDescription sd = MigrationHelpers.serviceDescriptor;
        // Double-checked locking: the unlocked read skips the lock once the descriptor exists, and
        // the read under the lock stops two threads from both building it.
        if (sd == null) {
            synchronized (MigrationHelpers.class) {
                sd = MigrationHelpers.serviceDescriptor;
                if (sd == null) {
                    RequestParams2 builder = new RequestParams2("com.google.android.apps.restore.osmigration.data.credentials.importer.recovery.proto.CredentialRecoveryService");
                    builder.addMethod(MigrationHelpers.getKeyMaterialRestoredMethod());
                    sd = new ServiceDescription(builder);
                    MigrationHelpers.serviceDescriptor = sd;
                }
            }
        }
        // A new map is filled on every describe call, so the handler binding to this instance is
        // rebuilt each time while the descriptor stays shared.
        HashMap map = new HashMap<>();
        MethodDescriptor signature = MigrationHelpers.getKeyMaterialRestoredMethod();
        CredentialRecoveryAdapter m = new CredentialRecoveryAdapter(this);
        HandlerWrapper wrapped = new HandlerWrapper(m);
        String str1 = sd.name;
        ContextUtils.registerMethod(signature, wrapped, str1, sd, map);
        return ContextUtils.buildDefinition(str1, sd, map);
    }
}
