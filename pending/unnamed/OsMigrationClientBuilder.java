package unnamed;

import android.content.Context;
import android.os.Looper;

public final class OsMigrationClientBuilder extends ParcelHelper {

    public OsMigrationClientBuilder() {
        super(null, null);
    }

    @Override
    public final ApiClient createClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        ApiOptions apiOptions = (ApiOptions) options;
        looper.getClass();
        apiOptions.getClass();
        return new OsMigrationWifiExportClient(context, looper, settings, callbacks, failedListener);
    }

}
