package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Resources;

/**
 * The context helpers that the shrinker merged under this name (a receiver registered with its
 * export flag, a colour list looked up by resource id), and the checker object that the import
 * controller and the landing screen are handed.
 */
public class PermissionChecker {
    /**
     * guess: the landing screen's futures mixin (FuturesMixin.listen): when the future that holder
     * holds completes, callback gets param's value and the result, or the error, on the main thread.
     */
    public void listen(ConsentFlowState holder, ConsentFlowState param, UiFutureCallback callback) {
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        callback.onPending(param.value);
        ((java.util.concurrent.CompletableFuture<?>) holder.value).whenComplete((result, error) -> main.post(() -> {
            if (error == null) {
                callback.onSuccess(param.value, result);
            } else {
                callback.onFailure(param.value, error);
            }
        }));
    }

    /** Registers the receiver; flags carry the export choice (2 exported, 4 not exported). */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter,
            String permission, int flags) {
        return context.registerReceiver(receiver, filter, permission, null, flags);
    }

    /** The colour state list of that resource, or null when the context has none under that id. */
    public static ColorStateList resolve(Context context, int resourceId) {
        try {
            return context.getColorStateList(resourceId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
