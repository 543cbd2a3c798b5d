// Stand-in for the Drive API's DownloadRestrictions JSON model (com.google.api.services.drive.model): no keys are read, all stay unknown keys.
package unnamed;

/** One of DriveFile's nested JSON models. */
public final class DownloadRestrictions extends GenericModel {
  @Override
  public DownloadRestrictions clone() {
    return (DownloadRestrictions) super.clone();
  }
}
