package unnamed;

/** Thrown when a music file already holds the metadata tag that a restore would write. */
public final class MetadataExistsException extends Exception {
  public MetadataExistsException(String message) {
    super(message);
  }
}
