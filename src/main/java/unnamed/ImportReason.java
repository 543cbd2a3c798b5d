package unnamed;

/** Why the music playlists importer skips items: it does not create playlists. */
public enum ImportReason implements ErrorCode {
  NOT_SUPPORTED
}
