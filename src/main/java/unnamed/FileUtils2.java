/*
 * Moves an imported file into its target folder under a name that is unique, sanitized and limited
 * in UTF-8 bytes, or reports an existing file with the same content instead of moving.
 * moveToUniqueFile first builds the folder chain through createFolder, then tries up to 100
 * candidate names, each cut by truncateToUtf8Bytes and cleaned by sanitizeFileName. Whether a
 * taken name counts as a duplicate rests on file length and, when asked, on computeHash, with the
 * source hash computed lazily. The only shared state is the static illegal-character set.
 */
package unnamed;
import kotlin.ranges.CharRange;
import kotlin.Lazy;

import j$.io.FileRetargetClass;
import java.nio.file.Files;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileUtils2 {

  public static final FileUtils2 INSTANCE =  new FileUtils2();

  /**
   * Characters that sanitizeFileName replaces with '_', built from the control range 0 to 0x1f and
   * a listed set of punctuation plus DEL.
   */
  private static final CharSet ILLEGAL_CHARS;

  static {
    CharFilter illegalChars = new CharFilter(new CharRange((char) 0, (char) 0x1f), CharSet.ofChars("\"*/!:<>?\\|\u007f"));
    ILLEGAL_CHARS = illegalChars;
  }

  /**
   * Reads the whole file in 4 MiB chunks through a ChunkedReader and returns the digest built by
   * the reader's hasher. The stream is closed on both paths, with the pending error handed to
   * closeFinally on the failure path, and any checked exception escapes unwrapped through rethrow.
   */
  public static final ContentBytes computeHash(File file) {
    try {
      byte[] buffer = new byte[4194304];
      FileInputStream stream = new FileInputStream(file);
      ContentBytes hash;
      try {
        ChunkedReader reader = new ChunkedReader(stream);
        // The same buffer is passed to every read; the loop ends once available() reports nothing
        // left.
        while (reader.available() > 0) {
          reader.read(buffer);
        }
        hash = reader.hasher.build();
      } catch (Throwable error) {
        try {
          throw error;
        } finally {
          IoUtils.closeFinally(stream, error);
        }
      }
      IoUtils.closeFinally(stream, null);
      return hash;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns MovedResult with the new location, DeduplicatedResult when a file of equal size (and
   * equal hash if checkDuplicate) already holds a candidate name, or FailedResult3 when the
   * destination has no parent or all 100 names are held by differing files. IOException from
   * createFolder or the move propagates to the caller.
   */
  public final ImportFileResult moveToUniqueFile(File originalFile, File sourceFile, boolean checkDuplicate) throws IOException {
    File fullPath = originalFile;
    File filePath = sourceFile;
    File parent = fullPath.getParentFile();
    if (parent != null) {
      // createFolder may return a renamed folder when the wanted one collides with a file, so
      // candidates resolve against parentDir, not parent.
      File parentDir = createFolder(parent);
      String baseName = IoUtils.nameWithoutExtension(fullPath);
      String extension;
      // An empty extension adds no dot, so a name like "notes" stays "notes" rather than "notes.".
      if (IoUtils.extension(fullPath).length() == 0) {
        extension = "";
      } else {
        extension = ".".concat(IoUtils.extension(fullPath));
      }

      // The source is only hashed when a taken candidate has the same length and checkDuplicate is
      // set, so a move into a free name never reads the source.
      Lazy sourceHash = new LazyValue(new ResourceSupplier(filePath, 8));

      for (int attempt = 0; attempt < 100; ++attempt) {
        // Later attempts append " (n)" to the base name.
        String postfix = attempt == 0 ? "" : HashUtil.wrapWithChar((byte) 41, attempt, " (");
        String entityName = postfix.concat(extension);
        // The byte budget is 255 minus the suffix length in chars; for example attempt 0 with
        // ".jpg" leaves 251 UTF-8 bytes for the base name, and a longer suffix on later attempts
        // leaves fewer.
        String truncatedBaseName = truncateToUtf8Bytes(baseName, 255 - entityName.length());
        // Sanitizing swaps characters one for one, so the char count fixed by truncation does not
        // change.
        String sanitizedFileName = sanitizeFileName(truncatedBaseName.concat(entityName));
        File targetFile = IoUtils.resolveChild(parentDir, sanitizedFileName);
        // A free name is moved into at once; a taken name is either accepted as a duplicate below
        // or skipped for the next attempt.
        if (!targetFile.exists()) {
          File result = Files.move(FileRetargetClass.toPath(filePath), FileRetargetClass.toPath(targetFile)).toFile();
          return new MovedResult(Objects.requireNonNull(result));
        }
        // Equal length alone is enough when checkDuplicate is false; otherwise the existing file
        // is hashed and compared with the source hash. On a match the source stays where it is.
        if (targetFile.length() == filePath.length() && (!checkDuplicate || StringUtils2.equal(computeHash(targetFile), sourceHash.getValue()))) {
          return new DeduplicatedResult(targetFile);
        }
      }

      return new FailedResult3("Too many files with the same name!");
    } else {
      return new FailedResult3("Impossible: Cannot create the new folder!");
    }
  }

  /**
   * Returns an existing or newly made directory for folder, with its last name segment sanitized;
   * a missing folder first gets its parent from a recursive createFolder(parentDir), so each
   * missing level is sanitized as well. Recursion stops at the first level whose sanitized path
   * already exists, and reaching a path with no parent throws IOException.
   */
  public final File createFolder(File folder) throws IOException {
    File parentDir = folder.getParentFile();
    if (parentDir == null) {
      throw new IOException("Cannot find the parent folder");
    } else {
      String sanitizedFolderName = sanitizeFileName(folder.getName());
      File folderWithSameNameCache = IoUtils.resolveChild(parentDir, sanitizedFolderName);
      if (!folderWithSameNameCache.exists()) {
        folderWithSameNameCache = IoUtils.resolveChild(createFolder(parentDir), sanitizedFolderName);
        // mkdirs returns false when the directory already exists, so exists() is checked before
        // giving up.
        if (folderWithSameNameCache.mkdirs() || folderWithSameNameCache.exists()) {
          return folderWithSameNameCache;
        }

        String errorMessage = "Impossible: Cannot create the new folder! ".concat(folderWithSameNameCache.toString());
        throw new IOException(errorMessage);
      } else if (folderWithSameNameCache.isDirectory()) {
        return folderWithSameNameCache;
      } else {
        Logger2 logger2 = FilesLogHolder.LOGGER;
        ((LogBuilder) logger2.atWarning().withLocation(
                      "com/google/android/apps/restore/osmigration/importer/common/Files", "createFolder", 87, "Files.kt"))
            .logFormat("The folder conflicts with an existing file: %s", folder);

        // When a regular file holds the name, up to nine alternatives "name (1)" to "name (9)" are
        // tried; only a file in all nine slots leads to the final IOException.
        for (int cacheIndex = 1; cacheIndex < 10; ++cacheIndex) {
          String folderName = sanitizedFolderName + " (" + cacheIndex + ")";
          File conflictFolder = IoUtils.resolveChild(parentDir, folderName);
          ((LogBuilder) logger2.atWarning()
                        .withLocation("com/google/android/apps/restore/osmigration/importer/common/Files",
                                      "createFolderWithNewName", 94, "Files.kt"))
              .logFormat("Trying conflict folder: %s", conflictFolder);
          // Only an existing regular file rules a candidate out; an existing directory of that
          // name is returned as it is.
          if (!conflictFolder.exists() || !conflictFolder.isFile()) {
            if (conflictFolder.mkdirs() || conflictFolder.exists()) {
              return conflictFolder;
            }

            String errorMessage = "Impossible: Cannot create the new folder! " + conflictFolder;
            throw new IOException(errorMessage);
          }
        }

        throw new IOException("The folder conflicts with an existing file after creating the new name");
      }
    }
  }

  /**
   * Returns name with each character matched by ILLEGAL_CHARS replaced by '_', keeping the length
   * and positions; a name with no match is returned without copying.
   */
  public static final String sanitizeFileName(String name) {
    String result = name.toString();
    // The scan resumes after the first match, so characters before it are not checked twice.
    int firstIndex = ILLEGAL_CHARS.indexIn((CharSequence) result, 0);
    if (firstIndex != -1) {
      // Replace every illegal character with '_'.
      char[] chars = result.toCharArray();
      chars[firstIndex] = '_';
      for (int index = firstIndex + 1; index < chars.length; index++) {
        if (ILLEGAL_CHARS.matches(chars[index])) {
          chars[index] = '_';
        }
      }
      result = new String(chars);
    }
    return result;
  }

  /**
   * Returns the longest prefix of name whose UTF-8 encoding fits in maxByteCount bytes, never
   * splitting a surrogate pair; a negative budget gives "", and a zero budget also gives "" for
   * any name.
   */
  public static final String truncateToUtf8Bytes(String name, int maxByteCount) {
    String value = name;
    if (maxByteCount < 0) {
      return "";
    }
    // A UTF-16 char never needs more than 4 UTF-8 bytes.
    if (value.length() << 2 <= maxByteCount) {
      return value;
    }

    int length = value.length();
    int utf8Bytes = 0;
    int charCount;
    // Example: "aé€" with 4 bytes: 'a' adds 1, 'é' adds 2 for 3, '€' would reach 6, so "aé" is
    // returned.
    for (int i = 0; i < length; i += charCount) {
      char utf16Char = value.charAt(i);
      int byteCount;
      if (utf16Char < 128) {
        byteCount = 1;
        charCount = 1;
      } else if (utf16Char < 2048) {
        byteCount = 2;
        charCount = 1;
      } else if (Character.isSurrogate(utf16Char) && value.codePointAt(i) >= 65536) {
        byteCount = 4;
        charCount = 2;
      } else {
        byteCount = 3;
        charCount = 1;
      }

      utf8Bytes += byteCount;
      if (utf8Bytes > maxByteCount) {
        return value.substring(0, i);
      }
    }

    return value;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
