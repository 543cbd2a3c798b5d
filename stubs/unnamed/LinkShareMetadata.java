// Stand-in for the Drive API's LinkShareMetadata JSON model (com.google.api.services.drive.model): no keys are read, all stay unknown keys.
package unnamed;

/** One of DriveFile's nested JSON models. */
public final class LinkShareMetadata extends GenericModel {
  @Override
  public LinkShareMetadata clone() {
    return (LinkShareMetadata) super.clone();
  }
}
