/*
 * Gives read access to a content Uri and deletes the file through the ContentGateway once all
 * holders have closed it. A reference count starts at 1 for the creator; each acquire adds a
 * holder and each close removes one, and the close that brings the count to zero submits a
 * DeleteFileRequest. The open methods go through FileOpener with default read options and do not
 * consult the count.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class NearbyFileSource implements AutoCloseable {

  private static final Logger3 LOGGER =
      Logger3.getLogger("com/google/android/apps/restore/osmigration/importer/common/NearbyFileSource");
  private final Context context;
  private final ContentGateway remoteFiles;
  private final Uri uri;
  /**
   * Number of open holders, starting at 1 for the creator.
   */
  public final AtomicInteger refCount;

  public NearbyFileSource(
      Context context, ContentGateway remoteFiles, Uri uri) {
    this.context = context;
    this.remoteFiles = remoteFiles;
    this.uri = uri;
    refCount = new AtomicInteger(1);
  }

  public final void acquire() {
    refCount.incrementAndGet();
  }

  @Override
  public final void close() {
    // Example: created (1), acquire (2), close (1), close (0, deletion submitted), a further close
    // (-1) only logs a severe error and deletes nothing.
    int remaining = refCount.decrementAndGet();
    if (remaining < 0) {
      ((LogBuilder) LOGGER.atSevere().withLocation("com/google/android/apps/restore/osmigration/importer/common/NearbyFileSource", "close", 109, "FileSource.kt"))
          .logFormat("Closed FileSource more than opened times: %s", this.uri);
    } else if (remaining == 0) {
      // The last holder deletes the remote file.
      try {
        ContentGateway gateway = this.remoteFiles;
        Uri fileUri = this.uri;
        // Exceptions thrown while submitting are logged with their cause and not rethrown, so
        // close does not throw for them.
        gateway.submitTask(new DeleteFileRequest(fileUri));
      } catch (Exception e) {
        ((LogBuilder) ((LogBuilder) LOGGER.atWarning()).withCause((Throwable) e).withLocation("com/google/android/apps/restore/osmigration/importer/common/NearbyFileSource", "close", 116, "FileSource.kt"))
            .logFormat("Failed to delete remote file: %s", this.uri);
      }
    }
  }

  @Override
  public final String toString() {
    return "NearbyFileSource uri: ".concat(this.uri.toString());
  }

  public final ParcelFileDescriptor openParcelFileDescriptor() {
    ((LogBuilder) LOGGER.atInfo().withLocation("com/google/android/apps/restore/osmigration/importer/common/NearbyFileSource", "openParcelFileDescriptor", 85, "FileSource.kt"))
        .logFormat("Opening remote file: %s", this.uri);
    ReadOptions options = ReadOptions.DEFAULT;
    // The file is opened in read-only mode "r".
    Handle handle = FileOpener.open(this.context, this.uri, "r", options);
    ParcelFileDescriptor parcelFileDescriptor = handle.getParcelFileDescriptor();
    // A null descriptor, or a null stream below, throws NullPointerException here instead of
    // reaching the caller.
    Objects.requireNonNull(parcelFileDescriptor);
    return parcelFileDescriptor;
  }

  public final InputStream openInputStream() {
    InputStream stream = FileOpener.openStream(this.context, this.uri, ReadOptions.DEFAULT);
    Objects.requireNonNull(stream);
    return stream;
  }
}
