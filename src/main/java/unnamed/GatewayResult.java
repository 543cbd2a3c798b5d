package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * The gateway's redirect result under the names that the finish-restore and account-selection
 * redirectors use: a redirect to an intent, a refusal, or a result that the gateway finishes with
 * at once.
 */
public final class GatewayResult extends RedirectResult {
    private GatewayResult(boolean success, Intent intent, String message, Integer resultCode) {
        super(success, intent, message, resultCode);
    }

    /** Opens intent; a null intent is a failure with no message. */
    public static GatewayResult of(Intent intent) {
        return new GatewayResult(intent != null, intent, null, null);
    }

    public static GatewayResult ofNullable(Intent intent) {
        return of(intent);
    }

    public static GatewayResult redirect(Intent intent) {
        return new GatewayResult(true, intent, null, null);
    }

    /** A refusal that hands data back to the caller. */
    public static GatewayResult error(String message, Intent data) {
        return new GatewayResult(false, data, message, null);
    }

    /** Finishes the gateway at once with RESULT_OK and data. */
    public static GatewayResult finish(Intent data) {
        return new GatewayResult(true, data, null, Activity.RESULT_OK);
    }

    /** Finishes the gateway at once with resultCode and no data. */
    public static GatewayResult withResultCode(int resultCode) {
        return new GatewayResult(true, null, null, resultCode);
    }
}
