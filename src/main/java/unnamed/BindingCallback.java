/*
 * Packs several small callbacks into one Function1, chosen by id. They store a value in an
 * ObjectRef and resume a continuation, stop a worker and cancel a future on failure, unbind a
 * service, or pass a value to both a function and a ValueReceiver. Any id other than 0 to 4
 * subscribes an id-4 callback to a StreamHandle, so that each value passes through the same
 * fan-out.
 */
package unnamed;
import androidx.work.ListenableWorker;
import kotlin.jvm.internal.Ref;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;
import android.content.ServiceConnection;

public final class BindingCallback implements Function1 {
   private final int id;
   final Object first;
   final Object second;

   public BindingCallback(Object first, Object second, int id) {
      this.id = id;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object receiver) {
      switch( this.id) {
         case 0:
            ((Ref.ObjectRef)this.first).element = receiver;
            ((Continuation)this.second).resumeWith(Unit.INSTANCE);
            return Unit.INSTANCE;
         // Only a StopException gives a reason to stop the worker, but the future is cancelled in
         // either case, with false so that a running task is not interrupted.
         case 1:
            Throwable throwable = (Throwable)receiver;
            if(throwable instanceof StopException) {
               ((ListenableWorker)this.first).stop(((StopException)throwable).reason);
            }

            ((ListenableFuture)this.second).cancel(false);
            return Unit.INSTANCE;
         case 2:
            // Same as id 0, but getClass fails fast on a null binding.
            ServiceBinding binding = (ServiceBinding)receiver;
            binding.getClass();
            ((Ref.ObjectRef)this.first).element = binding;
            ((Continuation)this.second).resumeWith(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 3:
            Throwable throwable1 = (Throwable)receiver;
            // Unbind failures go to MergedCallCredentials.bJ instead of propagating; the received throwable is
            // ignored.
            try {
               ((Context)this.first).getApplicationContext().unbindService(((ServiceConnection)this.second));
            }
            catch(Throwable throwable2) {
               ResultKt.createFailure(throwable2);
            }

            return Unit.INSTANCE;
         // The function in second sees each value before the ValueReceiver does.
         case 4:
            ((Function1)this.second).invoke(receiver);
            ((ValueReceiver)this.first).receive(receiver);
            return Unit.INSTANCE;
         default:
            ValueReceiver valueReceiver = (ValueReceiver)receiver;
            valueReceiver.getClass();
            BindingCallback callback = new BindingCallback(valueReceiver, this.second, 4);
            ((StreamHandle)this.first).subscribe(callback);
            return Unit.INSTANCE;
      }
   }
}
