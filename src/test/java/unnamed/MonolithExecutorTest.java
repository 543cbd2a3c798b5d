package unnamed;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's pooled executor runs work on threads named after its pool, and refuses to be awaited. */
@RunWith(RobolectricTestRunner.class)
public class MonolithExecutorTest {
    @Test
    public void runsOnItsNamedThreadsAndCannotBeAwaited() throws Exception {
        MonolithExecutor executor = new MonolithExecutor(1, 9);
        try {
            Future<String> name = executor.submit(() -> Thread.currentThread().getName());
            String thread = name.get(10, TimeUnit.SECONDS);
            assertTrue(thread, executor.getThreadName().startsWith("pixelmigrate-monolith-executor*"));
            assertTrue(thread, thread.startsWith(executor.getThreadName() + "["));
            assertThrows(UnsupportedOperationException.class, () -> executor.awaitTermination(1, TimeUnit.SECONDS));
        } finally {
            executor.shutdownNow();
        }
    }
}
