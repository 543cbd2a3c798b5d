package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Reads and writes the metadata of one audio container format. A file is parsed first, then the
 * parse result is handed back to [write].
 */
public interface MetadataCodec {
  /**
   * May return null; the ID3 codec returns null for files under four bytes or with a tag longer
   * than the file.
   */
  ParsedMetadata parse(File file) throws IOException;

  /** Persist [metadata] into the container identified by [parsed]. */
  void write(ParsedMetadata parsed, MediaMetadata metadata) throws IOException;
}
