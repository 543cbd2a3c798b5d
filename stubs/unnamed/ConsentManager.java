// Stand-in for the on-device consent library's consent manager, under the name the code gives it.
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

/**
 * Keeps the handler of each consent type, the executor its background work runs on and the
 * optional property service. sharedSet holds every manager made in this process, so that work
 * meant for all of them (a cache clear) reaches each one.
 */
public final class ConsentManager {
  public static final Set<ConsentManager> sharedSet =
      Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

  public final Map<ConsentType, Object> handlers;
  public final Executor backgroundExecutor;
  public final Optional<PropertyService> propertyService;

  public ConsentManager(Map<ConsentType, Object> handlers, Executor backgroundExecutor, Optional<PropertyService> propertyService) {
    this.handlers = handlers;
    this.backgroundExecutor = backgroundExecutor;
    this.propertyService = propertyService;
    sharedSet.add(this);
  }
}
