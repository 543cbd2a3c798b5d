/*
 * Creates SourceClientImpl clients bound to the source service of a given package. Both methods
 * bind a new remote connection to the fixed gRPC URI and wrap it in a SourceService. They differ
 * only in the security policy used for that binding.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.List;

public final class SourceServiceConnectionFactory implements ConnectionFactory {
    private static final Uri sourceUri;
    private final Context context;
    private final ListeningExecutorService executor;

    static {
        Uri parse = Uri.parse("grpc:///com.google.osmigration.systemappapi.SourceService");
        parse.getClass();
        sourceUri = parse;
    }

    public SourceServiceConnectionFactory(Context context, ListeningExecutorService executor) {
        // Only the executor is null-checked; within this class it is used only by createClient's
        // policy.
        executor.getClass();
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final SourceClientImpl createClient(String str) {
        // The policy is built from a one-element set holding str, together with the context and
        // the executor.
        PackageSetSecurityPolicy policy = ViewTreeHelper.createPolicy(this.context, new SingletonImmutableSet(str), this.executor);
        Context context = this.context;
        return new SourceClientImpl(new SourceService(MigrationDataUtil.bindRemoteService(context, str, policy, sourceUri)), str);
    }

    @Override
    public final SourceClientImpl createVerifiedClient(String str, List list) {
        PackageManager packageManager = this.context.getPackageManager();
        // Here the policy comes from the package manager, str and the list instead, and the
        // executor plays no part.
        SignatureSecurityPolicy policy = SecurityPolicies.a(packageManager, str, list);
        Context context = this.context;
        return new SourceClientImpl(new SourceService(MigrationDataUtil.bindRemoteService(context, str, policy, sourceUri)), str);
    }
}
