// Stand-in for the Drive API's VideoMediaMetadata JSON model (com.google.api.services.drive.model): no keys are read, all stay unknown keys.
package unnamed;

/** One of DriveFile's nested JSON models. */
public final class VideoMediaMetadata extends GenericModel {
  @Override
  public VideoMediaMetadata clone() {
    return (VideoMediaMetadata) super.clone();
  }
}
