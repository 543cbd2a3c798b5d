/*
 * Client-side entry point for the post-setup API. Each public call fills a TaskRequestBuilder with
 * a request function, one required feature and a numeric feature id, then hands the built request
 * to executeTask and returns the resulting ConnectionFuture. The API constant ties the API name to
 * PostSetupClientBuilder, which creates the PostSetupServiceClient that requests such as
 * CallDispatcher id 1 cast to.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class PostSetupClient extends ApiBase {
    public static final ClientBuilder NOOP_BUILDER = new ClientBuilder(0);
    /**
     * This builder determines the connection type, which is why CallDispatcher case 1 can cast the
     * client to PostSetupServiceClient.
     */
    public static final ClientBuilder CLIENT_BUILDER = new PostSetupClientBuilder();
    public static final ProfileSyncController API = new ProfileSyncController("SmartDevice.postsetup.API", CLIENT_BUILDER);

    public PostSetupClient(Context context) {
        super(context, null, API, ApiConstants.DEFAULT_KEY, GlobalSettings.DEFAULT_SETTINGS);
    }

    public final ConnectionFuture fetchSetupInfo() {
        TaskRequestBuilder builder = new TaskRequestBuilder();
        builder.function = new TaskFunction2(20);
        builder.features = new Feature[]{PostSetupFeatures.FETCH_SETUP_INFO};
        builder.featureId = 20727;
        return super.executeTask(1, builder.build());
    }

    public final ConnectionFuture resetSetup() {
        TaskRequestBuilder builder = new TaskRequestBuilder();
        // Id 1 sends the callback plus a default filter one-way and completes when the service
        // replies on callback transaction 6.
        builder.function = new CallDispatcher(1);
        builder.features = new Feature[]{PostSetupFeatures.RESET_SETUP};
        builder.featureId = 20755;
        return super.executeTask(1, builder.build());
    }

    public final ConnectionFuture sendSetupBundle(Bundle bundle) {
        TaskRequestBuilder builder = new TaskRequestBuilder();
        // The caller's bundle is handed to RequestAdapter together with 16; what that value
        // selects is defined there.
        builder.function = new RequestAdapter(bundle, 16);
        builder.features = new Feature[]{PostSetupFeatures.SEND_SETUP_BUNDLE};
        builder.featureId = 20759;
        return super.executeTask(1, builder.build());
    }
}
