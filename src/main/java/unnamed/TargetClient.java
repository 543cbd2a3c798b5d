package unnamed;

import android.content.Context;

/**
 * Target-side API. Each method pairs a remote call with one feature and a feature id passed to
 * executeTask.
 */
public final class TargetClient extends jar {
    public static final isq NOOP_BUILDER = new isq(0);
    public static final isq CLIENT_BUILDER = new TargetClientBuilder();
    public static final lea API = new lea("SmartDevice.postsetup.TARGET_API", CLIENT_BUILDER);

    public TargetClient(Context context) {
        super(context, null, API, jaj.c, jaq.a);
    }

    /**
     * Id 0 sends target transaction 14, answered through onInfoResult. This method,
     * getTargetState, setTargetInfo and updateTargetInfo all require TARGET_INFO.
     */
    public final ConnectionFuture clearTarget() {
        jdc builder = new jdc();
        builder.a = new CallDispatcher(0);
        builder.b = new Feature[]{PostSetupFeatures.TARGET_INFO};
        builder.c = 20737;
        return super.i(1, builder.a());
    }

    /**
     * Id 4 sends transaction 22; only a status comes back.
     */
    public final ConnectionFuture fetchTargetInfo() {
        jdc builder = new jdc();
        builder.a = new CallDispatcher(4);
        builder.b = new Feature[]{PostSetupFeatures.FETCH_TARGET_INFO};
        builder.c = 20756;
        return super.i(1, builder.a());
    }

    /**
     * Id 2 sends transaction 13, answered through onDeviceResult.
     */
    public final ConnectionFuture getTargetState() {
        jdc builder = new jdc();
        builder.a = new CallDispatcher(2);
        builder.b = new Feature[]{PostSetupFeatures.TARGET_INFO};
        builder.c = 20736;
        return super.i(1, builder.a());
    }

    /**
     * Id 3 sends transaction 21, answered through onBundleResult. Feature id 20755 matches
     * PostSetupClient.resetSetup.
     */
    public final ConnectionFuture resetTarget() {
        jdc builder = new jdc();
        builder.a = new CallDispatcher(3);
        builder.b = new Feature[]{PostSetupFeatures.RESET_TARGET};
        builder.c = 20755;
        return super.i(1, builder.a());
    }

    public final ConnectionFuture setTargetInfo(TargetInfo info) {
        jdc builder = new jdc();
        builder.a = new RequestAdapter(info, 17);
        builder.b = new Feature[]{PostSetupFeatures.TARGET_INFO};
        builder.c = 20739;
        return super.i(1, builder.a());
    }

    public final ConnectionFuture updateTargetInfo(TargetInfo info) {
        jdc builder = new jdc();
        builder.a = new RequestAdapter(info, 18);
        builder.b = new Feature[]{PostSetupFeatures.TARGET_INFO};
        builder.c = 20738;
        return super.i(1, builder.a());
    }
}
