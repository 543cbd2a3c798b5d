package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** Exports are sent as items wrapped by wrapWithLastFlag; only the final item may say it is the last. */
public class OsMigrationUtilsTest {
    @Test
    public void onlyTheFinalMessageIsMarkedLast() {
        ConfigMessage2 first = OsMigrationUtils.fileMessageDefault;
        ConfigMessage2 second = OsMigrationUtils.folderMessageDefault;
        List<?> items = OsMigrationUtils.wrapWithLastFlag(Arrays.asList(first, second, first));

        assertEquals(3, items.size());
        assertFalse(((ExportCursor) items.get(0)).isLast());
        assertFalse(((ExportCursor) items.get(1)).isLast());
        assertTrue(((ExportCursor) items.get(2)).isLast());
        assertSame(second, ((ByteProtoItem) items.get(1)).data);
        assertTrue(OsMigrationUtils.allSelected(items));
        assertFalse(OsMigrationUtils.allSelected(items.subList(0, 2)));
        assertTrue(OsMigrationUtils.wrapWithLastFlag(Collections.emptyList()).isEmpty());
    }
}
