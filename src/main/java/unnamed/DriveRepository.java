/*
 * Contract for Drive file work. Suspending calls enqueue a file for upload, stage a stream and
 * upload it for an importer, or fetch a file by id; other calls register a SnapshotRecord observer
 * and clear the state kept for an account.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import android.accounts.Account;

import java.io.InputStream;

public interface DriveRepository {
   Object enqueueUpload(String fileName, String mimeType, ImporterType importer, Continuation continuation);

   Object getFile(String fileId, Continuation continuation);

   void addObserver(SnapshotRecord record);

   Object stageAndUpload(String fileName, InputStream stream, String mimeType, ImporterType importer, Continuation continuation);

   void clearAccount(Account account);
}
