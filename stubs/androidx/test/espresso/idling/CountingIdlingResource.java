// Stand-in for androidx.test.espresso.idling.CountingIdlingResource: a named counter of running tasks, idle at zero.
// Its owner updates the fields directly: a name, b count, c idle callback, d time it became busy, e time it became idle.
package androidx.test.espresso.idling;

import androidx.test.espresso.IdlingResource;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountingIdlingResource {
  public final String a;
  public final AtomicInteger b = new AtomicInteger(0);
  public volatile IdlingResource.ResourceCallback c;
  public volatile long d;
  public volatile long e;

  public CountingIdlingResource(String resourceName) {
    if (resourceName == null || resourceName.isEmpty()) {
      throw new IllegalArgumentException("resourceName cannot be empty or null!");
    }
    this.a = resourceName;
  }

  public boolean isIdleNow() {
    return b.get() == 0;
  }
}
