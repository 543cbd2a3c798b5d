/*
 * Immutable holder that pairs a WhatsappImportActivity with four collaborators: an
 * ActivityLauncher, a MetricsEventWriter, a FeatureGate and a MigrationLogBuilder. Each is given
 * once to the constructor and exposed as a public final field.
 */
package unnamed;

import com.google.android.apps.restore.whatsappimport.entrypoint.WhatsappImportActivity;

public final class WhatsappImportActivityPeer implements PeerInterface {

  /**
   * Logger shared by all instances, keyed by the class's path string.
   */
  public static final Logger3 LOGGER = Logger3.forPath("com/google/android/apps/restore/whatsappimport/entrypoint/WhatsappImportActivityPeer");
  public final WhatsappImportActivity activity;
  public final ActivityLauncher executor;
  public final MetricsEventWriter dataStore;
  public final FeatureGate connectivityMonitor;
  public final MigrationLogBuilder intentFactory;

  public WhatsappImportActivityPeer(
      WhatsappImportActivity activity,
      ActivityLauncher executor,
      MetricsEventWriter dataStore,
      FeatureGate connectivityMonitor,
      MigrationLogBuilder intentFactory) {
    this.activity = activity;
    this.executor = executor;
    this.dataStore = dataStore;
    this.connectivityMonitor = connectivityMonitor;
    this.intentFactory = intentFactory;
  }
}
