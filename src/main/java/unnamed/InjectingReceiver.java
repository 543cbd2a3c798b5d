package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Base of the generated manifest receivers whose work returns a future: on each broadcast it looks
 * up the app component as the given entry point, takes the IntentHandler from it, and keeps the
 * broadcast pending (goAsync) until the handler's future completes.
 */
public abstract class InjectingReceiver extends BroadcastReceiver {
    private final Class<?> entryPoint;

    protected InjectingReceiver(Class<?> entryPoint) {
        this.entryPoint = entryPoint;
    }

    public abstract IntentHandler getReceiver(Object entryPoint);

    @Override
    public void onReceive(Context context, Intent intent) {
        PendingResult3<?> work = getReceiver(ComponentLookup.get(context, entryPoint)).onReceive(intent);
        if (work.isDone()) {
            return;
        }
        BroadcastReceiver.PendingResult pending = goAsync();
        work.addListener(() -> {
            if (pending != null) {
                pending.finish();
            }
        }, Runnable::run);
    }
}
