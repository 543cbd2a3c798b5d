// Stand-in for tiktok's data-store file location: a storage root kind and a directory under it.
package unnamed;

public final class FileLocation {
  /** The StorageRoot kind (1 = the files directory). */
  public final int kind;
  public final String directory;

  public FileLocation(int kind, String directory) {
    this.kind = kind;
    this.directory = directory;
  }
}
