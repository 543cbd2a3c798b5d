// Stand-in for Guava's ListeningScheduledExecutorService (shrunk name ListeningScheduledExecutorService): a scheduled executor service.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public interface ListeningScheduledExecutorService extends ScheduledExecutorService {
}
