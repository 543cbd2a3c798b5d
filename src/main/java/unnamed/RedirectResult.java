package unnamed;

import android.content.Intent;

/**
 * What a gateway request redirects to: on success the intent to open; on failure why, and the
 * data (if any) that the gateway hands back to its caller; or the result code that the gateway
 * finishes with at once, handing the intent back as the result's data (GatewayResult.finish,
 * withResultCode).
 */
public class RedirectResult {
    public final boolean success;
    public final Intent intent;
    public final String message;
    /** The result code that the gateway finishes with instead of opening intent; null when it opens or refuses. */
    public final Integer resultCode;

    RedirectResult(boolean success, Intent intent, String message, Integer resultCode) {
        this.success = success;
        this.intent = intent;
        this.message = message;
        this.resultCode = resultCode;
    }

    private RedirectResult(boolean success, Intent intent, String message) {
        this(success, intent, message, null);
    }

    public static RedirectResult success(Intent destination) {
        return new RedirectResult(true, destination, null);
    }

    public static RedirectResult failure(String message) {
        return new RedirectResult(false, null, message);
    }

    public static RedirectResult failureWithIntent(String message, Intent intent) {
        return new RedirectResult(false, intent, message);
    }

    /** {@link #failure} under its shrunk name. */
    public static RedirectResult a(String message) {
        return failure(message);
    }

    /** A failure that opens the intent instead, with no message (a disabled entry point). */
    public static RedirectResult e(Intent intent) {
        return failureWithIntent(null, intent);
    }

    /** {@link #success} under its shrunk name. */
    public static RedirectResult f(Intent destination) {
        return success(destination);
    }
}
