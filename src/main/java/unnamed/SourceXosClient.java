/*
 * Client entry point for the SourceXos API, built on ApiClientBase with an API descriptor whose
 * factory produces SourceXosClientImpl. getToken and revokeToken each build a request that lists
 * sourceXosApiScope as a feature. Each wraps its string in a RequestAdapter with its own selector,
 * 13 or 14, sets a method key, and passes the request to execute, returning the resulting
 * ConnectionFuture.
 */
package unnamed;

import android.content.Context;

public final class SourceXosClient extends ApiClientBase implements ApiClientInterface {

    private static final ClientBuilder defaultFactory = new ClientBuilder(0);
    private static final ClientBuilder factory = new SourceXosClientFactory();
    /**
     * API links the display name to SourceXosClientFactory, which builds the service client used
     * by this class.
     */
    private static final ProfileSyncController API = new ProfileSyncController("SourceXos.API", factory);

    public SourceXosClient(final Context context) {
        super(context, null, API, ApiConstants.defaultOptions, GlobalSettings.defaultSettings);
    }

    public final ConnectionFuture getToken(final String str) {
        final TaskRequestBuilder taskRequestBuilder = new TaskRequestBuilder();
        taskRequestBuilder.features = new Feature[] { SourceXosScopes.sourceXosApiScope };
        taskRequestBuilder.requireFeatures();
        taskRequestBuilder.call = new RequestAdapter(str, 13);
        taskRequestBuilder.methodKey = 37701;
        return super.execute(0, taskRequestBuilder.build());
    }

    public final ConnectionFuture revokeToken(final String str) {
        final TaskRequestBuilder taskRequestBuilder = new TaskRequestBuilder();
        taskRequestBuilder.features = new Feature[] { SourceXosScopes.sourceXosApiScope };
        taskRequestBuilder.requireFeatures();
        taskRequestBuilder.call = new RequestAdapter(str, 14);
        taskRequestBuilder.methodKey = 37702;
        return super.execute(0, taskRequestBuilder.build());
    }
}
