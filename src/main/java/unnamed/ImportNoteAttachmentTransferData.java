/*
 * Pairs an attachment's Folder metadata with its NearbyFileSource and byte size, and derives a
 * lower-cased file name from the metadata's value. Equality and hashing both cover all three
 * fields.
 */
package unnamed;

import java.io.File;
import java.util.Locale;

public final class ImportNoteAttachmentTransferData {
  public final Folder attachmentMeta;
  public final NearbyFileSource fileSource;
  public final long fileSize;

  public ImportNoteAttachmentTransferData(Folder attachmentMeta, NearbyFileSource fileSource, long fileSize) {
    this.attachmentMeta = attachmentMeta;
    this.fileSource = fileSource;
    this.fileSize = fileSize;
  }

  public final String getFileName() {
    File nameFile = new File(this.attachmentMeta.value);
    String fileName = IoUtils.fileName(nameFile);
    // The value is taken as a path and only the part IoUtils.fileName returns is kept; Locale.ROOT
    // makes the lower-casing the same whatever the device locale.
    return fileName.toLowerCase(Locale.ROOT);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ImportNoteAttachmentTransferData)) return false;
    ImportNoteAttachmentTransferData o = (ImportNoteAttachmentTransferData) other;
    if (!StringUtils2.objectsEqual(this.attachmentMeta, o.attachmentMeta)) return false;
    if (!StringUtils2.objectsEqual(this.fileSource, o.fileSource)) return false;
    return this.fileSize == o.fileSize;
  }

  @Override
  public int hashCode() {
    // Combines the three fields by repeated multiply-by-31, with the size passed through
    // HashUtil.hashLong; equals compares the same three fields.
    int result = this.attachmentMeta.hashCode();
    result = result * 31 + this.fileSource.hashCode();
    return result * 31 + HashUtil.hashLong(this.fileSize);
  }

  @Override
  public String toString() {
    return "ImportNoteAttachmentTransferData(attachmentMeta=" + this.attachmentMeta + ", fileSource=" + this.fileSource + ", fileSize=" + this.fileSize + ")";
  }
}
