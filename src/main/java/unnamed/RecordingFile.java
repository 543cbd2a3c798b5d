/*
 * Immutable value that pairs a recording's metadata with its File; equality, hashing and the debug
 * string are all built from those two fields.
 */
package unnamed;

import java.io.File;

/**
 * Pairs a recording's metadata message with its File.
 */
public final class RecordingFile {
  public final File file;
  public final CalendarEvent2 metadata;

  /**
   * The mediaFile argument becomes metadata; neither argument is checked for null.
   */
  public RecordingFile(CalendarEvent2 mediaFile, File file) {
    this.metadata = mediaFile;
    this.file = file;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean z = false;
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RecordingFile)) {
      return false;
    }
    RecordingFile recordingFile = (RecordingFile) obj;
    if (StringUtils.equal(this.metadata, recordingFile.metadata)
        && StringUtils.equal(this.file, recordingFile.file)) {
      z = true;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    // Uses the usual 31-multiplier combination; both fields are dereferenced, so this throws
    // NullPointerException if either was constructed as null.
    return (this.metadata.hashCode() * 31) + this.file.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("RecordingFile(metadata=");
    sb.append(this.metadata);
    sb.append(", file=");
    sb.append(this.file);
    sb.append(')');
    return sb.toString();
  }
}
