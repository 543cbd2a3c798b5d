/*
 * Two import operations, each taking an smp completion and returning Object instead of a typed
 * value.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

public interface FileImporter {
  public abstract Object importRecord(CompletionStatus completionStatus, Continuation _completion);

  /**
   * Only this operation declares IOException.
   */
  public abstract Object importDescriptor(FileMetadataProto tarHeader, long bytesToSkip, ParcelFileDescriptor outputStream, Continuation _completion) throws IOException;
}
