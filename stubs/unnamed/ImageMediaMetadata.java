// Stand-in for the Drive API's ImageMediaMetadata JSON model (com.google.api.services.drive.model): no keys are read, all stay unknown keys.
package unnamed;

/** One of DriveFile's nested JSON models. */
public final class ImageMediaMetadata extends GenericModel {
  @Override
  public ImageMediaMetadata clone() {
    return (ImageMediaMetadata) super.clone();
  }
}
