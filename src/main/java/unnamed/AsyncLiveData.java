/*
 * Base for live data whose value comes from a subclass's fetch; the first onActive hands a
 * TaskRunner for this object to the given executor.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import java.util.concurrent.ExecutorService;

public abstract class AsyncLiveData extends MutableLiveData
{
   private boolean started;
   private final ExecutorService executor;

   public AsyncLiveData(ExecutorService executor) {
      this.executor = executor;
   }

   // Starts the background fetch the first time the data becomes active
   @Override
   public final void onActive()
   {
      // started is never cleared, so later activations schedule nothing more.
      if (!this.started)
      {
         this.started = true;
         this.executor.execute(new TaskRunner(this, 6));
      }
   }

   public abstract Object fetch();
}
