/*
 * Binds the five photos backup handlers to their method handles from PhotosBackupMethods and
 * returns the assembled service. The handlers in this class throw, so a call only succeeds through
 * a subclass that overrides them. The descriptor is built once, lazily, under a lock on
 * PhotosBackupMethods.class and cached in that class's volatile field. Each getServiceDescriptor
 * call then builds a fresh binding map that routes every method through a ReferenceDispatcher on
 * this stub in the stub's dispatcher context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;

import java.util.HashMap;

public class PhotosBackupApiStub extends ServiceStub {
    /**
     * The no-argument form passes EmptyCoroutineContext as the work context.
     */
    public PhotosBackupApiStub() {
        super(EmptyCoroutineContext.INSTANCE);
    }

    public Object clearOptInBackupSettings(ClearOptInBackupSettingsRequest clearOptInBackupSettingsRequest, Continuation continuation) {
        throw null;
    }

    public Object disablePhotosBackup(DisablePhotosBackupRequest disablePhotosBackupRequest, Continuation continuation) {
        throw null;
    }

    public Object enablePhotosBackup(EnablePhotosBackupRequest enablePhotosBackupRequest, Continuation continuation) {
        throw null;
    }

    public Object getPhotosBackupSettings(Continuation continuation) {
        throw null;
    }

    public Object getAndClearOptInBackupSettings(Continuation continuation) {
        throw null;
    }

    @Override
    public final RequestParams2 getServiceDescriptor() {
        ServiceDescriptor serviceDescriptor = PhotosBackupMethods.serviceDescriptor;
        // Double-checked locking: once the descriptor is set, the volatile read skips the lock,
        // and the second read inside the lock stops two threads from both building it.
        if (serviceDescriptor == null) {
            synchronized (PhotosBackupMethods.class) {
                serviceDescriptor = PhotosBackupMethods.serviceDescriptor;
                if (serviceDescriptor == null) {
                    // Adds all five method handles to this builder, which is then wrapped in the
                    // ServiceDescriptor that gets cached.
                    RequestParams2 newBuilder = new RequestParams2("com.google.android.libraries.restore.backup.photos.apiservice.PhotosBackupApiService");
                    newBuilder.add(PhotosBackupMethods.disablePhotosBackupMethod());
                    newBuilder.add(PhotosBackupMethods.enablePhotosBackupMethod());
                    newBuilder.add(PhotosBackupMethods.getPhotosBackupSettingsMethod());
                    newBuilder.add(PhotosBackupMethods.getAndClearOptInBackupSettingsMethod());
                    newBuilder.add(PhotosBackupMethods.clearOptInBackupSettingsMethod());
                    serviceDescriptor = new ServiceDescriptor(newBuilder);
                    PhotosBackupMethods.serviceDescriptor = serviceDescriptor;
                }
            }
        }
        CoroutineContext workContext = this.dispatcher;
        // A new map on each call, so every invocation returns its own binding set for this stub.
        HashMap hashMap = new HashMap();
        // Each binding pairs a method handle with a ReferenceDispatcher on this stub tagged 10 to
        // 14. The typed null arrays only select a ReferenceDispatcher constructor overload.
        RequestParams2 createService = StubCalls.createService(workContext, PhotosBackupMethods.disablePhotosBackupMethod(), new ReferenceDispatcher((Object) this, 10, (int[][]) null));
        // All five bindings are filed under the descriptor's service name.
        String str = serviceDescriptor.name;
        ContextUtils.putService(createService, str, hashMap);
        ContextUtils.putService(StubCalls.createService(workContext, PhotosBackupMethods.enablePhotosBackupMethod(), new ReferenceDispatcher((Object) this, 11, (boolean[][]) null)), str, hashMap);
        ContextUtils.putService(StubCalls.createService(workContext, PhotosBackupMethods.getPhotosBackupSettingsMethod(), new ReferenceDispatcher((Object) this, 12, (float[][]) null)), str, hashMap);
        ContextUtils.putService(StubCalls.createService(workContext, PhotosBackupMethods.getAndClearOptInBackupSettingsMethod(), new ReferenceDispatcher((Object) this, 13, (byte[][][]) null)), str, hashMap);
        ContextUtils.putService(StubCalls.createService(workContext, PhotosBackupMethods.clearOptInBackupSettingsMethod(), new ReferenceDispatcher((Object) this, 14, (char[][][]) null)), str, hashMap);
        return ContextUtils.buildService(str, serviceDescriptor, hashMap);
    }

    /**
     * Lets the caller choose the coroutine context that is stored as dispatcher and used for every
     * binding.
     */
    public PhotosBackupApiStub(CoroutineContext workContext) {
        super(workContext);
    }
}
