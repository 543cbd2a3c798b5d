/*
 * Marks a group that was not imported, carrying an int reason code; equality and hashing use only
 * that code.
 */
package unnamed;

public final class Skipped implements ImportResult {

  public final int reason;

  public Skipped(int reason) {
    this.reason = reason;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Skipped)) return false;

    Skipped that = (Skipped) o;
    if (this.reason != that.reason) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return reason;
  }

  @Override
  public String toString() {
    String reasonName;
    // Codes 1 to 5 have names here, and every other value prints as EXPORT_INACCESSIBLE. For
    // example, the 6 that MediaGroup returns prints that way, and so would 0.
    switch (reason) {
      case 1: reasonName = "FILE_NOT_AVAILABLE"; break;
      case 2: reasonName = "DELETED"; break;
      case 3: reasonName = "HIDDEN"; break;
      case 4: reasonName = "EXPORT_UNTRANSFERRABLE"; break;
      case 5: reasonName = "EXPORT_FAILED"; break;
      default: reasonName = "EXPORT_INACCESSIBLE";
    }
    return "Skipped(reason=" + reasonName + ")";
  }
}
