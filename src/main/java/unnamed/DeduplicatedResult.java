/*
 * Outcome of moveToUniqueFile when an existing file of equal size, and equal hash if checked,
 * stands in for the source; that file alone drives equality, hashing and the string form.
 */
package unnamed;

import java.io.File;

public final class DeduplicatedResult implements ImportFileResult {
  public final File file;

  public DeduplicatedResult(File file) {
    this.file = file;
  }

  @Override
  public final boolean equals(Object other) {
    return this == other || ((other instanceof DeduplicatedResult) && StringUtils2.equal(file, ((DeduplicatedResult)other).file));
  }

  @Override
  public final int hashCode() {
    return this.file.hashCode();
  }

  @Override
  public final String toString() {
    return "Deduplicated(existingFile=" + file + ")";
  }
}
