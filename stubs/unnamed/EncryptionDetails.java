// Stand-in for the Drive API's EncryptionDetails JSON model (com.google.api.services.drive.model): no keys are read, all stay unknown keys.
package unnamed;

/** One of DriveFile's nested JSON models. */
public final class EncryptionDetails extends GenericModel {
  @Override
  public EncryptionDetails clone() {
    return (EncryptionDetails) super.clone();
  }
}
