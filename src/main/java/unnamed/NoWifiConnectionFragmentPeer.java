/*
 * Immutable set of collaborators that NoWifiConnectionFragment reads. The Fragment held as account
 * supplies contexts, navEntryState feeds the button's click tracing, and featureGate decides
 * whether config supplies a spec loader.
 */
package unnamed;
import androidx.fragment.app.Fragment;

public final class NoWifiConnectionFragmentPeer {

  public static final Logger3 LOGGER = Logger3.forPath("com/google/android/apps/restore/whatsappimport/entrypoint/NoWifiConnectionFragmentPeer");
  public final Fragment account;
  public final NavEntryState navEntryState;
  public final FeatureGate featureGate;
  public final OsMigrationConfig config;

  public NoWifiConnectionFragmentPeer(
      Fragment account,
      NavEntryState navEntryState,
      FeatureGate featureGate,
      OsMigrationConfig config) {
    this.account = account;
    this.navEntryState = navEntryState;
    this.featureGate = featureGate;
    this.config = config;
  }
}
