/*
 * Holds one recording's descriptive fields and gives value equality, hashing and a readable string
 * over all eight fields.
 */
package unnamed;

/** Metadata of a recording. */
public final class RecordingMetadata {
  public final String title;
  public String path;
  public final long creationTimeMillis;
  public final long durationMillis;
  public final String folder;
  /**
   * codec, channelCount and sampleRate are not constructor arguments; they start as "", 0 and 0
   * and, like path, can be reassigned.
   */
  public String codec;
  public int channelCount;
  public int sampleRate;

  public RecordingMetadata(
      String title, String path, long creationTimeMillis, long durationMillis, String folder) {
    this.title = title;
    this.path = path;
    this.creationTimeMillis = creationTimeMillis;
    this.durationMillis = durationMillis;
    this.folder = folder;
    this.codec = "";
    this.channelCount = 0;
    this.sampleRate = 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof RecordingMetadata)) return false;
    RecordingMetadata that = (RecordingMetadata) obj;
    // Because equals compares path, codec, channelCount and sampleRate, which are mutable,
    // changing them while the object is in a hash-based set or map key makes it unfindable.
    return HashUtils.areEqual(this.title, that.title)
        && HashUtils.areEqual(this.path, that.path)
        && this.creationTimeMillis == that.creationTimeMillis
        && this.durationMillis == that.durationMillis
        && HashUtils.areEqual(this.folder, that.folder)
        && HashUtils.areEqual(this.codec, that.codec)
        && this.channelCount == that.channelCount
        && this.sampleRate == that.sampleRate;
  }

  @Override
  public int hashCode() {
    // hashCode calls hashCode directly on title, path, folder and codec, so all four must be
    // non-null here, unlike in equals, which compares them through HashUtils.areEqual.
    int result = this.title.hashCode();
    result = 31 * result + this.path.hashCode();
    result = 31 * result + Long.hashCode(this.creationTimeMillis);
    result = 31 * result + Long.hashCode(this.durationMillis);
    result = 31 * result + this.folder.hashCode();
    result = 31 * result + this.codec.hashCode();
    result = 31 * result + this.channelCount;
    result = 31 * result + this.sampleRate;
    return result;
  }

  @Override
  public String toString() {
    return "RecordingMetadata"
        + "(title="
        + this.title
        + ", path="
        + this.path
        + ", creationTimeMillis="
        + this.creationTimeMillis
        + ", durationMillis="
        + this.durationMillis
        + ", folder="
        + this.folder
        + ", codec="
        + this.codec
        + ", channelCount="
        + this.channelCount
        + ", sampleRate="
        + this.sampleRate
        + ")";
  }
}
