/*
 * Moves a received APK split towards install, in two steps. sendWithRetry first checks whether the
 * token fetcher is available. If it is not, it either deletes the local file when no retries
 * remain or schedules a RetryTransferTask. If it is available, it asks for a token with the
 * package and split names and passes a TransferCallback that holds this sender, the file, the
 * fetcher, the scheduler and the request. copyApkToPlayDirectory writes a file's bytes to a
 * content URI and logs I/O failures rather than throwing them.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

/** Handles sending the split apk files of an application to play for install. */
public final class TransferredApkSplitToPlaySender {
    public static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/pixelmigrate/migrate/service/protocol/p2p/TransferredApkSplitToPlaySender");

  public static final GoogleClassNameLogger logger =
      GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/service/protocol/p2p/TransferredApkSplitToPlaySender");
  public final Context context;
  public final PlayApkSender sender;
  public final ScheduledExecutorService executor;
  public final P2pRestoreServiceClient client;

  /** Constructs a new APK split sender. */
  public TransferredApkSplitToPlaySender(
      Context context,
      PlayApkSender sender,
      ScheduledExecutorService executor,
      P2pRestoreServiceClient client) {
    this.context = Objects.requireNonNull(context);
    this.sender = sender;
    this.executor = Objects.requireNonNull(executor);
    this.client = Objects.requireNonNull(client);
  }

  /**
   * Copies the apk file to the given uri, through an unstable content provider client when the
   * flag is enabled, otherwise through the content resolver's output stream.
   */
  public final void copyApkToPlayDirectory(Uri uri, String file) {
    // The flag is read on every call, so a flag change applies to the next copy.
    if (MigrationFlagsProvider.INSTANCE.getFlags().usePlayUnstableContentProviderClient()) {
      // A null client is allowed in try-with-resources and is simply not closed, which is why the
      // explicit null check below is needed before use.
      try (ContentProviderClient contentProviderClient =
          context.getContentResolver().acquireUnstableContentProviderClient(uri)) {
        if (contentProviderClient != null) {
          // Resources close in reverse order: the output stream wrapping the descriptor first,
          // then the descriptor, then the input file.
          try (FileInputStream fileInputStream = new FileInputStream(file);
              ParcelFileDescriptor descriptor = contentProviderClient.openFile(uri, "w");
              OutputStream sendStream = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor)) {
            ByteStreams.d(fileInputStream, sendStream);
          } catch (IOException e) {
            logger.d().k(e).J("IOException in transferring apk from %s to %s", file, uri.getPath());
          } catch (RemoteException e) {
            logger.d().k(e).J("RemoteException in transferring apk from %s to %s", file, uri.getPath());
          }
        } else {
          logger.d().v("Failed to acquire unstable content provider client");
        }
      }
    } else {
      // The input file is opened even when the output stream is null. A missing file raises
      // FileNotFoundException, which is caught as IOException below.
      try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
          FileInputStream fileInputStream = new FileInputStream(file)) {
        if (outputStream != null) {
          ByteStreams.d(fileInputStream, outputStream);
        } else {
          logger.d().v("Exception in transferring apk..outputStream was null");
        }
      } catch (IOException e) {
        logger.d().k(e).v("Exception in transferring apk");
      }
    }
  }

  public final void sendWithRetry(
      P2pTokenFetcher fetcher, RetryScheduler retryScheduler, ApkSplitId request, String file) {
    // When the fetcher is unavailable, control never reaches the token fetch. The method returns
    // after either giving up or scheduling a retry.
    if (!fetcher.isAvailable()) {
      if (!retryScheduler.hasRetriesLeft()) {
        logger.d().v("Play service is not accessible..not transferring apks");
        // No later attempt is scheduled on this path, so the local copy is removed here.
        MigrateUtil.deleteFile(file);
        return;
      }

      if (retryScheduler.hasRetriesLeft()) {
        logger.d().v("Play service is not accessible right now..retrying");
        retryScheduler.scheduleRetry(new RetryTransferTask(this, fetcher, retryScheduler, request, file, 1));
        return;
      }
    }
    // The package and split names travel to the fetcher under the RestoreExtraKeys keys.
    Bundle bundle = new Bundle();
    bundle.putString(RestoreExtraKeys.keyThird, request.packageName);
    bundle.putString(RestoreExtraKeys.keyFourth, request.splitName);
    fetcher.fetchToken(bundle, new TransferCallback(this, file, fetcher, retryScheduler, request));
  }

}
