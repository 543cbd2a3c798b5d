/*
 * A single completion listener whose body is picked by an integer fixed at construction, with the
 * target cast to whatever that case expects. The cases close a payload's parcel file descriptors,
 * resume a coroutine after an MMS backup step, run a runnable, drop connection listeners and post
 * a message to the API manager's handler, or register a listener. The default case forwards a
 * task's outcome into a future held in an atomic reference.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicReference;

/** Completion callbacks; {@code caseId} selects which body runs against {@code target}. */
public final class ConnectionFutureCallback implements OnCompleteListener {

    private final int caseId;
    public final Object target;

    /**
     * A value outside 0 to 6 falls to the default branch, which needs target to be an
     * AtomicReference holding a ResultFuture.
     */
    public ConnectionFutureCallback(Object target, int i) {
        caseId = i;
        this.target = target;
    }


        @Override
        public final void a(Task task) {
            switch (caseId) {

                case 0: {
                    ResourceResponses.mayCloseParcelFileDescriptors((DctPayload) this.target);
                    break;
                }

                case 1: {
                    // The continuation is resumed with Unit whether or not the task succeeded. A
                    // failure is only logged, so the waiting coroutine never sees an exception.
                    if (!task.isSuccessful()) {
                        ((LogBuilder) DeviceDataEnabler.logger.d().withInjectedLogSite("com/google/android/apps/restore/backup/common/devicedata/DeviceDataEnabler", "enableMmsBackup$<anonymous>", 104, "DeviceDataEnabler.kt")).log("Error enabling MMS backup");
                    }
                    ((Continuation) this.target).resumeWith(Unit.INSTANCE);
                    break;
                }
                case 2: {
                    ResourceResponses.mayCloseParcelFileDescriptors((DctPayload) this.target);
                    break;
                }
                case 3: {
                    ((Runnable) this.target).run();
                    break;
                }
                case 4: {
                    ((Runnable) this.target).run();
                    break;
                }
                case 5: {
                    NearbyConnectionsClient client = (NearbyConnectionsClient) this.target;
                    ConnectionListenerRegistry helper = client.connectionsHelper;
                    GoogleApi apiClient = (GoogleApi) client;
                    // Listeners registered under "connection" are dropped first, and only then is
                    // message 14 carrying the client's key posted to the manager's handler.
                    helper.unregisterAll(apiClient, "connection");
                    KeyMessage message = new KeyMessage(apiClient.key);
                    Handler handler = apiClient.manager.handler;
                    handler.sendMessage(handler.obtainMessage(14, message));
                    break;
                }
                case 6: {
                    Object target = this.target;
                    ListenerRegistry registry = SmartSetupApi.listenerRegistry;
                    GoogleApi apiClient = (GoogleApi) target;
                    LooperListenerHolder holder = registry.createListenerHolder(apiClient);
                    // Both the holder and its token are checked before registering, so a null from
                    // the registry fails here with a clear message.
                    Preconditions.checkNotNull(holder, "ListenerHolder should not be null");
                    ListenerEntry key = holder.token;
                    Preconditions.checkNotNull(key, "Key should not be null");
                    registry.registerListener(apiClient, new ListenerRegistrar(holder), new ListenerUnregistrar(key));
                    return;
                }
                default: {
                    // getAndSet(null) claims the future atomically. If this listener fires more
                    // than once, only the first call completes the future and later calls see null
                    // and return.
                    ResultFuture future = (ResultFuture) ((AtomicReference) this.target).getAndSet((Object) null);
                    if (future == null) {
                        return;
                    }

                    // Cancellation is checked before success, so a canceled task cancels the
                    // future rather than failing it. A failed task with no exception still fails
                    // the future, with an IllegalStateException.
                    if (((GmsTask) task).canceled) {
                        future.cancel(false);
                    } else if (task.isSuccessful()) {
                        future.set(task.getResult());
                    } else {
                        Exception exception = task.getException();
                        if (exception != null) {
                            future.setException(exception);
                        } else {
                            future.setException(new IllegalStateException());
                        }
                    }
                }
            }

        }
}
