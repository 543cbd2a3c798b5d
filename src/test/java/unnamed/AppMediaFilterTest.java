package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** App media export's exclude rule: an excluded path covers itself and what lies below it, nothing beside it. */
public class AppMediaFilterTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void excludesThePathAndItsContentsOnly() throws Exception {
        File cache = tmp.newFolder("media", "cache");
        AppMediaFilter filter = new AppMediaFilter(List.of(cache.getCanonicalPath()));

        assertTrue(filter.isExcluded(cache));
        assertTrue(filter.isExcluded(new File(cache, "thumbs/a.jpg")));
        assertTrue(filter.isExcluded(new File(cache.getParentFile(), "other/../cache/b.jpg")));
        assertFalse(filter.isExcluded(new File(cache.getParentFile(), "cache2/c.jpg")));
        assertFalse(new AppMediaFilter(List.of()).isExcluded(cache));
    }
}
