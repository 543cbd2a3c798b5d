package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first commit's ProgressEstimationStatsTracker: the variances and error it reports for an import's estimates. */
@RunWith(RobolectricTestRunner.class)
public class ProgressEstimationStatsTrackerTest {
    @Test
    public void reportsEstimateVarianceAndError() {
        ProgressEstimationStatsTracker tracker = new ProgressEstimationStatsTracker(new CollectionUtils(), 0L);
        tracker.recordTimeEstimate(100L);
        tracker.recordTimeEstimate(110L);
        tracker.recordTimeEstimate(130L);
        tracker.recordProgress(0.25f);
        tracker.recordProgress(0.75f);

        TimingRecord2 withoutError = tracker.getProgressEstimationStatsEvent(false);
        // Estimate steps of 10 and 20 s: population variance 25; one progress step: variance 0.
        assertEquals(0L, withoutError.startTime);
        assertEquals(25L, withoutError.endTime);
        assertEquals(0L, withoutError.duration);

        // No time passes on the test clock, so each estimate is off by all of itself:
        // sqrt((100^2 + 110^2 + 130^2) / 3) = 114.
        assertEquals(114L, tracker.getProgressEstimationStatsEvent(true).duration);
    }
}
