package unnamed;

import android.accounts.Account;

import java.io.InputStream;

/**
 * Methods that take a tfd continuation deliver their result through it.
 */
public interface DriveRepository {
   Object enqueueUpload(String fileName, String mimeType, ImporterType importer, tfd continuation);

   Object getFile(String fileId, tfd continuation);

   void addObserver(SnapshotRecord record);

   /**
    * The stream is copied to a local staged file before the upload is queued.
    */
   Object stageAndUpload(String fileName, InputStream stream, String mimeType, ImporterType importer, tfd continuation);

   void clearAccount(Account account);
}
