/*
 * Immutable holder of twelve tag values. Id3MetadataCodec.parse fills it from text frames, and
 * write reads it to decide which frames to add. Track and disc are each split into a number and a
 * total, while year stays raw text. isEmpty lets write return before touching the file, and
 * equals, hashCode and toString cover all twelve fields.
 */
package unnamed;

/**
 * Audio metadata read from or written to a file's tags. Every field is nullable.
 */
public final class MediaMetadata {
  public final String title;
  public final String artist;
  public final String album;
  public final String albumArtist;
  /** 1-indexed track position within the album. Null when absent. */
  public final Integer trackNumber;
  /** Total tracks on the album. */
  public final Integer trackTotal;
  /** 1-indexed disc within the album. Null when absent. */
  public final Integer discNumber;
  /** Total discs in the album. */
  public final Integer discTotal;
  public final String genre;
  public final String composer;
  /**
   * Kept as the text read from TDRC, or from TYER when TDRC is absent; write emits it unchanged as
   * TYER.
   */
  public final String year;
  public final String copyright;

  public MediaMetadata(
      String title,
      String artist,
      String album,
      String albumArtist,
      Integer trackNumber,
      Integer trackTotal,
      Integer discNumber,
      Integer discTotal,
      String genre,
      String composer,
      String year,
      String copyright) {
    this.title = title;
    this.artist = artist;
    this.album = album;
    this.albumArtist = albumArtist;
    this.trackNumber = trackNumber;
    this.trackTotal = trackTotal;
    this.discNumber = discNumber;
    this.discTotal = discTotal;
    this.genre = genre;
    this.composer = composer;
    this.year = year;
    this.copyright = copyright;
  }

  public MediaMetadata() {
    // With every field null, isEmpty returns true.
    this(null, null, null, null, null, null, null, null, null, null, null, null);
  }

  /** True when nothing is set; totals without a track or disc number don't count. */
  public boolean isEmpty() {
    // Empty strings count as unset, matching the "" that decodeTextFrame gives for an all-NUL body
    // and the empty values that addTextFrame skips. For example, setting only trackTotal to 12
    // still gives true, so write returns without adding frames.
    return (title == null || title.length() == 0)
        && (artist == null || artist.length() == 0)
        && (album == null || album.length() == 0)
        && (albumArtist == null || albumArtist.length() == 0)
        && trackNumber == null
        && discNumber == null
        && (genre == null || genre.length() == 0)
        && (composer == null || composer.length() == 0)
        && (year == null || year.length() == 0)
        && (copyright == null || copyright.length() == 0);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof MediaMetadata)) return false;
    MediaMetadata o = (MediaMetadata) other;
    // Null and "" compare unequal here, although isEmpty treats both as unset.
    return StringUtils2.objectsEqual(title, o.title)
        && StringUtils2.objectsEqual(artist, o.artist)
        && StringUtils2.objectsEqual(album, o.album)
        && StringUtils2.objectsEqual(albumArtist, o.albumArtist)
        && StringUtils2.objectsEqual(trackNumber, o.trackNumber)
        && StringUtils2.objectsEqual(trackTotal, o.trackTotal)
        && StringUtils2.objectsEqual(discNumber, o.discNumber)
        && StringUtils2.objectsEqual(discTotal, o.discTotal)
        && StringUtils2.objectsEqual(genre, o.genre)
        && StringUtils2.objectsEqual(composer, o.composer)
        && StringUtils2.objectsEqual(year, o.year)
        && StringUtils2.objectsEqual(copyright, o.copyright);
  }

  @Override
  public int hashCode() {
    // A null field contributes 0 before the next multiply by 31, so instances that are equal field
    // by field hash the same.
    int result = title == null ? 0 : title.hashCode();
    result = 31 * result + (artist == null ? 0 : artist.hashCode());
    result = 31 * result + (album == null ? 0 : album.hashCode());
    result = 31 * result + (albumArtist == null ? 0 : albumArtist.hashCode());
    result = 31 * result + (trackNumber == null ? 0 : trackNumber.hashCode());
    result = 31 * result + (trackTotal == null ? 0 : trackTotal.hashCode());
    result = 31 * result + (discNumber == null ? 0 : discNumber.hashCode());
    result = 31 * result + (discTotal == null ? 0 : discTotal.hashCode());
    result = 31 * result + (genre == null ? 0 : genre.hashCode());
    result = 31 * result + (composer == null ? 0 : composer.hashCode());
    result = 31 * result + (year == null ? 0 : year.hashCode());
    result = 31 * result + (copyright == null ? 0 : copyright.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // Prints every field in declaration order, with nulls shown as null.
    return "MediaMetadata(title="
        + title
        + ", artist="
        + artist
        + ", album="
        + album
        + ", albumArtist="
        + albumArtist
        + ", trackNumber="
        + trackNumber
        + ", trackTotal="
        + trackTotal
        + ", discNumber="
        + discNumber
        + ", discTotal="
        + discTotal
        + ", genre="
        + genre
        + ", composer="
        + composer
        + ", year="
        + year
        + ", copyright="
        + copyright
        + ")";
  }
}
