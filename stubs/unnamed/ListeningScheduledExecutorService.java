// Stand-in for Guava's ListeningScheduledExecutorService: a scheduled executor service.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public interface ListeningScheduledExecutorService extends ScheduledExecutorService {
}
