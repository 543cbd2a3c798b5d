package unnamed;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command (StartProgram) with -Dactivity= of a screen that binds its own service shows that screen. */
@RunWith(RobolectricTestRunner.class)
public class StartProgramTest {
    @Test
    public void activityThatBindsItsOwnServiceShowsItsScreen() throws Exception {
        String name = "com.google.android.apps.pixelmigrate.migrate.component.MultiD2dMigrateFlowActivity";
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setProperty("activity", name);
        System.setOut(new PrintStream(printed, true));
        try {
            new StartProgram().start();
        } finally {
            System.setOut(out);
            System.clearProperty("activity");
            // The flow's state and the transfer's state are kept process-wide, as on a phone.
            BaseMigrationState.reset();
            D2dMigrateState.clearInstance();
        }
        assertTrue(printed.toString(), printed.toString().contains("Activity: " + name + "\nDecorView"));
        assertTrue(printed.toString(), printed.toString().contains("GlifLayout"));
    }
}
