/*
 * Parses the ID3v2 tag at the head of an MP3 into its raw frames, the tag size, the offset where
 * audio starts and a MediaMetadata decoded from the text frames. write copies those frame bytes
 * back unchanged, in file order, and appends UTF-16 text frames only for IDs the tag lacks, under
 * a fresh version 3 header. If the result still fits the old tag size, the head of the file is
 * overwritten in place. Otherwise the new tag plus 512 bytes of padding goes into a temporary
 * file, followed by the audio, and that file replaces the original.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Reads ID3v2 text frames of `.mp3` files and adds missing ones. */
public final class Id3MetadataCodec implements MetadataCodec {
  /**
   * Stateless shared instance; MetadataRewriterRegistry maps both MP3 and ID3 to it.
   */
  public static final Id3MetadataCodec INSTANCE = new Id3MetadataCodec();

  @Override
  public ParsedMetadata parse(File path) throws IOException {
    try (RandomAccessFile raf = new RandomAccessFile(path, "r")) {
      long fileLength = raf.length();
      // Files shorter than 4 bytes give null, so nothing is ever written to them.
      if (fileLength < 4L) return null;

      byte[] header = new byte[10];
      raf.seek(0L);
      int headerLen = raf.read(header);
      // A short read of fewer than 10 bytes means no tag, and the file is then handled as having
      // none.
      boolean hasId3 =
          headerLen >= 10 && header[0] == (byte) 'I' && header[1] == (byte) 'D' && header[2] == (byte) '3';
      int majorVersion = hasId3 ? header[3] : 3;
      // Version 2.2 tags are not parsed, so they are never rewritten.
      if (hasId3 && majorVersion < 3) return null;

      // LinkedHashMap keeps frames in the order they were read, which write relies on to emit them
      // in the same sequence.
      Map<String, byte[]> frames = new LinkedHashMap<>();
      long sizeAcc = hasId3 ? 0L : 0L;
      int id3Size = 0;
      if (hasId3) {
        // The size in header bytes 6 to 9 excludes the 10-byte header, so with size bytes 00 00 02
        // 01 the tag body is 2*128+1 = 257 bytes and audio starts at offset 267.
        id3Size = readSynchsafeInt(header, 6);
        // A declared tag longer than the rest of the file gives null rather than a partial parse.
        if (id3Size > fileLength - 10L) return null;
        sizeAcc = 10L + id3Size;
        if (id3Size > 0) {
          byte[] tagBytes = new byte[id3Size];
          raf.seek(10L);
          raf.readFully(tagBytes);

          // An extended header is skipped: version 4 gives its whole size synchsafe, version 3 its
          // size after the 4 size bytes.
          int pos = (header[5] & 0x40) == 0 ? 0 : majorVersion == 4 ? readSynchsafeInt(tagBytes, 0) : 4 + ByteBuffer.wrap(tagBytes, 0, 4).getInt();
          // The walk stops when fewer than 10 bytes remain or at a zero byte, which marks padding;
          // write zero-fills its unused space, so the next parse stops there too.
          while (pos + 10 <= id3Size && tagBytes[pos] != 0) {
            String frameId = new String(tagBytes, pos, 4, Charsets.US_ASCII);
            if (frameId.length() != 4) break;

            boolean validId = true;
            for (int i = 0; i < frameId.length(); i++) {
              char c = frameId.charAt(i);
              // The character after 'Z' is '[' and the one after '9' is ':', so only A to Z and 0
              // to 9 are accepted; any other ID ends the walk.
              if (!((c >= 'A' && c < '[') || (c >= '0' && c < ':'))) {
                validId = false;
                break;
              }
            }
            if (!validId) break;

            int sizeField;
            if (majorVersion == 4) {
              sizeField = readSynchsafeInt(tagBytes, pos + 4);
            } else {
              sizeField = ByteBuffer.wrap(tagBytes, pos + 4, 4).order(ByteOrder.BIG_ENDIAN).getInt();
            }
            // A zero or negative size, or a frame running past the tag body, ends the walk.
            if (sizeField <= 0 || pos + 10 + sizeField > id3Size) break;

            int frameEnd = pos + 10 + sizeField;
            // The copy holds the 10-byte frame header plus the body, so write can emit each frame
            // byte for byte.
            byte[] frameBytes = CollectionUtils2.copyRange(tagBytes, pos, frameEnd);
            // Version 4 sizes are stored back as plain ints, matching the version 3 header on write.
            if (majorVersion == 4) ByteBuffer.wrap(frameBytes, 4, 4).putInt(sizeField);
            // A repeated ID is kept under a key made unique by its offset, so every copy is
            // written back; the first copy is the one read.
            frames.put(frames.containsKey(frameId) ? frameId + "#" + pos : frameId, frameBytes);
            pos = frameEnd;
          }
        }
      }

      String title = decodeTextFrame(frames.get("TIT2"));
      String artist = decodeTextFrame(frames.get("TPE1"));
      String album = decodeTextFrame(frames.get("TALB"));
      String albumArtist = decodeTextFrame(frames.get("TPE2"));
      String genre = decodeTextFrame(frames.get("TCON"));
      String composer = decodeTextFrame(frames.get("TCOM"));
      String copyright = decodeTextFrame(frames.get("TCOP"));
      // TDRC is preferred, and TYER is read only when TDRC is absent or empty of frames.
      String year = decodeTextFrame(frames.get("TDRC"));
      if (year == null) year = decodeTextFrame(frames.get("TYER"));

      Pair2 trackPair = parseNumberPair(decodeTextFrame(frames.get("TRCK")));
      Pair2 discPair = parseNumberPair(decodeTextFrame(frames.get("TPOS")));

      MediaMetadata metadata =
          new MediaMetadata(
              title,
              artist,
              album,
              albumArtist,
              trackPair != null ? (Integer) trackPair.first : null,
              trackPair != null ? (Integer) trackPair.second : null,
              discPair != null ? (Integer) discPair.first : null,
              discPair != null ? (Integer) discPair.second : null,
              genre,
              composer,
              year,
              copyright);

      // sizeAcc is handed on as the audio offset: 0 when there is no tag, otherwise 10 plus the
      // tag size. Without a tag the frame map is empty and every metadata field is null.
      return new Mp3ParsedData(path, hasId3, id3Size, sizeAcc, frames, metadata);
    }
  }

