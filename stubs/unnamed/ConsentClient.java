// Stand-in for Play services' onboarding consent client, under the name the code gives it: fetches the
// consents stored for the device. Play services is not part of this host: the consents it would hold on a
// phone are a store that a test puts in place (install) and fills, each app's (by package name) consent
// settings, key to value; the answer is the AppBackupSet built from that store, one entry an app in the
// store's order. Without it installed the call gives a task that fails with an ApiException (service missing).
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ConsentClient {
  /** ConnectionResult.SERVICE_MISSING. */
  private static final int SERVICE_MISSING = 1;

  /** The consents Play services holds on this phone (package name to settings); null where it is missing. */
  private static volatile Map<String, Map<String, String>> stored;

  /** Puts Play services' consent store on this phone, with no consents, and gives it to be filled. */
  public static Map<String, Map<String, String>> install() {
    stored = Collections.synchronizedMap(new LinkedHashMap<>());
    return stored;
  }

  public static void uninstall() {
    stored = null;
  }

  /** All consents stored for this device (an AppBackupSet when the service answers). */
  public Task fetchConsents() {
    Map<String, Map<String, String>> consents = stored;
    if (consents == null) {
      ConnectionResult missing = new ConnectionResult(SERVICE_MISSING, null, null);
      return TasksClientBuilder.v(new ApiException(new Status(missing, "The onboarding consent service is not available on this device")));
    }
    ProtoBuilder<AppBackupSet> set = AppBackupSet.DEFAULT_INSTANCE.createBuilder();
    set.copyOnWrite();
    set.instance.entries = GeneratedMessageLite.mutableCopy((ProtoList<AppBackupEntry>) EmptyProtoList.EMPTY);
    synchronized (consents) {
      for (Map.Entry<String, Map<String, String>> app : consents.entrySet()) {
        ProtoBuilder<AppBackupEntry> entry = AppBackupEntry.DEFAULT_INSTANCE.createBuilder();
        entry.copyOnWrite();
        entry.instance.bitField0 |= 1;
        entry.instance.packageName = app.getKey();
        entry.instance.settings = GeneratedMessageLite.mutableCopy((ProtoList<AppBackupSetting>) EmptyProtoList.EMPTY);
        for (Map.Entry<String, String> value : app.getValue().entrySet()) {
          ProtoBuilder<AppBackupSetting> setting = AppBackupSetting.DEFAULT_INSTANCE.createBuilder();
          setting.copyOnWrite();
          setting.instance.bitField0 |= 3;
          setting.instance.key = value.getKey();
          setting.instance.value = value.getValue();
          entry.instance.settings.add(setting.build());
        }
        set.instance.entries.add(entry.build());
      }
    }
    return TasksClientBuilder.w(set.build());
  }
}
