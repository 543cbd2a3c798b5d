package unnamed;

/** Suspend lambda that passes its argument on to the wrapped callback. */
public final class ContinuationCallback extends tfu implements thh {
   Object result;
   final thd callback;

   /**
    * Each call of a() builds a fresh copy holding its value, so one instance can be invoked
    * repeatedly.
    */
   public ContinuationCallback(thd function, tfd continuation) {
      super(2, continuation);
      this.callback = function;
   }

   @Override
   public final Object a(Object value, Object continuation) {
      tfd created = this.c(value, (tfd) continuation);
      tdf unit = tdf.a;
      return ((ContinuationCallback) created).b(unit);
   }

   @Override
   public final Object b(Object outcome) {
      rqh.bK(outcome);
      // The stored value is forwarded, and the wrapped callback's return value is dropped.
      this.callback.a(this.result);
      return tdf.a;
   }

   @Override
   public final tfd c(Object value, tfd continuation) {
      ContinuationCallback copy = new ContinuationCallback(this.callback, continuation);
      copy.result = value;
      return copy;
   }
}
