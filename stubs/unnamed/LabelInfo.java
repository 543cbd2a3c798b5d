// Stand-in for the Drive API's LabelInfo JSON model (com.google.api.services.drive.model): no keys are read, all stay unknown keys.
package unnamed;

/** One of DriveFile's nested JSON models. */
public final class LabelInfo extends GenericModel {
  @Override
  public LabelInfo clone() {
    return (LabelInfo) super.clone();
  }
}