  @Override
  public void write(ParsedMetadata rawCast, MediaMetadata metadata) throws IOException {
    // Only a result from this codec's parse carries the frames and offsets write needs; anything
    // else is rejected with IllegalArgumentException.
    Mp3ParsedData parsed = rawCast instanceof Mp3ParsedData ? (Mp3ParsedData) rawCast : null;
    if (parsed == null) {
      throw new IllegalArgumentException(
          "Expected Mp3MetadataRewriter.ParsedData but got " + rawCast.getClass());
    }
    // An empty MediaMetadata returns before the file is opened.
    if (metadata.isEmpty()) return;

    Map<String, byte[]> frames = parsed.frames;
    // Checks below use plain frame IDs, so an existing frame is never replaced; only missing IDs
    // are added.
    Set<String> existing = frames.keySet();

    List<byte[]> newFrames = new ArrayList<>();

    addTextFrame(existing, newFrames, "TIT2", metadata.title);
    addTextFrame(existing, newFrames, "TPE1", metadata.artist);
    addTextFrame(existing, newFrames, "TALB", metadata.album);
    addTextFrame(existing, newFrames, "TPE2", metadata.albumArtist);
    addTextFrame(existing, newFrames, "TCON", metadata.genre);
    addTextFrame(existing, newFrames, "TCOM", metadata.composer);
    addTextFrame(existing, newFrames, "TCOP", metadata.copyright);

    String year = metadata.year;
    // A year is written as TYER only when neither TYER nor TDRC exists, so a file that already has
    // TDRC keeps it.
    if (year != null && year.length() != 0 && !existing.contains("TYER") && !existing.contains("TDRC")) {
      newFrames.add(buildTextFrame("TYER", year));
    }

    Integer track = metadata.trackNumber;
    if (track != null && !existing.contains("TRCK")) {
      Integer total = metadata.trackTotal;
      // Track 3 with total 12 gives "3/12"; a null or zero total gives just "3", matching the 0
      // that parseNumberPair stores for a missing total.
      String value = (total != null && total > 0) ? (track + "/" + total) : String.valueOf(track);
      newFrames.add(buildTextFrame("TRCK", value));
    }

    Integer disc = metadata.discNumber;
    if (disc != null && !existing.contains("TPOS")) {
      Integer total = metadata.discTotal;
      String value = (total != null && total > 0) ? (disc + "/" + total) : String.valueOf(disc);
      newFrames.add(buildTextFrame("TPOS", value));
    }

    // When every wanted frame already exists, the file is left untouched.
    if (newFrames.isEmpty()) return;

    int existingTotal = 0;
    for (byte[] f : frames.values()) existingTotal += f.length;
    int appendedTotal = 0;
    for (byte[] f : newFrames) appendedTotal += f.length;

    // Pad: existing tag region must hold both existing frames and new frames. If the existing tag
    // region is too small (or there is none) we expand with 512 bytes of padding, otherwise stay within it.
    int totalFrameBytes = existingTotal + appendedTotal;
    int paddedSize = parsed.hasId3Tag ? parsed.id3TagSize : (totalFrameBytes + 512);
    // With an old tag of 1000 bytes, 800 bytes of frames give 1000 and an in-place write, while
    // 1200 bytes give 1712 and a full rewrite; with no tag, 300 bytes give 812.
    int newTotal = parsed.hasId3Tag ? (totalFrameBytes > paddedSize ? totalFrameBytes + 512 : paddedSize) : totalFrameBytes + 512;

    // Build new ID3 header + frame blob.
    ByteBuffer header = ByteBuffer.allocate(10);
    header.put((byte) 'I').put((byte) 'D').put((byte) '3');
    // Version 3.0 with all flags clear, so the extended-header flag is dropped and the copied
    // frames must carry plain sizes.
    header.put((byte) 0x03).put((byte) 0x00).put((byte) 0x00);
    // Synchsafe size of the tag region following the 10-byte header.
    int sizeField = newTotal;
    byte[] sizeBytes = new byte[4];
    // Seven bits per byte: 1712 becomes 0, 0, 13, 48, and readSynchsafeInt turns these back into
    // 13*128+48 = 1712.
    sizeBytes[0] = (byte) ((sizeField >> 21) & 0x7F);
    sizeBytes[1] = (byte) ((sizeField >> 14) & 0x7F);
    sizeBytes[2] = (byte) ((sizeField >> 7) & 0x7F);
    sizeBytes[3] = (byte) (sizeField & 0x7F);
    header.put(sizeBytes);

    // Space beyond the frames stays zero, which serves as padding.
    ByteBuffer combined = ByteBuffer.allocate(10 + newTotal);
    combined.put(header.array());
    for (byte[] f : frames.values()) combined.put(f);
    for (byte[] f : newFrames) combined.put(f);
    byte[] data = combined.array();

    // The same tag size keeps the audio at the same offset, so overwriting only the head leaves
    // the audio intact.
    if (parsed.hasId3Tag && newTotal == parsed.id3TagSize) {
      // Fits within existing tag region — just overwrite the first 10 + new size bytes in place.
      try (RandomAccessFile raf = new RandomAccessFile(parsed.file, "rw")) {
        raf.seek(0L);
        raf.write(data);
      }
    } else {
      // Need to grow the tag region — rewrite the whole file.
      File target = parsed.file;
      long audioStart = parsed.audioOffset;
      try (RandomAccessFile src = new RandomAccessFile(target, "r")) {
        // The temporary file is created in the target's directory.
        File temp = File.createTempFile(".mp3rewrite", ".tmp", target.getParentFile());
        try {
          try (RandomAccessFile dst = new RandomAccessFile(temp, "rw")) {
            FileChannel srcChannel = MigrationHelpers.getFileChannel(src);
            FileChannel dstChannel = MigrationHelpers.getFileChannel(dst);

            dstChannel.write(ByteBuffer.wrap(data));
            // Everything from the old audio offset to the end of the file follows the new tag.
            srcChannel.transferTo(audioStart, srcChannel.size() - audioStart, dstChannel);
          }
          src.close();

          // If renaming fails, the contents are copied over the target; in either case the finally
          // block removes any temporary file that is left.
          if (!temp.renameTo(target)) {
            IoUtils.copyFile(temp, target);
            temp.delete();
          }
        } finally {
          if (temp.exists()) temp.delete();
        }
      }
    }
  }

