package unnamed;

/**
 * Represent different audio formats.
 */
public enum AudioFormat {
  /**
   * The formats are listed in this order.
   */
  M4A,
  MP3,
  ID3,
}
