package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ProgressConverterTest {
    @Test
    public void convertsAProgressCounterIntoItsLoggedForm() {
        ProgressCounter counter = new ProgressCounter(0);
        counter.timestampMillis_ = 1_700_000_000_000L;
        counter.count_ = 42;
        counter.total_ = 100;
        ProgressCounterLog log = (ProgressCounterLog) ProgressConverterDefault.INSTANCE.c(counter);
        assertEquals(1_700_000_000_000L, log.timestampMillis_);
        assertEquals(42, log.count_);
        assertEquals(3, log.bitField0_);
        assertNull(ProgressConverterDefault.INSTANCE.c(null));
    }
}
