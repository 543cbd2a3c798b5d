/*
 * Adapts a SendChannel into a FlowCollector, so that each value a flow emits is sent to the
 * channel and the collector suspends while send suspends.
 */
package unnamed;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.FunctionAdapter;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReference;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

final class SendFunctionAdapter implements FlowCollector, FunctionAdapter {
   final SendChannel channel;

   public SendFunctionAdapter(SendChannel channel) {
      this.channel = channel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // Returns Unit when send finishes at once, and passes the suspension marker back when send
      // suspends.
      Object result = this.channel.send(value, continuation);
      return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
   }

   @Override
   public final FunctionBase getFunctionDelegate() {
      // Equality and hashCode come from a function reference to send on this channel, so two
      // adapters over the same channel compare equal and hash alike.
      return new FunctionReference(2, this.channel, SendChannel.class, "send", "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (other instanceof FlowCollector && other instanceof FunctionAdapter) {
         equal = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
