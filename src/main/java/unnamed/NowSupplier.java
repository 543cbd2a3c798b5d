/*
 * Adapts Instant.now as a Kotlin function and exposes a reference to it as the delegate.
 */
package unnamed;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.time.Instant;

public final class NowSupplier implements FunctionAdapter {
   public static final NowSupplier INSTANCE = new NowSupplier(0);

   public NowSupplier() {}

   @Override
   public final Function getFunctionDelegate() {
      return new FunctionReferenceImpl(0, Instant.class, "now", "now()Ljava/time/Instant;", 0);
   }

   @Override
   public final boolean equals(Object obj) {
      // A fresh reference is built on each call, so equality rests on the references comparing
      // equal by owner, name and signature, not on identity; hashCode uses the same reference so
      // the two stay consistent.
      return obj instanceof NowSupplier && obj instanceof FunctionAdapter
            ? Intrinsics.areEqual(new FunctionReferenceImpl(0, Instant.class, "now", "now()Ljava/time/Instant;", 0), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
   }

   @Override
   public final int hashCode() {
      return new FunctionReferenceImpl(0, Instant.class, "now", "now()Ljava/time/Instant;", 0).hashCode();
   }

   public NowSupplier(int i) {}
}
