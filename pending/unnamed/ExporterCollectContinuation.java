/*
 * Continuation frame that lets TransportDataReader.retryBackupForFailedPackages suspend and later
 * re-enter itself with this same frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ExporterCollectContinuation extends ContinuationImpl {
   final TransportDataReader exporter;
   Object result;
   int resultFlags;

   public ExporterCollectContinuation(TransportDataReader exporter, Continuation completion) {
      super(completion);
      this.exporter = exporter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Following the Kotlin coroutine convention, the sign bit of resultFlags marks a resumed
      // frame, so the re-entry passes null and relies on this frame's saved state.
      this.resultFlags |= Integer.MIN_VALUE;
      return this.exporter.retryBackupForFailedPackages((RequestBackupResult)null, this);
   }
}
