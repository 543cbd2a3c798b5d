package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The transferring screen's progress-UI snapshots (MetricSample), oldest first. On a cancel of an
 * aborted transfer the screen copies them into the migrate state as its available apps, which
 * OsMigrationTargetManager.onMigrateCancelled logs; readers lock on queue while they copy it.
 */
public final class TransferQueue {
    public final Deque<MetricSample> queue = new ArrayDeque<>();
}
