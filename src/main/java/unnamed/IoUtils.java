package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/** Helpers for closing resources, files and streams. */
public final class IoUtils {
  private IoUtils() {}

  /**
   * Closes {@code resource} at the end of a block that {@code cause} ended, or that ended normally
   * when it is null. A failure to close is added to {@code cause} rather than hiding it.
   */
  public static void closeFinally(AutoCloseable resource, Throwable cause) throws Exception {
    if (resource == null) {
      return;
    }
    if (cause == null) {
      resource.close();
      return;
    }
    try {
      resource.close();
    } catch (Throwable closeFailure) {
      cause.addSuppressed(closeFailure);
    }
  }

  /** closeFinally for a Closeable (a stream, a cursor), as Kotlin's closeFinally: a close failure is rethrown as it is, undeclared. */
  public static void closeFinally(Closeable resource, Throwable cause) {
    closeAndSuppress(resource, cause);
  }

  public static void closeSuppressed(AutoCloseable resource, Throwable cause) throws Exception {
    closeFinally(resource, cause);
  }

  /** closeFinally for a database statement, whose close throws nothing (the calendar frames' use). */
  public static void closeFinally(SqlStatement resource, Throwable cause) {
    if (resource == null) {
      return;
    }
    if (cause == null) {
      resource.close();
      return;
    }
    try {
      resource.close();
    } catch (Throwable closeFailure) {
      cause.addSuppressed(closeFailure);
    }
  }

  /** closeFinally for a handle whose close throws nothing (TaskFunction's trace span). */
  public static void closeFinally(CloseableHandle resource, Throwable cause) {
    closeSuppressed(resource, cause);
  }

  /** closeSuppressed for a handle whose close throws nothing (the click listeners' trace spans). */
  public static void closeSuppressed(CloseableHandle resource, Throwable cause) {
    if (resource == null) {
      return;
    }
    if (cause == null) {
      resource.close();
      return;
    }
    try {
      resource.close();
    } catch (Throwable closeFailure) {
      cause.addSuppressed(closeFailure);
    }
  }

  public static void closeAndSuppress(AutoCloseable resource, Throwable cause) throws Exception {
    closeFinally(resource, cause);
  }

  /** closeAndSuppress for a Closeable (a file descriptor), as Kotlin's closeFinally: a close failure is rethrown as it is, undeclared. */
  public static void closeAndSuppress(Closeable resource, Throwable cause) {
    try {
      closeFinally((AutoCloseable) resource, cause);
    } catch (Exception closeFailure) {
      throw IoUtils.<RuntimeException>sneakyThrow(closeFailure);
    }
  }

  private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static void closeQuietly(Closeable closeable) {
    HashUtil.closeQuietly(closeable);
  }

  public static File resolveChild(File parent, String child) {
    return new File(parent, child);
  }

  /** The name's part after its last dot, or "" without one. */
  public static String extension(File file) {
    String name = file.getName();
    int dot = name.lastIndexOf('.');
    return dot < 0 ? "" : name.substring(dot + 1);
  }

  public static String getExtension(Path path) {
    return extension(path.toFile());
  }

  /** The file's whole name, extension included. */
  public static String fileName(File file) {
    return file.getName();
  }

  public static String nameWithoutExtension(File file) {
    String name = file.getName();
    int dot = name.lastIndexOf('.');
    return dot < 0 ? name : name.substring(0, dot);
  }

  /** The path of {@code file} relative to {@code base}. */
  public static File relativeTo(File file, File base) {
    return base.toPath().relativize(file.toPath()).toFile();
  }

  /** Copies {@code source} over {@code target}. */
  public static void copyFile(File source, File target) throws IOException {
    Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
  }

  public static byte[] readBytes(URL url) throws IOException {
    try (InputStream in = url.openStream()) {
      return in.readAllBytes();
    }
  }

  public static String readText(Reader reader) throws IOException {
    StringWriter out = new StringWriter();
    reader.transferTo(out);
    return out.toString();
  }
}
