package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Helpers of the older iPhone cable flow's installation-proxy step (AppsStateMachine).
 */
// guess: no file holds this class; written from its one caller, AppsStateMachine.
public final class IosMigrationUtils {
  private IosMigrationUtils() {
  }

  /**
   * The apps whose data the flow looks up on the device, in the order of the Lookup request's
   * BundleIDs: accountName is the bundle id, appId the Android app that takes the data, retryLimit
   * the flavor's ConnectionType number, and token (bit 4 of sequence) the app group whose container
   * holds the data; an app without one uses its main container.
   */
  // guess: the two iPhone apps whose data the cable flow restores (ConnectionType IOS_WHATSAPP and
  // IOS_RECORDINGS; WhatsApp keeps its data in its shared app group); the context is not read.
  public static List<RestoreOptions> loadApps(Context context) {
    List<RestoreOptions> apps = new ArrayList<>();
    apps.add(app("net.whatsapp.WhatsApp", "com.whatsapp", ConnectionType.IOS_WHATSAPP,
        "group.net.whatsapp.WhatsApp.shared"));
    apps.add(app("com.apple.VoiceMemos", "com.google.android.apps.recorder",
        ConnectionType.IOS_RECORDINGS, null));
    return apps;
  }

  private static RestoreOptions app(String bundleId, String appId, ConnectionType flavor,
      String groupContainer) {
    MessageBuilder builder = RestoreOptions.DEFAULT_INSTANCE.newBuilder();
    builder.copyOnWrite();
    RestoreOptions options = (RestoreOptions) builder.instance;
    options.sequence |= 2;
    options.accountName = bundleId;
    options.retryLimit = flavor.number;
    if (groupContainer != null) {
      options.sequence |= 4;
      options.token = groupContainer;
    }
    RestoreOptions built = (RestoreOptions) builder.build();
    built.appId = appId;
    return built;
  }

  /**
   * The configured app list as a map by bundle id. An entry is "bundleId : value" or a bare
   * bundle id, which maps to the given default (or "" without one); a repeated id keeps its last
   * value.
   */
  // guess: the same " : " entry form as the browser downloads map the same caller reads.
  public static ImmutableMap<String, String> parseAppFilter(AppContext list,
      Optional<String> defaultValue) {
    Map<String, String> map = new LinkedHashMap<>();
    for (String entry : (Iterable<String>) list.allowedPackages) {
      if (entry.contains(" : ")) {
        String[] parts = entry.split(" : ", -1);
        map.put(parts[0], parts[1]);
      } else if (!entry.isEmpty()) {
        map.put(entry, defaultValue.orElse(""));
      }
    }
    return ImmutableMap.copyOf(map);
  }
}
