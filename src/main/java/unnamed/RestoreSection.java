// Written for the build: base of the sections of the restore-choice list (a sealed class in the
// original); each section is a singleton. The int[] argument is an unused constructor marker.
package unnamed;

public abstract class RestoreSection {
  protected RestoreSection(int[] marker) {}
}
