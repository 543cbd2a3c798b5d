package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/** Per-suffix file totals of a backup manifest, and merging the app lists fetched per account. */
public class FileStatsAndAppListsTest {
    @Test
    public void fileSizesAddUpPerSuffix() {
        Map<String, MessageBuilder> fileMap = new HashMap<>();
        fileMap.compute("jpg", new AccumulatorBiFunction(new SizeAccumulator(100)));
        fileMap.compute("jpg", new AccumulatorBiFunction(new SizeAccumulator(250)));
        fileMap.compute("mov", new AccumulatorBiFunction(new SizeAccumulator(7)));

        Item3 jpg = (Item3) fileMap.get("jpg").build();
        assertEquals("jpg", jpg.key);
        assertEquals(2, jpg.count);
        assertEquals(350, jpg.totalBytes);
        assertEquals(1, ((Item3) fileMap.get("mov").build()).count);
    }

    @Test
    public void mergedAppListsKeepEachAppOnceInOrder() {
        FetchAppsResult first = new FetchAppsResult(ImmutableList.of("maps", "mail"), ImmutableList.of("old"));
        FetchAppsResult second = new FetchAppsResult(ImmutableList.of("mail", "news"), ImmutableList.of("old", "gone"));

        FetchAppsResult merged = (FetchAppsResult) new AppPairMerger().apply(first, second);

        assertEquals(Arrays.asList("maps", "mail", "news"), merged.availableApps);
        assertEquals(Arrays.asList("old", "gone"), merged.unavailableApps);
    }
}
