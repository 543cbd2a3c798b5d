/*
 * Records each package's backup status into the shared results map as results arrive, and when the
 * backup finishes resumes the waiting coroutine with a RequestBackupResult that holds the overall
 * status and that same map.
 */
package unnamed;

import android.app.backup.BackupObserver;
import kotlinx.coroutines.CancellableContinuation;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackupResultObserver extends BackupObserver {
   final Map results;
   final AtomicBoolean finished;
   final CancellableContinuation continuation;

   public BackupResultObserver(Map results, AtomicBoolean finished, CancellableContinuation continuation) {
      super();
      this.results = results;
      this.finished = finished;
      this.continuation = continuation;
   }

   @Override
   public void backupFinished(int status) {
      // The shared flag lets only the first finish resume the continuation, so a repeated callback
      // cannot resume it twice.
      if (this.finished.compareAndSet(false, true)) {
         this.continuation.resumeWith(new RequestBackupResult(status, this.results));
      }

   }

   @Override
   public void onResult(String packageName, int status) {
      this.results.put(packageName, status);
   }
}
