package unnamed;

import kotlinx.coroutines.channels.SendChannel;

/**
 * The transport mode "EstimateBackupSizes": the channel the estimated sizes go to, and the package
 * being estimated (null between packages). The mode is a value; withPackageName makes the next one.
 */
public final class EstimateState implements TransportMode {
  public final SendChannel action;
  public final String packageName;

  public EstimateState(SendChannel action, String packageName) {
    this.action = action;
    this.packageName = packageName;
  }

  public static EstimateState withPackageName(EstimateState state, String packageName) {
    return new EstimateState(state.action, packageName);
  }

  @Override
  public String modeName() {
    return "EstimateBackupSizes";
  }
}
