// Written for the build: a label of an AppSearch Person paired with its index.
package unnamed;

public final class IndexedLabel {
  public final int index;
  public final String label;

  public IndexedLabel(int index, String label) {
    this.index = index;
    this.label = label;
  }
}
