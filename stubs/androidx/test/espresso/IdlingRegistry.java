// Stand-in for androidx.test.espresso.IdlingRegistry: the process-wide set of idling resources (a registers, b unregisters).
package androidx.test.espresso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class IdlingRegistry {
  public static final IdlingRegistry a = new IdlingRegistry();

  private final Set<IdlingResource> resources = Collections.synchronizedSet(new LinkedHashSet<>());

  public boolean a(IdlingResource resource) {
    return resources.add(resource);
  }

  public boolean b(IdlingResource resource) {
    return resources.remove(resource);
  }

  public List<IdlingResource> getResources() {
    synchronized (resources) {
      return new ArrayList<>(resources);
    }
  }
}
