/*
 * Pairs a label string with the ActionInfo it refers to, with value equality, a hash and
 * conversion to a PersistableBundle for persistence.
 */
package unnamed;

import android.os.PersistableBundle;

public final class ActionResult implements PersistableConvertible {
  public final ActionInfo action;
  private final String label;
  /**
   * Codec descriptor with code 9, distinct from the 6 of ActionInfo and the 8 of
   * WizardGraphMetadata.
   */
  public static final ConfigBundleCodec TYPE_INFO = new ConfigBundleCodec(9);

  public ActionResult(String label, ActionInfo action) {
    this.label = label;
    this.action = action;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ActionResult) {
        ActionResult result = (ActionResult) obj;
        if (StringUtils2.areEqual(this.label, result.label)
            && StringUtils2.areEqual(this.action, result.action)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Computed as the action hash plus 31 times the label hash; e.g. hashes 5 and 2 give 5 + 62 =
    // 67. Both fields must be non-null.
    return this.action.hashCode()
        + this.label.hashCode() * 31;
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    bundle.putString("label", this.label);
    BundleCodecs.putConvertible(bundle, "action", this.action);
    return bundle;
  }

  @Override
  public String toString() {
    return new StringBuilder()
        .append("Result(label=")
        .append(this.label)
        .append(", action=")
        .append(this.action)
        .append(")")
        .toString();
  }
}
