/*
 * Resumes a waiting coroutine once a device-data task completes. When task.i() returns false, it
 * logs an error and resumes with Unit. Otherwise, with enableFlag set, it starts enableMmsBackup
 * for accountName and hands the continuation to a CompletionHandler. Without enableFlag, it
 * resumes at once.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.Unit;

final class DeviceDataEnablerCallback implements OnCompleteListener {
   final CancellableContinuation completer;
   final boolean enableFlag;
   final DeviceDataEnabler session;
   final String accountName;

   public DeviceDataEnablerCallback(CancellableContinuation channel, boolean flag, DeviceDataEnabler session, String accountName) {
      this.completer = channel;
      this.enableFlag = flag;
      this.session = session;
      this.accountName = accountName;
   }

   @Override
   public final void a(Task task) {
      task.i();
      if (!task.i()) {
         ((LogBuilder)DeviceDataEnabler.logger.d().l("com/google/android/apps/restore/backup/common/devicedata/DeviceDataEnabler", "enableAndroidAndMmsBackup$<anonymous>$<anonymous>$<anonymous>", 84, "DeviceDataEnabler.kt")).v("Error enabling android backup");
         // Resuming with Unit rather than an exception lets the awaiting code carry on as on the
         // other paths. The error shows only in the log.
         this.completer.resumeWith(Unit.INSTANCE);
      } else if (this.enableFlag) {
         // chain the follow-up backup step and complete when it finishes
         DeviceDataEnabler enabler = this.session;
         String name = this.accountName;
         CancellableContinuation channel = this.completer;
         // On this path this method does not resume completer; only the handler passed to o()
         // receives it.
         enabler.dataClient.enableMmsBackup(name).o(new CompletionHandler(channel, 1));
      } else {
         this.completer.resumeWith(Unit.INSTANCE);
      }
   }
}
