// Stand-in for the Drive API's ShortcutDetails JSON model (com.google.api.services.drive.model): no keys are read, all stay unknown keys.
package unnamed;

/** One of DriveFile's nested JSON models. */
public final class ShortcutDetails extends GenericModel {
  @Override
  public ShortcutDetails clone() {
    return (ShortcutDetails) super.clone();
  }
}