  private static void addTextFrame(
      Set<String> existing, List<byte[]> appendedFrames, String frameId, String value) {
    // Null or empty values are skipped, and so is any ID already present.
    if (value != null && value.length() != 0 && !existing.contains(frameId)) {
      appendedFrames.add(buildTextFrame(frameId, value));
    }
  }

  private static int readSynchsafeInt(byte[] bytes, int offset) {
    // Only the low 7 bits of each of the four bytes count, which gives a range of 0 to 2^28-1.
    return ((bytes[offset] & 0x7F) << 21)
        | ((bytes[offset + 1] & 0x7F) << 14)
        | ((bytes[offset + 2] & 0x7F) << 7)
        | (bytes[offset + 3] & 0x7F);
  }

  private static byte[] buildTextFrame(String frameId, String value) {
    byte[] valueBytes = value.getBytes(Charsets.UTF_16);
    // The frame is a 10-byte header, one encoding byte and the text; 10 text bytes give a 21-byte
    // frame whose size field is 11, since the size excludes the header.
    int totalSize = valueBytes.length + 11;
    ByteBuffer buffer = ByteBuffer.allocate(totalSize).order(ByteOrder.BIG_ENDIAN);
    buffer.put(frameId.getBytes(Charsets.US_ASCII));
    buffer.putInt(valueBytes.length + 1);
    buffer.putShort((short) 0);
    buffer.put((byte) 1); // encoding: UTF-16 with BOM
    buffer.put(valueBytes);
    return buffer.array();
  }

