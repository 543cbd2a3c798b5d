package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Transfer progress logs once per milestone step within a cooldown, and sends progress at most once per interval. */
@RunWith(RobolectricTestRunner.class)
public class TransferProgressLoggingTrackerTest {
    @Test
    public void logsAtEachMilestoneAndSendsOncePerInterval() {
        TransferProgressLoggingTracker tracker = new TransferProgressLoggingTracker(10, 3600, 3600);
        List<Boolean> logged = new ArrayList<>();
        for (int bytes : new int[] {0, 5, 12, 19, 20, 47, 49}) {
            logged.add(tracker.shouldLogMilestone(bytes));
        }
        assertEquals(List.of(true, false, true, false, true, true, false), logged);
        assertEquals(List.of(true, false), List.of(tracker.shouldSendProgress(), tracker.shouldSendProgress()));

        tracker.reset();
        assertEquals(List.of(true, true), List.of(tracker.shouldLogMilestone(3), tracker.shouldSendProgress()));
        assertEquals(false, new TransferProgressLoggingTracker(-1, -1, 0).shouldLogMilestone(100));
    }
}
