package unnamed;

/** Result of parsing a file; exposes the metadata read from it. */
public interface ParsedMetadata {
  /**
   * Metadata decoded by parse; any field may be null.
   */
  MediaMetadata getMetadata();
}
