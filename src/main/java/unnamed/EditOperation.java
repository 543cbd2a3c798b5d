/*
 * Mutable record of one list edit: a type code, old and new positions and an optional payload.
 */
package unnamed;

public final class EditOperation {

  public int opType;
  public int oldIndex;
  public int newIndex;
  public Object payload;

  public EditOperation(int type, int oldPos, int newPos, Object payload) {
    this.opType = type;
    this.oldIndex = oldPos;
    this.newIndex = newPos;
    this.payload = payload;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof EditOperation)) return false;
    EditOperation that = (EditOperation) other;
    if (this.opType != that.opType) return false;
    // For type 8 with positions one apart, an operation also equals its mirror: (8, 3, 4) equals
    // (8, 4, 3).
    if (this.opType == 8 && Math.abs(this.newIndex - this.oldIndex) == 1) {
      if (this.newIndex == that.oldIndex && this.oldIndex == that.newIndex) return true;
    }
    if (this.newIndex != that.newIndex || this.oldIndex != that.oldIndex) return false;
    return this.payload != null ? this.payload.equals(that.payload) : that.payload == null;
  }

  @Override
  public final int hashCode() {
    // The payload is left out of the hash.
    int result = opType;
    result = 31 * result + oldIndex;
    result = 31 * result + newIndex;
    return result;
  }

  @Override
  public final String toString() {
    // Prints the identity hash in hex, then "add" for type 1, nothing for 2, 4 or 8, and "??"
    // otherwise, followed by both positions and the payload with no separators.
    return Integer.toHexString(System.identityHashCode(this))
        + '['
        + (opType != 1 ? (opType != 2 ? (opType != 4 ? (opType != 8 ? "??" : "") : "") : "") : "add")
        + ""
        + oldIndex
        + ""
        + newIndex
        + ""
        + payload
        + ']';
  }
}
