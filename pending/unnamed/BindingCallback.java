package unnamed;

import android.content.Context;
import android.content.ServiceConnection;

/**
 * One callback type whose behaviour is chosen by id; what first and second hold depends on id.
 */
public final class BindingCallback implements thd {
   private final int id;
   final Object first;
   final Object second;

   public BindingCallback(Object first, Object second, int id) {
      this.id = id;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object a(Object receiver) {
      switch( this.id) {
         case 0:
            ((tik)this.first).a = receiver;
            ((tfd)this.second).f(tdf.a);
            return tdf.a;
         case 1:
            Throwable throwable = (Throwable)receiver;
            // Only a StopException stops the worker with its reason; the future is cancelled for
            // every throwable.
            if(throwable instanceof StopException) {
               ((ListenableWorkerContext)this.first).stop(((StopException)throwable).reason);
            }

            ((pzn)this.second).cancel(false);
            return tdf.a;
         case 2:
            ServiceBinding binding = (ServiceBinding)receiver;
            binding.getClass();
            ((tik)this.first).a = binding;
            ((tfd)this.second).f(tdf.a);
            return tdf.a;
         case 3:
            Throwable throwable1 = (Throwable)receiver;
            // Unbind failures go to rqh.bJ instead of propagating; the received throwable is
            // ignored.
            try {
               ((Context)this.first).getApplicationContext().unbindService(((ServiceConnection)this.second));
            }
            catch(Throwable throwable2) {
               rqh.bJ(throwable2);
            }

            return tdf.a;
         case 4:
            ((thd)this.second).a(receiver);
            ((ValueReceiver)this.first).receive(receiver);
            return tdf.a;
         default:
            ValueReceiver valueReceiver = (ValueReceiver)receiver;
            valueReceiver.getClass();
            // Registers an id 4 callback so that every value reaches both the receiver and second.
            BindingCallback callback = new BindingCallback(valueReceiver, this.second, 4);
            MessageConverter.register(((Logger2)this.first), callback);
            return tdf.a;
      }
   }
}
