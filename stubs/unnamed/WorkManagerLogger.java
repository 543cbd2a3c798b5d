// Stand-in for androidx.work's Logger under its shrunk name: a() gives the shared logger.
package unnamed;

public class WorkManagerLogger {
    private static final WorkManagerLogger INSTANCE = new WorkManagerLogger();

    public static WorkManagerLogger a() {
        return INSTANCE;
    }
}
