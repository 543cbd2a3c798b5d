package unnamed;

public final class RefContinuation extends tfq {
   public Object result;
   public int label;
   public tik firstRef;
   public tik secondRef;

   @Override
   public final Object b(Object result) {
      this.result = result;
      // The sign bit on label marks a resume before read is re-entered.
      this.label |= Integer.MIN_VALUE;
      return BundleCompare.read(null, this);
   }

   public RefContinuation(tfd completion) {
      super(completion);
   }
}
