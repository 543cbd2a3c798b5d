/*
 * Outcome of moveToUniqueFile when the source was moved; the new file alone drives equality,
 * hashing and the string form.
 */
package unnamed;

import java.io.File;

public final class MovedResult implements ImportFileResult {
  /**
   * The path returned by Files.move, which is the target path.
   */
  public final File file;

  public MovedResult(File file) {
    this.file = file;
  }

  @Override
  public final boolean equals(Object other) {
    return this == other || ((other instanceof MovedResult) && StringUtils2.equal(file, ((MovedResult) other).file));
  }

  @Override
  public final int hashCode() {
    return this.file.hashCode();
  }

  @Override
  public final String toString() {
    return "Moved(newFileLocation=" + file + ")";
  }
}
