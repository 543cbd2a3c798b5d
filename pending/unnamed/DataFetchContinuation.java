package unnamed;

public final class DataFetchContinuation extends tfq {
   public Object saved;
   public Object result;
   public int label;

   @Override
   public final Object b(Object result) {
      this.result = result;
      // The sign bit on label marks a resume before fetch is re-entered with this frame.
      this.label |= Integer.MIN_VALUE;
      return DataFetchUtils.fetch(null, null, this);
   }

   public DataFetchContinuation(tfd completion) {
      super(completion);
   }
}
