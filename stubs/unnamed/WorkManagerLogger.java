// Stand-in for androidx.work's Logger: a() gives the shared logger.
package unnamed;

public class WorkManagerLogger {
    private static final WorkManagerLogger INSTANCE = new WorkManagerLogger();

    public static WorkManagerLogger a() {
        return INSTANCE;
    }
}
