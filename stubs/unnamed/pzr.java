// Stand-in for Guava's ListeningScheduledExecutorService (shrunk name pzr): a scheduled executor service.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public interface pzr extends ScheduledExecutorService {
}
