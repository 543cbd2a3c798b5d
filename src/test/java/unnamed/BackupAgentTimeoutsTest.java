package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.provider.Settings;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first commit's BackupAgentTimeouts: the full-backup timeout is set and cleared in the global setting, other entries kept. */
@RunWith(RobolectricTestRunner.class)
public class BackupAgentTimeoutsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private String setting() {
        return Settings.Global.getString(context.getContentResolver(), "backup_agent_timeout_parameters");
    }

    @Test
    public void setsAndClearsTheFullBackupTimeoutKeepingOtherEntries() {
        Settings.Global.putString(context.getContentResolver(), "backup_agent_timeout_parameters", "kv_backup_agent_timeout_millis=5000,broken");
        BackupAgentTimeouts.INSTANCE.setFullBackupTimeout(context, Duration.ofSeconds(90));
        assertEquals("kv_backup_agent_timeout_millis=5000,full_backup_agent_timeout_millis=90000", setting());
        BackupAgentTimeouts.INSTANCE.clearFullBackupTimeout(context);
        assertEquals("kv_backup_agent_timeout_millis=5000", setting());
    }
}
