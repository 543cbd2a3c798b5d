/*
 * Continuation frame that lets TransportDataReader.requestBackupForPackage suspend and later
 * re-enter itself with this same frame; packageName and flow are extra slots on the frame for that
 * method's own use.
 */
package unnamed;

import java.io.FileNotFoundException;

final class ExporterStartContinuation extends ContinuationImpl {
   final TransportDataReader exporter;
   Object result;
   int resultFlags;
   String packageName;
   Deferred2 flow;

   public ExporterStartContinuation(TransportDataReader exporter, Continuation completion) {
      super(completion);
      this.exporter = exporter;
   }

   @Override
   public final Object invokeSuspend(Object result) throws FileNotFoundException, ExportException2 {
      this.result = result;
      // Following the Kotlin coroutine convention, the sign bit marks the frame as resumed, so the
      // re-entry passes a null package name.
      this.resultFlags |= Integer.MIN_VALUE;
      return this.exporter.requestBackupForPackage((String)null, this);
   }
}
