/*
 * Holds the trampoline activity's collaborators in public final fields set once by the
 * constructor. The field names do not match their types: executor is an ActivityLauncher,
 * dataStore a MetricsEventWriter, settingsStore a DeviceConfig and eventLogger a RestoreFeatures,
 * so go by the types when using them.
 */
package unnamed;

import android.app.Application;

import com.google.android.apps.restore.restoreanytime.trampoline.TrampolineActivity;

public final class TrampolineActivityPeer implements PeerInterface {
  /**
   * Class-level logger keyed by the peer's class path.
   */
  public static final Logger3 LOGGER =
      Logger3.forName("com/google/android/apps/restore/restoreanytime/trampoline/TrampolineActivityPeer");
  public final TrampolineActivity activity;
  public final Application application;
  public final ActivityLauncher executor;
  public final MetricsEventWriter dataStore;
  public final DeviceConfig settingsStore;
  public final RestoreFeatures eventLogger;

  public TrampolineActivityPeer(
      TrampolineActivity activity,
      Application application,
      ActivityLauncher executor,
      MetricsEventWriter dataStore,
      DeviceConfig settingsStore,
      RestoreFeatures eventLogger) {
    this.activity = activity;
    this.application = application;
    this.executor = executor;
    this.dataStore = dataStore;
    this.settingsStore = settingsStore;
    this.eventLogger = eventLogger;
  }
}
