// Stand-in for the onboarding library's Play controller that pauses and resumes app updates through
// the Play Store's setup service (IPlaySetupServiceV2, bound by its action in the store's package).
// The store pauses per caller (the app), so the key that a pause is held under is not sent.
// The pause itself is the app's own (PlaySetupCoroutine case 0: startSetup with the caller id, the
// answer comes to PauseResultReceiver); the resume hands the caller id to resumeSetup. Without the
// store's service every call ends with CANNOT_BIND, and a store that does not answer within ten
// seconds with TIMEOUT. The calls wait for the store's connection, which arrives on the main thread: a call made on
// that thread can't wait for it and ends with TIMEOUT at once.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.future.FutureKt;

public final class PauseAppUpdatesDataHolder {
    static final String BIND_ACTION = "com.android.vending.setup.IPlaySetupServiceV2.BIND";
    static final String PLAY_STORE = "com.android.vending";
    private static final long TIMEOUT_SECONDS = 10;

    public final Context context;
    /** The caller id sent with each request: the app's package. */
    public final AtomicReference<String> callerId;
    /** The last pause state the store reported. */
    public final AtomicReference<Object> pauseState = new AtomicReference<>(PauseState.NO_PAUSE);
    /** The store's setup service while a call is bound to it. */
    public final AtomicReference<Object> playService = new AtomicReference<>();
    public PauseAppUpdatesDataHolder(Context context) {
        this.context = context;
        this.callerId = new AtomicReference<>(context.getPackageName());
    }

    /** Pauses app updates under key until they are resumed with the same key. */
    public static PauseResult pauseUpdates(PauseAppUpdatesDataHolder holder, String key) {
        return holder.withService(PauseResult.CANNOT_BIND, PauseResult.TIMEOUT, () -> {
            CompletableFuture<Object> answer = FutureKt.future(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new PlaySetupCoroutine(holder, null, 0));
            try {
                return (PauseResult) answer.get(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            } catch (TimeoutException e) {
                answer.cancel(true);
                return PauseResult.TIMEOUT;
            } catch (Exception e) {
                return PauseResult.UNKNOWN_ERROR;
            }
        });
    }

    /** pauseUpdates as a suspending call's frame makes it (the result is ready at once). */
    public static Object pauseUpdates(PauseAppUpdatesDataHolder holder, String key, kotlin.coroutines.Continuation<?> continuation) {
        return pauseUpdates(holder, key);
    }

    /** Resumes the app updates paused under key. */
    public static ResumeResult resumeUpdates(PauseAppUpdatesDataHolder holder, String key) {
        return holder.withService(ResumeResult.CANNOT_BIND, ResumeResult.TIMEOUT, () -> {
            Bundle request = new Bundle();
            request.putString("caller_id", holder.callerId.get());
            Bundle response = ((PlaySetupServiceV2) holder.playService.get()).resumeSetup(request);
            return response == null || response.containsKey("ERROR") ? ResumeResult.UNKNOWN_ERROR : ResumeResult.SUCCESS;
        });
    }

    /** Binds the store's setup service, runs call with it in playService, and unbinds. */
    private <R> R withService(R cannotBind, R timeout, java.util.function.Supplier<R> call) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            return timeout;
        }
        CountDownLatch connected = new CountDownLatch(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.android.vending.setup.IPlaySetupServiceV2");
                    playService.set(local instanceof PlaySetupServiceV2 ? local : new PlaySetupServiceV2Proxy(binder));
                }
                connected.countDown();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                playService.set(null);
            }
        };
        boolean bound;
        try {
            bound = context.bindService(new Intent(BIND_ACTION).setPackage(PLAY_STORE), connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        if (!bound) {
            return cannotBind;
        }
        try {
            if (!connected.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                return timeout;
            }
            return playService.get() == null ? cannotBind : call.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return timeout;
        } finally {
            playService.set(null);
            context.unbindService(connection);
        }
    }
}
