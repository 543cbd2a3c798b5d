/*
 * Builds the shared ContentGateway that every flag reader here uses. A Lazy is configured with an
 * executor supplier and a logging tag and then passed into the gateway, so it has to be built
 * first.
 */
package unnamed;
import kotlin.Lazy;

public final class PrimesModuleConfig {
    public static final ContentGateway primesModule;
    /**
     * Volatile, so a name written on one thread is seen by the others; it starts as null.
     */
    public static volatile String clientName = null;
    private static final Lazy primesConfig;

    static {
        LazyBuilder builder = new LazyBuilder(new ExecutorSupplier(7));
        builder.addTag(new LoggingTag("CLIENT_LOGGING_PROD"));
        builder.enabled = true;
        Lazy lazy = builder.build();
        primesConfig = lazy;
        primesModule = new ContentGateway("com.google.android.libraries.performance.primes", (Object) lazy, (short[]) null);
    }

    /**
     * A private constructor keeps the class from being instantiated, since everything in it is
     * static.
     */
    private PrimesModuleConfig() {}
}
