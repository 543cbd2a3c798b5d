// Stand-in for androidx.lifecycle.LifecycleService, under the name the code gives it: a Service that is
// its own LifecycleOwner, created on onCreate, started on bind or start, destroyed on onDestroy.
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class BaseService extends Service implements LifecycleOwner {
  private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

  @Override
  public Lifecycle getLifecycle() {
    return lifecycle;
  }

  @Override
  public void onCreate() {
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    super.onCreate();
  }

  /** Starts the lifecycle; a subclass that serves a binder returns it. */
  @Override
  public IBinder onBind(Intent intent) {
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    return super.onStartCommand(intent, flags, startId);
  }

  @Override
  public void onDestroy() {
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    super.onDestroy();
  }
}
