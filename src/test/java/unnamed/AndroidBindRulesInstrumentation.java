package unnamed;

import android.app.Instrumentation;
import android.content.Intent;
import android.content.ServiceConnection;
import java.util.concurrent.Executor;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Test host setup, not app code: Robolectric's Instrumentation shadow with Android's bind rules, named in
 * robolectric.properties for every test and check. Robolectric 4.18.1 answers every bindService with true and then
 * connects a null ComponentName and binder, even when no service matches the intent, and its unbindService calls
 * onServiceDisconnected. Android's bindService returns false and connects nothing when no installed service resolves
 * the intent, and unbindService never calls onServiceDisconnected. A bind that the test registered (a default or
 * per-intent service), that resolves through the package manager (the app's own services), or that a test declared
 * unbindable is left to Robolectric.
 */
@Implements(value = Instrumentation.class, isInAndroidSdk = false)
public class AndroidBindRulesInstrumentation extends ShadowInstrumentation {

  public AndroidBindRulesInstrumentation() {
    setUnbindServiceCallsOnServiceDisconnected(false);
  }

  @Implementation
  @Override
  protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
    return matchesNothing(intent, connection) ? false : super.bindService(intent, connection, flags);
  }

  @Implementation
  @Override
  protected boolean bindService(Intent intent, int flags, Executor executor, ServiceConnection connection) {
    return matchesNothing(intent, connection) ? false : super.bindService(intent, flags, executor, connection);
  }

  /** No service registered for the intent, none by default, and none that the package manager resolves. */
  private boolean matchesNothing(Intent intent, ServiceConnection connection) {
    if (getServiceConnectionDataWrapper(intent) != defaultServiceConnectionData
        || defaultServiceConnectionData.componentNameForBindService != null
        || defaultServiceConnectionData.binderForBindService != null
        || RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0) != null) {
      return false;
    }
    // As Robolectric records a bind that fails (an unbindable action): the caller still unbinds it.
    getBoundServiceConnections().add(connection);
    getUnboundServiceConnections().remove(connection);
    return true;
  }
}
