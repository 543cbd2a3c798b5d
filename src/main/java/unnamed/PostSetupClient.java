package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Each request names one feature and a feature id, then goes through executeTask with 1 as the
 * first argument.
 */
public final class PostSetupClient extends jar {
    public static final isq NOOP_BUILDER = new isq(0);
    public static final isq CLIENT_BUILDER = new PostSetupClientBuilder();
    public static final lea API = new lea("SmartDevice.postsetup.API", CLIENT_BUILDER);

    public PostSetupClient(Context context) {
        super(context, null, API, jaj.c, jaq.a);
    }

    public final ConnectionFuture fetchSetupInfo() {
        jdc builder = new jdc();
        builder.a = new iwj(20);
        builder.b = new Feature[]{PostSetupFeatures.FETCH_SETUP_INFO};
        builder.c = 20727;
        return super.i(1, builder.a());
    }

    /**
     * CallDispatcher(1) sends one-way transaction 7 to the post-setup service and answers through
     * a BundleResultCallback. Feature id 20755 is also used by TargetClient.resetTarget.
     */
    public final ConnectionFuture resetSetup() {
        jdc builder = new jdc();
        builder.a = new CallDispatcher(1);
        builder.b = new Feature[]{PostSetupFeatures.RESET_SETUP};
        builder.c = 20755;
        return super.i(1, builder.a());
    }

    public final ConnectionFuture sendSetupBundle(Bundle bundle) {
        jdc builder = new jdc();
        builder.a = new RequestAdapter(bundle, 16);
        builder.b = new Feature[]{PostSetupFeatures.SEND_SETUP_BUNDLE};
        builder.c = 20759;
        return super.i(1, builder.a());
    }
}
