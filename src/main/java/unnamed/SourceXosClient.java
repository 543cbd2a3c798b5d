package unnamed;

import android.content.Context;

public final class SourceXosClient extends jar implements jav {

    private static final isq defaultFactory = new isq(0);
    private static final isq factory = new SourceXosClientFactory();
    private static final lea API = new lea("SourceXos.API", factory);

    public SourceXosClient(final Context context) {
        super(context, null, API, jaj.c, jaq.a);
    }

    public final ConnectionFuture getToken(final String str) {
        final jdc taskRequestBuilder = new jdc();
        // Both calls set the source XOS API feature before requireFeatures is called.
        taskRequestBuilder.b = new Feature[] { SourceXosScopes.sourceXosApiScope };
        taskRequestBuilder.requireFeatures();
        // The adapter gets the string with 13 here and 14 in revokeToken. The method keys 37701
        // and 37702 keep the two calls apart.
        taskRequestBuilder.a = new RequestAdapter(str, 13);
        taskRequestBuilder.c = 37701;
        return super.i(0, taskRequestBuilder.a());
    }

    public final ConnectionFuture revokeToken(final String str) {
        final jdc taskRequestBuilder = new jdc();
        taskRequestBuilder.b = new Feature[] { SourceXosScopes.sourceXosApiScope };
        taskRequestBuilder.requireFeatures();
        taskRequestBuilder.a = new RequestAdapter(str, 14);
        taskRequestBuilder.c = 37702;
        return super.i(0, taskRequestBuilder.a());
    }
}
