package unnamed;

import android.content.Context;
import java.io.IOException;

/**
 * Fetches the account's devices with backups for the cloud restore's device list (DevicesLiveData): sends
 * the list request (DeviceListRequest) and gives the server's response (DeviceListResponse). A rejected auth token fails with
 * ServerAuthException, so the caller can retry once with a new token.
 */
public interface DeviceFetcher {
    DeviceListResponse fetch(Context context, DeviceListRequest request) throws IOException, ServerAuthException, CloudBackupException;
}
