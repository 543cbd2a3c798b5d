/*
 * Creates the shared flag gateway once at class load, passing it a Lazy built from an
 * ExecutorSupplier, and keeps a volatile process name that starts null.
 */
package unnamed;
import kotlin.Lazy;

public final class SurveysFlags {
    public static final ContentGateway FLAGS;
    private static final Lazy executor;
    public static volatile String processName;

    private SurveysFlags() {}

    static {
        Lazy lazy = new LazyBuilder(new ExecutorSupplier(9)).build();
        executor = lazy;
        FLAGS = new ContentGateway("com.google.android.libraries.surveys", (Object) executor, (short[]) null);
        processName = null;
    }
}
