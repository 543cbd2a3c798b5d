/*
 * Immutable pair of a package name and its TarExtractor, with value equality. It serves as the
 * state carried by ExtractBackupFilesAction.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ExtractionState {
  public final String packageName;

  public final FullBackupTarExtractor tarExtractor;

  public ExtractionState(String packageName, FullBackupTarExtractor tarExtractor) {
    super();
    this.packageName = packageName;
    this.tarExtractor = tarExtractor;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ExtractionState)) return false;
    final ExtractionState other = (ExtractionState) o;
    // Both fields are compared through spn.b.
    if (!Intrinsics.areEqual(packageName, other.packageName)) return false;
    if (!Intrinsics.areEqual(tarExtractor, other.tarExtractor)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Combines packageName and then tarExtractor with multiplier 31, in the same order as equals,
    // so equal states hash alike.
    int result = packageName.hashCode();
    result = result * 31 + tarExtractor.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "ExtractionState(packageName=" + packageName + ", tarExtractor=" + tarExtractor + ')';
  }
}
