/*
 * Creates a new PhotosBackupConnectionManager on each get from the application context and a
 * coroutine context.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;

public final class ConnectionManagerFactory implements Factory {
    private final Provider contextProvider;
    private final Provider channelProvider;

    public ConnectionManagerFactory(Provider contextProvider, Provider channelProvider) {
        this.contextProvider = contextProvider;
        this.channelProvider = channelProvider;
    }

    @Override
    public final PhotosBackupConnectionManager get() {
        Context context = ((ApplicationContextModule) contextProvider).get();
        // The value from channelProvider is cast to CoroutineContext, so any other type makes get
        // throw ClassCastException.
        CoroutineContext dispatcher = (CoroutineContext) channelProvider.get();
        return new PhotosBackupConnectionManager(context, dispatcher);
    }
}
