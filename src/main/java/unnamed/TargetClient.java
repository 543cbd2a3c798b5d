/*
 * Client for the target-device side of the post-setup API. Each call sets a request function, one
 * required feature and a feature id on a TaskRequestBuilder, then passes the built request to
 * executeTask. Calls without arguments use CallDispatcher ids 0, 2, 3 and 4, all of which cast the
 * connection to TargetDeviceClient, the type TargetClientBuilder creates. Calls that carry a
 * TargetInfo go through RequestAdapter instead. Several calls require the same TARGET_INFO feature
 * but send different feature ids.
 */
package unnamed;

import android.content.Context;

public final class TargetClient extends ApiBase {
    public static final ClientBuilder NOOP_BUILDER = new ClientBuilder(0);
    /**
     * Creates TargetDeviceClient connections, which CallDispatcher ids 0, 2, 3 and 4 depend on.
     */
    public static final ClientBuilder CLIENT_BUILDER = new TargetClientBuilder();
    public static final ProfileSyncController API = new ProfileSyncController("SmartDevice.postsetup.TARGET_API", CLIENT_BUILDER);

    public TargetClient(Context context) {
        super(context, null, API, ApiConstants.DEFAULT_KEY, GlobalSettings.DEFAULT_SETTINGS);
    }

    public final ConnectionFuture clearTarget() {
        TaskRequestBuilder builder = new TaskRequestBuilder();
        // Id 0 sends code 14 and completes through PairResultCallback when the service replies on
        // callback transaction 2.
        builder.function = new CallDispatcher(0);
        builder.features = new Feature[]{PostSetupFeatures.TARGET_INFO};
        builder.featureId = 20737;
        return super.executeTask(1, builder.build());
    }

    public final ConnectionFuture fetchTargetInfo() {
        TaskRequestBuilder builder = new TaskRequestBuilder();
        // Id 4 sends code 22 and completes with a null result when the service replies with a
        // status alone.
        builder.function = new CallDispatcher(4);
        builder.features = new Feature[]{PostSetupFeatures.FETCH_TARGET_INFO};
        builder.featureId = 20756;
        return super.executeTask(1, builder.build());
    }

    public final ConnectionFuture getTargetState() {
        TaskRequestBuilder builder = new TaskRequestBuilder();
        // Id 2 sends code 13 and completes with the StatusInfo from callback transaction 1.
        builder.function = new CallDispatcher(2);
        builder.features = new Feature[]{PostSetupFeatures.TARGET_INFO};
        builder.featureId = 20736;
        return super.executeTask(1, builder.build());
    }

    public final ConnectionFuture resetTarget() {
        TaskRequestBuilder builder = new TaskRequestBuilder();
        // Id 3 sends code 21 and completes with the Bundle from callback transaction 6.
        builder.function = new CallDispatcher(3);
        builder.features = new Feature[]{PostSetupFeatures.RESET_TARGET};
        builder.featureId = 20755;
        return super.executeTask(1, builder.build());
    }

    public final ConnectionFuture setTargetInfo(TargetInfo info) {
        TaskRequestBuilder builder = new TaskRequestBuilder();
        // The same TargetInfo goes to RequestAdapter with 17 here and 18 in updateTargetInfo; that
        // value is the only difference in how the two requests are built.
        builder.function = new RequestAdapter(info, 17);
        builder.features = new Feature[]{PostSetupFeatures.TARGET_INFO};
        builder.featureId = 20739;
        return super.executeTask(1, builder.build());
    }

    public final ConnectionFuture updateTargetInfo(TargetInfo info) {
        TaskRequestBuilder builder = new TaskRequestBuilder();
        builder.function = new RequestAdapter(info, 18);
        builder.features = new Feature[]{PostSetupFeatures.TARGET_INFO};
        builder.featureId = 20738;
        return super.executeTask(1, builder.build());
    }
}
