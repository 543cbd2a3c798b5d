// Stand-in for androidx.work's Logger under its shrunk name: a() gives the shared logger.
package unnamed;

public class bdj {
    private static final bdj INSTANCE = new bdj();

    public static bdj a() {
        return INSTANCE;
    }
}
