/*
 * Client builder that checks its looper and options, then creates an OsMigrationWifiExportClient
 * from the context, settings and callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class OsMigrationClientBuilder extends TasksClientBuilder {

    public OsMigrationClientBuilder() {
        super(null, null);
    }

    @Override
    public final GmsApiClient b(Context context, Looper looper, GmsClientSettings settings, Object options, InternalConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        ApiOptions apiOptions = (ApiOptions) options;
        // getClass serves as a null check: a null looper or options throws NullPointerException,
        // and options that aren't ApiOptions fail the cast first.
        looper.getClass();
        apiOptions.getClass();
        return new OsMigrationWifiExportClient(context, looper, settings, callbacks, failedListener);
    }

}
