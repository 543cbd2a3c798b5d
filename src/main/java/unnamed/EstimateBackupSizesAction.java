/*
 * Action asking for backup size estimates on a given sxq channel, optionally limited to one
 * package name. Equality covers channel and packageName.
 */
package unnamed;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.jvm.internal.Intrinsics;

public final class EstimateBackupSizesAction implements Action {
  public final SendChannel channel;

  public final String packageName;

  /**
   * Fixed label returned by getName; equals and hashCode ignore it.
   */
  private final String name = "EstimateBackupSizes";

  public EstimateBackupSizesAction(SendChannel channel, String packageName) {
    super();
    this.channel = channel;
    this.packageName = packageName;
  }

  // Copy of the given action with the same channel and another package name.
  public static EstimateBackupSizesAction withPackageName(EstimateBackupSizesAction action, String packageName) {
    SendChannel channel = action.channel;
    return new EstimateBackupSizesAction(channel, packageName);
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EstimateBackupSizesAction)) return false;
    final EstimateBackupSizesAction other = (EstimateBackupSizesAction) o;
    if (!Intrinsics.areEqual(channel, other.channel)) return false;
    if (!Intrinsics.areEqual(packageName, other.packageName)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // packageName may be null and then adds 0; channel is hashed directly.
    int result = channel.hashCode();
    result = result * 31 + (packageName == null ? 0 : packageName.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // The prefix matches the name returned by getName.
    return "EstimateBackupSizes(channel=" + channel + ", packageName=" + packageName + ')';
  }
}
