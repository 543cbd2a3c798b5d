package unnamed;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The 'Manifest.mbdb' index of files.
 *
 * <p>Each record holds variable-length strings followed by a fixed-length 40-byte block of
 * properties.
 */
public final class IosBackupManifestFileIndex extends ManifestRecordIndex {

  private static final byte[] MBDB_SIGNATURE = {0x6d, 0x62, 0x64, 0x62, 0x05, 0x00};

  public IosBackupManifestFileIndex(Map<String, ManifestRecord> records) {
    super(records);
  }

  /** Parse a mbdb manifest database file. */
  public static Map<String, ManifestRecord> parse(File manifestFile) throws IosBackupException {
    /**
     * 0x6d, 0x62, 0x64, 0x62, 0x05, 0x00 in ASCII is 'mbdb\0x05\0x00' specifically on mbdb file.
     */
    Map<String, ManifestRecord> byFileId = new HashMap<>();
    // Records are keyed by the computed file ID.
    try (BufferedInputStream reader =
        new BufferedInputStream(new FileInputStream(manifestFile))) {
      byte[] fileSignature = new byte[6];
      // An empty or shorter file gives fewer than 6 bytes and is rejected.
      int bytesRead = reader.read(fileSignature);
      if (bytesRead != 6) {
        throw new IosBackupException("Couldn't read signature from database file.");
      }
      if (!Arrays.equals(fileSignature, MBDB_SIGNATURE)) {
        throw new IosBackupException("Database file has incorrect signature.");
      }

      // variable length
      try {
        // Each record is domain, path, link target, data hash and wrapped key, then 40 fixed
        // bytes, then propertyCount name/value pairs. The loop ends only on the EOFException from
        // readBytes.
        while (true) {
          String domain = readString(reader); // domain
          String relPath = readString(reader); // [relativePath]
          int seed = HashingConstants.SEED;
          // The file ID is the hash of "domain-relPath", matching the fileID used by Manifest.db.
          String fileId = HashFunctionHolder.INSTANCE
              .hashString(domain + "-" + relPath, StandardCharsets.UTF_8).toString(); // encoded file ID
          readString(reader); // linkTarget
          readString(reader); // dataHash
          byte[] blob = readBytes(reader);
          if (blob != null) {
            // The 4-byte prefix is dropped, as in the Manifest.db parser.
            blob = Arrays.copyOfRange(blob, 4, blob.length);
          }
          // fixed length
          byte[] propertyRecord = new byte[40];
          // A short property block becomes an IosBackupException, unlike a clean end of stream.
          if (reader.read(propertyRecord) != 40) {
            throw new IOException("Couldn't read record data");
          }
          // ByteBuffer reads big-endian. The fields before it take 2+8+4*5+8 = 38 bytes, so
          // protection class is byte 38 and property count is byte 39.
          ByteBuffer buffer = ByteBuffer.wrap(propertyRecord);
          buffer.getShort(); // mode
          buffer.getLong(); // inode
          buffer.getInt(); // user id
          buffer.getInt(); // group id
          buffer.getInt(); // last modification time
          buffer.getInt(); // last access time
          buffer.getInt(); // creation time
          buffer.getLong(); // file size
          byte protectionClass = buffer.get(); // protection class
          byte propertyCount = buffer.get(); // property count

          // Read record properties.
          for (int i = 0; i < propertyCount; i++) {
            readString(reader); // name
            readBytes(reader); // value
          }

          ManifestRecord record = new ManifestRecord(fileId, protectionClass, blob);
          byFileId.put(record.relativePath, record);
        }
      } catch (EOFException e) {
        // When reaching the EOF, we conclude the mbdb file has been parsed completely.
      }
    } catch (IOException e) {
      throw new IosBackupException("Error parsing iOS manifest database file", e);
    }

    return byFileId;
  }

  private static String readString(InputStream reader) throws IOException {
    byte[] data = readBytes(reader);
    return data == null ? null : new String(data, StandardCharsets.UTF_8);
  }

  private static byte[] readBytes(InputStream reader) throws IOException {
    // Read a variable data length.
    int length = (reader.read() << 8) + reader.read();
    int unset = 0xFFFF;
    // A negative length means the end of the stream; 0xFFFF marks an absent value.
    if (length < 0) {
      throw new EOFException();
    } else if (length == unset) {
      return null;
    }
    // Read the value bytes.
    byte[] value = new byte[length];
    reader.read(value);
    return value;
  }
}
