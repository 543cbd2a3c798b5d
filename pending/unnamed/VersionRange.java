/*
 * Holds a message, vertical and horizontal values and an action; view starts null and can be
 * assigned later.
 */
package unnamed;

public final class VersionRange extends pb {
  public ni view = null;
  public final String message;
  final int vertical;
  final int horizontal;
  public final ny action;

  public VersionRange(String message, int vertical, int horizontal, ny action) {
    this.message = message;
    this.vertical = vertical;
    this.horizontal = horizontal;
    this.action = action;
  }

}