  private static String decodeTextFrame(byte[] bytes) {
    // Gives null for a missing frame or for one with no byte after its header.
    if (bytes == null || bytes.length <= 10) return null;
    // Charset selection from the encoding marker at byte 10: 0 ISO-8859-1, 1 UTF-16, 2 UTF-16BE,
    // 3 UTF-8; unknown markers fall back to UTF-8.
    Charset cs;
    switch (bytes[10]) {
      case 0:
        cs = Charsets.ISO_8859_1;
        break;
      case 1:
        cs = Charsets.UTF_16;
        break;
      case 2:
        cs = Charsets.UTF_16BE;
        break;
      case 3:
      default:
        cs = Charsets.UTF_8;
        break;
    }
    // The text starts after the 10-byte header and the encoding byte.
    String decoded = new String(bytes, 11, bytes.length - 11, cs);
    int end = decoded.length() - 1;
    while (end >= 0 && decoded.charAt(end) == 0) end--;
    return decoded.subSequence(0, end + 1).toString();
  }

  /** Parse a "N/M" or "N" text value into a (number, total) pair. Null when blank. */
  private static Pair2 parseNumberPair(String value) {
    if (value == null || value.length() == 0) return null;
    List<String> parts = StringUtils2.split(value, new char[] {'/'}, 0);
    // A non-numeric first part gives null; "3/12" gives (3, 12), and "5" gives (5, 0).
    Integer primary = StringUtils2.parseIntOrNull(parts.get(0));
    if (primary == null) return null;
    int secondary = 0;
    if (parts.size() > 1) {
      Integer total = StringUtils2.parseIntOrNull(parts.get(1));
      if (total != null) secondary = total;
    }
    return new Pair2(primary, Integer.valueOf(secondary));
  }
}
