package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.function.Supplier;

/**
 * Authenticates the Wi-Fi connection to the source after Smart Setup, through the post-setup
 * target client: the connection hint to advertise with, starting the restore on the source, and the
 * handshake steps. Every step runs through execute, which waits for the client's task and turns
 * any failure into an AuthException.
 */
public final class PostSmartSetupAuthenticator {
    public static final Logger3 logger = Logger3.forClass("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/PostSmartSetupAuthenticator");
    public static final Logger3 LOG = logger;

    public final Context context;
    public final ActivityLauncher eventLogger;
    public final MetricsEventWriter semanticLogger;
    public final TargetClient client;

    public PostSmartSetupAuthenticator(Context context, ActivityLauncher eventLogger, MetricsEventWriter semanticLogger, TargetClient client) {
        this.context = context;
        this.eventLogger = eventLogger;
        this.semanticLogger = semanticLogger;
        this.client = client;
    }

    public static PostSmartSetupAuthenticator create(Context context, ActivityLauncher eventLogger, MetricsEventWriter semanticLogger, TargetClient client) {
        return new PostSmartSetupAuthenticator(context, eventLogger, semanticLogger, client);
    }

    /**
     * Runs one step (a Supplier or Callable). A client task that it returns is waited for and its
     * result returned. Must not run on the main thread.
     */
    public final Object execute(Object step) throws AuthException {
        try {
            Object result;
            if (step instanceof Callable) {
                result = ((Callable) step).call();
            } else {
                result = ((Supplier) step).get();
            }
            if (result instanceof Task) {
                result = TasksClientBuilder.y((Task) result);
            }
            return result;
        } catch (AuthException e) {
            throw e;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw authFailure(e);
        } catch (ExecutionException e) {
            throw authFailure(e.getCause() != null ? e.getCause() : e);
        } catch (Exception e) {
            // A failed, cancelled or refused step (e.g. called on the main thread).
            throw authFailure(e);
        }
    }

    private static AuthException authFailure(Throwable cause) {
        logger.atWarning().withCause(cause).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/PostSmartSetupAuthenticator", "execute", 0, "PostSmartSetupAuthenticator.java").log("Post-SmartSetup authentication step failed.");
        AuthException failure = new AuthException("Post-SmartSetup authentication failed: " + cause);
        failure.initCause(cause);
        return failure;
    }
}
