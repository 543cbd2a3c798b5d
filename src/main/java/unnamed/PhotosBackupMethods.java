/*
 * Static helpers for the photos backup API: lazily built, cached handles for its five unary calls,
 * setters that edit messages through a MessageBuilder, and a few Android utilities. Each handle
 * accessor uses double-checked locking on PhotosBackupMethods.class over a volatile field, so a
 * handle is built once and later calls skip the lock. The same lock guards serviceDescriptor,
 * which PhotosBackupApiStub fills from these accessors. Message setters call ensureMutable before
 * writing, then set a presence bit and the value.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.view.ContextThemeWrapper;

public final class PhotosBackupMethods {
    public static ApiProvider apiProvider;
    /**
     * Assigned by PhotosBackupApiStub.getServiceDescriptor under this class's lock. It is volatile
     * so that the unlocked first read sees a fully built descriptor.
     */
    public static volatile ServiceDescriptor serviceDescriptor = null;
    /**
     * Each handle field starts null and is assigned once by its accessor below. They are volatile
     * so that threads skipping the lock see the published handle.
     */
    private static volatile ServiceHandle disablePhotosBackupMethod = null;
    private static volatile ServiceHandle enablePhotosBackupMethod = null;
    private static volatile ServiceHandle getPhotosBackupSettingsMethod = null;
    private static volatile ServiceHandle getAndClearOptInBackupSettingsMethod = null;
    private static volatile ServiceHandle clearOptInBackupSettingsMethod = null;

    private PhotosBackupMethods() {
    }

    /**
     * Returns the ClearOptInBackupSettings handle, building it on first use and reusing it on
     * later calls.
     */
    public static ServiceHandle clearOptInBackupSettingsMethod() {
        ServiceHandle serviceHandle = clearOptInBackupSettingsMethod;
        // Fast path: once the volatile field is set, no lock is taken.
        if (serviceHandle == null) {
            synchronized (PhotosBackupMethods.class) {
                // Re-read inside the lock. If two threads both saw null, the second to enter finds
                // the first thread's handle and returns it instead of building another.
                serviceHandle = clearOptInBackupSettingsMethod;
                if (serviceHandle == null) {
                    ServiceHandleBuilder newBuilder = ServiceHandle.newBuilder();
                    // Unary: one request message maps to one response message.
                    newBuilder.methodType = MethodType.UNARY;
                    // The full name joins the service name with the method name, and this service
                    // name matches the one PhotosBackupApiStub gives its descriptor.
                    newBuilder.fullMethodName = ServiceHandle.fullMethodName("com.google.android.libraries.restore.backup.photos.apiservice.PhotosBackupApiService", "ClearOptInBackupSettings");
                    newBuilder.validate();
                    ClearOptInBackupSettingsRequest clearOptInBackupSettingsRequest = ClearOptInBackupSettingsRequest.defaultInstance;
                    ProtoSchema protoSchema = ProtoSchemas.INSTANCE;
                    // Each marshaller is built from its message's default instance, which is the
                    // type it reads and writes.
                    newBuilder.requestMarshaller = new ProtoMarshaller(clearOptInBackupSettingsRequest);
                    ClearOptInBackupSettingsResponse clearOptInBackupSettingsResponse = ClearOptInBackupSettingsResponse.defaultInstance;
                    newBuilder.responseMarshaller = new ProtoMarshaller(clearOptInBackupSettingsResponse);
                    ServiceHandle build = newBuilder.build();
                    // Assigned only after build() returns, so a thread on the fast path sees the
                    // finished handle.
                    clearOptInBackupSettingsMethod = build;
                    serviceHandle = build;
                }
            }
        }
        return serviceHandle;
    }

    /**
     * Same lazy, locked build as clearOptInBackupSettingsMethod, here for DisablePhotosBackup with
     * its request and response types.
     */
    public static ServiceHandle disablePhotosBackupMethod() {
        ServiceHandle serviceHandle = disablePhotosBackupMethod;
        if (serviceHandle == null) {
            synchronized (PhotosBackupMethods.class) {
                serviceHandle = disablePhotosBackupMethod;
                if (serviceHandle == null) {
                    ServiceHandleBuilder newBuilder = ServiceHandle.newBuilder();
                    newBuilder.methodType = MethodType.UNARY;
                    newBuilder.fullMethodName = ServiceHandle.fullMethodName("com.google.android.libraries.restore.backup.photos.apiservice.PhotosBackupApiService", "DisablePhotosBackup");
                    newBuilder.validate();
                    DisablePhotosBackupRequest disablePhotosBackupRequest = DisablePhotosBackupRequest.defaultInstance;
                    ProtoSchema protoSchema = ProtoSchemas.INSTANCE;
                    newBuilder.requestMarshaller = new ProtoMarshaller(disablePhotosBackupRequest);
                    DisablePhotosBackupResponse disablePhotosBackupResponse = DisablePhotosBackupResponse.defaultInstance;
                    newBuilder.responseMarshaller = new ProtoMarshaller(disablePhotosBackupResponse);
                    ServiceHandle build = newBuilder.build();
                    disablePhotosBackupMethod = build;
                    serviceHandle = build;
                }
            }
        }
        return serviceHandle;
    }

    /**
     * Same lazy, locked build as the other accessors, here for EnablePhotosBackup with its request
     * and response types.
     */
    public static ServiceHandle enablePhotosBackupMethod() {
        ServiceHandle serviceHandle = enablePhotosBackupMethod;
        if (serviceHandle == null) {
            synchronized (PhotosBackupMethods.class) {
                serviceHandle = enablePhotosBackupMethod;
                if (serviceHandle == null) {
                    ServiceHandleBuilder newBuilder = ServiceHandle.newBuilder();
                    newBuilder.methodType = MethodType.UNARY;
                    newBuilder.fullMethodName = ServiceHandle.fullMethodName("com.google.android.libraries.restore.backup.photos.apiservice.PhotosBackupApiService", "EnablePhotosBackup");
                    newBuilder.validate();
                    EnablePhotosBackupRequest enablePhotosBackupRequest = EnablePhotosBackupRequest.defaultInstance;
                    ProtoSchema protoSchema = ProtoSchemas.INSTANCE;
                    newBuilder.requestMarshaller = new ProtoMarshaller(enablePhotosBackupRequest);
                    EnablePhotosBackupResponse enablePhotosBackupResponse = EnablePhotosBackupResponse.defaultInstance;
                    newBuilder.responseMarshaller = new ProtoMarshaller(enablePhotosBackupResponse);
                    ServiceHandle build = newBuilder.build();
                    enablePhotosBackupMethod = build;
                    serviceHandle = build;
                }
            }
        }
        return serviceHandle;
    }

    /**
     * Same lazy, locked build, here for GetAndClearOptInBackupSettings with its request and
     * response types.
     */
    public static ServiceHandle getAndClearOptInBackupSettingsMethod() {
        ServiceHandle serviceHandle = getAndClearOptInBackupSettingsMethod;
        if (serviceHandle == null) {
            synchronized (PhotosBackupMethods.class) {
                serviceHandle = getAndClearOptInBackupSettingsMethod;
                if (serviceHandle == null) {
                    ServiceHandleBuilder newBuilder = ServiceHandle.newBuilder();
                    newBuilder.methodType = MethodType.UNARY;
                    newBuilder.fullMethodName = ServiceHandle.fullMethodName("com.google.android.libraries.restore.backup.photos.apiservice.PhotosBackupApiService", "GetAndClearOptInBackupSettings");
                    newBuilder.validate();
                    GetAndClearOptInBackupSettingsRequest getAndClearOptInBackupSettingsRequest = GetAndClearOptInBackupSettingsRequest.defaultInstance;
                    ProtoSchema protoSchema = ProtoSchemas.INSTANCE;
                    newBuilder.requestMarshaller = new ProtoMarshaller(getAndClearOptInBackupSettingsRequest);
                    GetAndClearOptInBackupSettingsResponse getAndClearOptInBackupSettingsResponse = GetAndClearOptInBackupSettingsResponse.defaultInstance;
                    newBuilder.responseMarshaller = new ProtoMarshaller(getAndClearOptInBackupSettingsResponse);
                    ServiceHandle build = newBuilder.build();
                    getAndClearOptInBackupSettingsMethod = build;
                    serviceHandle = build;
                }
            }
        }
        return serviceHandle;
    }

    /**
     * Same lazy, locked build, here for GetPhotosBackupSettings with its request and response
     * types.
     */
    public static ServiceHandle getPhotosBackupSettingsMethod() {
        ServiceHandle serviceHandle = getPhotosBackupSettingsMethod;
        if (serviceHandle == null) {
            synchronized (PhotosBackupMethods.class) {
                serviceHandle = getPhotosBackupSettingsMethod;
                if (serviceHandle == null) {
                    ServiceHandleBuilder newBuilder = ServiceHandle.newBuilder();
                    newBuilder.methodType = MethodType.UNARY;
                    newBuilder.fullMethodName = ServiceHandle.fullMethodName("com.google.android.libraries.restore.backup.photos.apiservice.PhotosBackupApiService", "GetPhotosBackupSettings");
                    newBuilder.validate();
                    GetPhotosBackupSettingsRequest getPhotosBackupSettingsRequest = GetPhotosBackupSettingsRequest.defaultInstance;
                    ProtoSchema protoSchema = ProtoSchemas.INSTANCE;
                    newBuilder.requestMarshaller = new ProtoMarshaller(getPhotosBackupSettingsRequest);
                    GetPhotosBackupSettingsResponse getPhotosBackupSettingsResponse = GetPhotosBackupSettingsResponse.defaultInstance;
                    newBuilder.responseMarshaller = new ProtoMarshaller(getPhotosBackupSettingsResponse);
                    ServiceHandle build = newBuilder.build();
                    getPhotosBackupSettingsMethod = build;
                    serviceHandle = build;
                }
            }
        }
        return serviceHandle;
    }

    /**
     * Sets enabled_ on the builder's GetAndClearOptInBackupSettingsResponse. The builder must hold
     * that message type, or the cast throws ClassCastException.
     */
    public static final void setEnabled(boolean z, MessageBuilder messageBuilder) {
        // Called before any field write so that the builder can prepare its message for changes.
        messageBuilder.ensureMutable();
        GetAndClearOptInBackupSettingsResponse getAndClearOptInBackupSettingsResponse = (GetAndClearOptInBackupSettingsResponse) messageBuilder.message;
        GetAndClearOptInBackupSettingsResponse getAndClearOptInBackupSettingsResponse2 = GetAndClearOptInBackupSettingsResponse.defaultInstance;
        // Example: bitField0_ goes from 0 to 1, so the flag counts as present even when z is
        // false.
        getAndClearOptInBackupSettingsResponse.bitField0_ |= 1;
        getAndClearOptInBackupSettingsResponse.enabled_ = z;
    }

    /**
     * Builds the message and casts it to DeviceAccountKey, so a builder of any other message type
     * fails with ClassCastException.
     */
    public static final DeviceAccountKey getAccountFromMessage(MessageBuilder messageBuilder) {
        ProtoMessage2 withBuilder = (ProtoMessage2) messageBuilder.build();
        // Throws NullPointerException here if build() returned null.
        withBuilder.getClass();
        return (DeviceAccountKey) withBuilder;
    }

    /**
     * Writes accountName_ and sets bit value 1, which DeviceAccountKey.hasAccountName tests. A
     * null str is stored as given.
     */
    public static final void setAccountName(String str, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        DeviceAccountKey deviceAccountKey = (DeviceAccountKey) messageBuilder.message;
        DeviceAccountKey deviceAccountKey2 = DeviceAccountKey.defaultInstance;
        deviceAccountKey.bitField0_ |= 1;
        deviceAccountKey.accountName_ = str;
    }

    /**
     * Writes deviceId_ and sets bit value 2, which hasDeviceId tests. Example: after both setters,
     * bitField0_ is 3.
     */
    public static final void setDeviceId(String str, MessageBuilder messageBuilder) {
        messageBuilder.ensureMutable();
        DeviceAccountKey deviceAccountKey = (DeviceAccountKey) messageBuilder.message;
        DeviceAccountKey deviceAccountKey2 = DeviceAccountKey.defaultInstance;
        deviceAccountKey.bitField0_ |= 2;
        deviceAccountKey.deviceId_ = str;
    }

    /**
     * Chooses between a themed and a plain dialog builder based on HashUtil.isThemedDialogEnabled.
     */
    public static MaterialAlertBuilder createAlertDialogBuilder(Context context) {
        if (HashUtil.isThemedDialogEnabled()) {
            // The themed path wraps the context with one style resource and passes another to the
            // builder. The plain path passes the context unchanged with a single style.
            return new MaterialAlertBuilder(new ContextThemeWrapper(context, 2132083753), 2132083751);
        }
        return new MaterialAlertBuilder(context, 2132083744);
    }

    /**
     * Applies the policy to the calling thread at once. On the main thread it also posts a
     * StrictModeRunnable carrying the same policy at the front of the queue.
     */
    public static void applyStrictModePolicy(StrictMode.ThreadPolicy threadPolicy) {
        StrictMode.setThreadPolicy(threadPolicy);
        // On a thread with no looper, myLooper() is null and never equals the main looper, so no
        // Handler is created there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Handler(Looper.myLooper()).postAtFrontOfQueue(new StrictModeRunnable(threadPolicy, 19));
        }
    }

    /**
     * Wraps a MessageBuilder in a RestoreChoicesBuilder. The getClass() call makes a null builder
     * fail here with NullPointerException.
     */
    public static final RestoreChoicesBuilder wrapMessageBuilder(MessageBuilder messageBuilder) {
        messageBuilder.getClass();
        return new RestoreChoicesBuilder(messageBuilder);
    }

    public PhotosBackupMethods(int i) {
    }
}
