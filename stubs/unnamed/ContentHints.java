// Stand-in for the Drive API's ContentHints JSON model (com.google.api.services.drive.model): no keys are read, all stay unknown keys.
package unnamed;

/** One of DriveFile's nested JSON models. */
public final class ContentHints extends GenericModel {
  @Override
  public ContentHints clone() {
    return (ContentHints) super.clone();
  }
}
