/*
 * Resume hook for a suspended findOrCreateFolder call. Its b method saves the resumed value, sets
 * the sign bit of label, and returns whatever findOrCreateFolder gives back, calling it with null
 * arguments and this continuation.
 */
package unnamed;

final class DeleteContinuation extends tfq {
   Object L$0;
   Object L$1;
   String L$2;
   String L$3;
   two L$4;
   int label;
   Object result;
   final GoogleDriveApiWriterImpl repository;

   public DeleteContinuation(GoogleDriveApiWriterImpl repository, tfd continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object b(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.findOrCreateFolder(null, null, null, this);
   }
}
