package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import com.google.android.apps.pixelmigrate.migrate.utilities.PreservedFileCleanerService;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After a migration the preserved and public files are deleted by a job scheduled for later. */
@RunWith(RobolectricTestRunner.class)
public class PreservedFileCleanerServiceTest {
    @Test
    public void scheduledJobDeletesPreservedAndPublicFilesThenFinishes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File preserved = new File(app.getFilesDir(), "migrate_preserved_files/intermediate_launcher_layout");
        File layout = new File(app.getFilesDir(), "public/launcher_layout");
        assertTrue(preserved.getParentFile().mkdirs() && preserved.createNewFile());
        assertTrue(layout.getParentFile().mkdirs() && layout.createNewFile());
        assertTrue(FileUtils.hasPreservedFiles(app));

        PreservedFileCleanerService.start(app);
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(140123761);
        assertEquals(PreservedFileCleanerService.class.getName(), job.getService().getClassName());
        assertTrue(job.isPersisted());
        assertEquals(PreservedFileCleanerService.cleanupIntervalMillis, job.getMinLatencyMillis());

        PreservedFileCleanerService service = Robolectric.setupService(PreservedFileCleanerService.class);
        assertTrue(service.onStartJob(null));
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!shadowOf(service).getIsJobFinished() && System.nanoTime() < deadline) {
            Thread.sleep(10);
        }
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
        assertFalse(preserved.getParentFile().exists());
        assertFalse(layout.getParentFile().exists());
        assertFalse(FileUtils.hasPreservedFiles(app));
    }
}
