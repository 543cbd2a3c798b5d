/*
 * Holds three untyped slots, host, source and cache, whose meaning depends on the constructor that
 * built the object. Each method casts the slots to the types it needs, so a method used on a
 * wrapper built for another purpose fails with ClassCastException. One group of methods reads
 * styled attributes from a TypedArray and falls back on the Context. Another measures a View's
 * usable size and manages its pre-draw listener, while others cancel a scheduled future or post
 * lifecycle dispatch tasks to the main thread. A last group acts as a client for a remote
 * handshake and file-transfer service, logging failures instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import androidx.lifecycle.DefaultLifecycleObserver;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ResourceWrapper {
    /**
     * Mutable slot whose content depends on the use. It can hold a request, the cached data
     * directory, a pre-draw listener, a scheduled future, the pending dispatch task or the session
     * FileIdentifier.
     */
    public Object cache;
    /**
     * Longer side of the default display in pixels, computed on first need and then shared by
     * every instance.
     */
    static Integer screenSize;
    public final Object host;
    public final Object source;

    /**
     * Chooses the Lifecycle wrapper for source. An object that is both observer and Lifecycle is
     * wrapped with itself as delegate. A plain observer gets a CompositeLifecycle with no
     * delegate, and a Lifecycle is used as is. Otherwise, adapter kind 2 builds adapters from the
     * cached constructors, and any other kind falls back to DefaultBinding.
     */
    public ResourceWrapper(Source source, Request request) {

        this.source = source;
        cache = request;
        Lifecycle lifecycle;

        if ((source instanceof Lifecycle) && (source instanceof DefaultLifecycleObserver)) {
            lifecycle = new CompositeLifecycle((DefaultLifecycleObserver) source, (Lifecycle) source);
        } else if (source instanceof DefaultLifecycleObserver) {
            lifecycle = new CompositeLifecycle((DefaultLifecycleObserver) source, null);
        } else if (source instanceof Lifecycle) {
            lifecycle = (Lifecycle) source;
        } else {
            Class cls = source.getClass();
            if (LifecycleAdapters.INSTANCE.adapterKind(cls) == 2) {
                List list = (List) LifecycleAdapters.CONSTRUCTORS.get(cls);
                // Throws NullPointerException if no constructor list is cached for the class.
                list.getClass();
                // One constructor yields the single-adapter binding, kind 0. Several yield an
                // array of adapters, one per constructor in list order, bound with kind 1.
                if (list.size() == 1) {
                    GeneratedAdapter generatedAdapter = LifecycleAdapters.createAdapter((Constructor) list.get(0), source);
                    lifecycle = new AdapterBinding(generatedAdapter, 0);
                } else {
                    int size = list.size();
                    GeneratedAdapter[] generatedAdapterArr = new GeneratedAdapter[size];
                    for (int i = 0; i < size; i++ ) {
                        generatedAdapterArr[i] = LifecycleAdapters.createAdapter((Constructor) list.get(i), source);
                    }
                    lifecycle = new AdapterBinding(generatedAdapterArr, 1);
                }
            } else {
                lifecycle = new DefaultBinding(source);
            }
        }
        this.host = lifecycle;
    }

    /**
     * Resolves the attributes of a style resource and wraps them with the Context for the getters
     * below. The TypedArray should be released with recycle2 when done.
     */
    public static ResourceWrapper obtain(Context context, int i, int[] iArr) {
        return new ResourceWrapper(context, context.obtainStyledAttributes(i, iArr));
    }

    public static ResourceWrapper obtainFromSet(Context context, AttributeSet attributeSet, int[] iArr) {
        return new ResourceWrapper(context, context.obtainStyledAttributes(attributeSet, iArr));
    }

    /**
     * Here i and i2 are the default style attribute and default style resource, consulted when the
     * set does not supply a value.
     */
    public static ResourceWrapper obtainFromSetRange(Context context, AttributeSet attributeSet, int[] iArr, int i, int i2) {
        return new ResourceWrapper(context, context.obtainStyledAttributes(attributeSet, iArr, i, i2));
    }

    /**
     * Here i is the current view size, i2 the layout-param size and i3 the total padding. A
     * positive param minus padding wins, so param 200 with padding 16 gives 184. Otherwise the
     * current size minus padding is used, so MATCH_PARENT (-1) on a 300-pixel view with padding 20
     * gives 280.
     */
    private final int resolveDimension(int i, int i2, int i3) {
        int i4;
        int i5 = i2 - i3;
        if (i5 > 0) {
            return i5;
        }
        i4 = i - i3;
        // No usable size yet. Only a WRAP_CONTENT (-2) param on a view with no pending layout gets
        // the screen's longer side, without subtracting padding; every other case yields 0.
        if (i4 <= 0) {
            View view = (View) this.host;
            if (!view.isLayoutRequested() && i2 == -2) {
                if (Log.isLoggable("CustomViewTarget", Log.INFO)) {
                    Log.i("CustomViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use .override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
                }
                Context context = view.getContext();
                Integer num = screenSize;
                // The display is queried once, and the larger of width and height is kept so the
                // value does not depend on orientation.
                if (num == null) {
                    Object systemService = context.getSystemService("window");
                    HashUtil.checkNotNull(systemService, "Argument must not be null");
                    Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
                    Point point = new Point();
                    defaultDisplay.getSize(point);
                    num = Integer.valueOf(Math.max(point.x, point.y));
                    screenSize = num;
                }
                i4 = num.intValue();
            } else {
                i4 = 0;
            }
        }
        return i4;
    }

    private static final boolean isValidDimension(int i) {
        // Integer.MIN_VALUE is accepted as a special value alongside positive sizes, while 0 and
        // every other negative value are rejected.
        return (i > 0) || (i == Integer.MIN_VALUE);
    }

    public static final boolean areValidDimensions(int i, int i2) {
        return isValidDimension(i) && isValidDimension(i2);
    }

    public final float getDimension2(int i) {
        // Returns -1.0f when the attribute is absent, so callers can tell "unset" apart from a
        // real dimension.
        return ((TypedArray) this.source).getDimension(i, -1.0f);
    }

    public final File getDataDir2() {
        Object object;
        // Locking on source makes concurrent first calls fetch the directory from the Context only
        // once; later calls return the cached File.
        synchronized (this.source) {
            if (this.cache == null) {
                this.cache = ((Context) this.host).getDataDir();
            }
            object = this.cache;
        }
        return (File) object;
    }

    /**
     * Null layout params count as 0, so 0 minus padding is not positive and the view's measured
     * height, less padding, is used instead.
     */
    public final int getViewHeight() {

        View view = (View) this.host;
        int paddingTop = view.getPaddingTop() + view.getPaddingBottom();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        int layoutParamHeight =  layoutParams != null ? layoutParams.height : 0;
        return resolveDimension(view.getHeight(), layoutParamHeight, paddingTop);
    }

    /**
     * The width counterpart of getViewHeight, using left and right padding.
     */
    public final int getViewWidth() {

        View view = (View) this.host;
        int paddingLeft = view.getPaddingLeft() + view.getPaddingRight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        int layoutParamWidth =  layoutParams != null ? layoutParams.width : 0;
        return resolveDimension(view.getWidth(), layoutParamWidth, paddingLeft);
    }

    public final void removePreDrawListener() {

        ViewTreeObserver viewTreeObserver = ((View) this.host).getViewTreeObserver();
        // Only a live observer can be changed, because Android throws IllegalStateException on a
        // dead one. The cached listener and the source callback list are cleared either way.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) this.cache);
        }
        this.cache = null;
        ((List) this.source).clear();
    }

    /**
     * cancel(true) may interrupt a running task. Clearing cache turns a repeated call into a
     * no-op.
     */
    public final void cancelFuture() {

        Object object = this.cache;
        if (object != null) {
            ((ScheduledFuture) object).cancel(true);

            this.cache = null;
        }
    }

    /**
     * Asks the service in host for handshake data, waiting up to the flag-configured number of
     * seconds. On success, the item's metadata is kept in cache as the session id that
     * transferFile sends. The method returns null when no payload comes back, when the response is
     * of another kind, or when any exception occurs.
     */
    public final BackupItem fetchHandshakeData() {
        BackupItem backupItem = null;
        try {
            ServiceConfig serviceConfig = (ServiceConfig) this.host;
            EmptyRequest2 request = EmptyRequest2.INSTANCE;
            request.getClass();
            ListenableFuture pendingOperation = serviceConfig.fetchHandshake(request);
            Object await = pendingOperation.get(MigrationFlagsProvider.INSTANCE.getFlags().timeoutAndroidMessagesCustomD2dApiCallInSeconds(), TimeUnit.SECONDS);
            // A null result throws NullPointerException here, which the catch below classifies and
            // logs like any other failure.
            await.getClass();
            BackupResponse backupResponse = (BackupResponse) ((MetricsEventWriter) await).writer;
            if (backupResponse != null) {

                int flags = backupResponse.responseCase_;
                // Response case 1 means the response carries an item. Any other case is logged and
                // leaves the result null.
                if (flags == 1) {
                    BackupItem backupItem2;
                    if (flags == 1) {
                        backupItem2 = (BackupItem) backupResponse.item_;
                    }
                    else
                        backupItem2 = BackupItem.defaultInstance;

                    // From here on, transferFile reads this value from cache as a FileIdentifier.
                    this.cache = backupItem2.metadata_;

                    if (backupResponse.responseCase_ == 1 ) {
                        backupItem2 = (BackupItem) backupResponse.item_;
                    }
                    else
                        backupItem2 = BackupItem.defaultInstance;

                    backupItem = backupItem2;
                } else {
                    ((LogBuilder) ((Logger2) this.source).info().at("com/google/android/apps/pixelmigrate/customd2d/MessageCustomD2DApiClientHelper", "getMessagesHandshakeData", 51, "MessageCustomD2DApiClientHelper.kt")).log("Messages Custom D2D API response did not contain handshake data.");
                }

            } else {
                ((LogBuilder) ((Logger2) this.source).info().at("com/google/android/apps/pixelmigrate/customd2d/MessageCustomD2DApiClientHelper", "getMessagesHandshakeData", 47, "MessageCustomD2DApiClientHelper.kt")).log("Messages Custom D2D API response did not contain payload.");
                return null;
            }
        } catch (Exception e) {
            // Classes 0 to 2 are logged at info level as communication failures and class 3 as a
            // timeout. Anything else is logged as unknown, and no exception escapes the method.
            int classify = HashUtil.classify(e);
            Logger2 logger2 = (Logger2) this.source;
            if (classify == 0 || classify == 1 || classify == 2) {
                LogBuilder backup = (LogBuilder) logger2.info();
                ((LogBuilder) backup.withCause(e).at("com/google/android/apps/pixelmigrate/customd2d/MessageCustomD2DApiClientHelper", "getMessagesHandshakeData", 64, "MessageCustomD2DApiClientHelper.kt")).log("Communication with the Messages Custom D2D API failed while getting handshake data.");
            } else if (classify != 3) {
                LogBuilder error = (LogBuilder) logger2.error();
                ((LogBuilder) error.withCause(e).at("com/google/android/apps/pixelmigrate/customd2d/MessageCustomD2DApiClientHelper", "getMessagesHandshakeData", 78, "MessageCustomD2DApiClientHelper.kt")).log("getMessagesHandshakeData unknown communication exception.");
            } else {
                LogBuilder error2 = (LogBuilder) logger2.error();
                ((LogBuilder) error2.withCause(e).at("com/google/android/apps/pixelmigrate/customd2d/MessageCustomD2DApiClientHelper", "getMessagesHandshakeData", 72, "MessageCustomD2DApiClientHelper.kt")).log("Communication with the Messages API timed out while getting handshake data.");
            }
        }
        return backupItem;
    }

    public final boolean isReady() {
        // Reports the connection state of the service in host.
        return ((ServiceConfig) this.host).isConnected();
    }

    /**
     * Sends file to the service in host as one message named by j as a decimal string, tagged with
     * the session id from fetchHandshakeData. It returns true only when the service confirms
     * receipt, and failures of the call itself are logged and give false. The file descriptor is
     * closed on every path.
     */
    public final boolean transferFile(File file, long j, BackupResult backupResult) throws FileNotFoundException {

        ProtoBuilder builder = BackupMessage.defaultInstance.newBuilder();
        builder.getClass();

        CustomD2DProtos.setBackupMessageName(String.valueOf(j), builder);
        CustomD2DProtos.setBackupMessageCount((int) file.length(), builder);

        ProtoBuilder builder2 = backupResult.toBuilder();
        builder2.getClass();

        Object sessionId = this.cache;
        // A null session id throws NullPointerException here, before the file is opened.
        sessionId.getClass();
        CustomD2DProtos.setBackupResultExtras((FileIdentifier) sessionId, builder2);

        CustomD2DProtos.setBackupMessagePayload(CustomD2DProtos.buildBackupResult(builder2), builder);

        BackupMessage message = CustomD2DProtos.buildBackupMessage(builder);
        // open throws FileNotFoundException, declared by this method, if the file cannot be opened
        // with these mode flags.
        ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.open(file, 268435456);
        boolean transferred;

        try {
            parcelFileDescriptor.getClass();
            boolean sessionIdEmpty = ((FileIdentifier) this.cache).isEmpty();
            transferred = false;
            Logger2 logger2 = (Logger2) this.source;
            // An empty session id skips the service call entirely and the method returns false.
            if (sessionIdEmpty) {
                LogBuilder at;
                at = (LogBuilder) logger2.info().at("com/google/android/apps/pixelmigrate/customd2d/MessageCustomD2DApiClientHelper", "transferFileToAndroidMessages", 110, "MessageCustomD2DApiClientHelper.kt");
                at.log("Last session id is empty.");

            } else {

                ProtoBuilder newBuilder = RestoreRequest3.defaultInstance.newBuilder();
                newBuilder.getClass();
                CustomD2DProtos.setRestoreRequestItem(message, newBuilder);

                RestoreRequest3 transferRequest = CustomD2DProtos.buildRestoreRequest(newBuilder);
                try {
                    ListenableFuture transfer = ((ServiceConfig) this.host).transfer(transferRequest, parcelFileDescriptor);
                    Object await = transfer.get(MigrationFlagsProvider.INSTANCE.getFlags().timeoutAndroidMessagesCustomD2dApiCallInSeconds(), TimeUnit.SECONDS);
                    await.getClass();
                    RestoreOptions2 restoreOptions2 = (RestoreOptions2) ((MetricsEventWriter) await).writer;

                    if (restoreOptions2 != null) {
                        // Receipt counts only when bit 0 of flags is set and enabled is true;
                        // every other combination is logged and leaves the result false.
                        if ((restoreOptions2.flags & 1) != 0 && restoreOptions2.enabled) {
                            transferred = true;
                        } else {
                            LogBuilder at2;
                            at2 = (LogBuilder) logger2.info().at("com/google/android/apps/pixelmigrate/customd2d/MessageCustomD2DApiClientHelper", "transferFileToAndroidMessages", 132, "MessageCustomD2DApiClientHelper.kt");
                            at2.log("The item was not received by the Messages API.");
                        }
                    } else {
                        LogBuilder at3;
                        at3 = (LogBuilder) logger2.error().at("com/google/android/apps/pixelmigrate/customd2d/MessageCustomD2DApiClientHelper", "transferFileToAndroidMessages", 125, "MessageCustomD2DApiClientHelper.kt");
                        at3.log("Messages response did not contain payload.");
                    }
                } catch (Exception e) {
                    // Uses the same classification as fetchHandshakeData, but every class is
                    // logged at error level.
                    int classify = HashUtil.classify(e);
                    if (classify == 0 || classify == 1 || classify == 2) {
                        LogBuilder error = (LogBuilder) logger2.error();
                        LogBuilder at4;
                        at4 = (LogBuilder) error.withCause(e).at("com/google/android/apps/pixelmigrate/customd2d/MessageCustomD2DApiClientHelper", "transferFileToAndroidMessages", 145, "MessageCustomD2DApiClientHelper.kt");
                        at4.log("Communication with the Messages API failed while transferring item.");
                    } else if (classify != 3) {
                        LogBuilder error2 = (LogBuilder) logger2.error();
                        LogBuilder at5;
                        at5 = (LogBuilder) error2.withCause(e).at("com/google/android/apps/pixelmigrate/customd2d/MessageCustomD2DApiClientHelper", "transferFileToAndroidMessages", 157, "MessageCustomD2DApiClientHelper.kt");
                        at5.log("transferFileToAndroidMessages unknown communication exception");
                    } else {
                        LogBuilder error3 = (LogBuilder) logger2.error();
                        LogBuilder at6;
                        at6 = (LogBuilder) error3.withCause(e).at("com/google/android/apps/pixelmigrate/customd2d/MessageCustomD2DApiClientHelper", "transferFileToAndroidMessages", 151, "MessageCustomD2DApiClientHelper.kt");
                        at6.log("Communication with the Messages API timed out while transferring a data item.");
                    }
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                IoUtils.closeAndSuppress(parcelFileDescriptor, e);
            }
        }
        // Normal path, where the descriptor is closed with no pending exception.
        IoUtils.closeAndSuppress(parcelFileDescriptor, null);
        return transferred;
    }

    /**
     * A pending task is run synchronously first, so its event is delivered before the replacement
     * is queued. The new task goes to the front of the main-thread queue of the Handler in host.
     */
    public final void postRequest(Callback callback) {

        Object anObject = this.cache;
        if(anObject != null)
            ((LifecycleDispatchTask) anObject).run();

        LifecycleDispatchTask aTask = new LifecycleDispatchTask((Dispatcher) this.source, callback);
        this.cache = aTask;

        ((Handler) this.host).postAtFrontOfQueue(aTask);
    }

    /**
     * Merges the callback's request into cache only while observe runs inside a trace section;
     * afterwards, cache holds the callback's own request. The keep-alive ends once on either path.
     */
    public final void loadWithCallback(Owner owner, Callback callback) {

        Comparable request = callback.getRequest();
        cache = EnumUtil.merge((Comparable) cache, request);

        Tracer tracer = Tracer.INSTANCE;
        tracer.start("androidx.lifecycle");
        KeepAliveOutcome outcome = KeepAliveOutcome.NONE;
        try {
            ((Lifecycle) host).observe(owner, callback);
        }
         catch (Throwable th) {

            try{
           ErrorReporter.report(tracer, th);
           // The caller sees ResultException instead of the original throwable, which reaches only
           // the error reporter. Because of the throw, cache keeps the merged value.
           throw new ResultException();
         }
            finally {
                HashUtil.endKeepAlive(outcome);

            }
        }
        HashUtil.endKeepAlive(outcome);

        cache = request;
    }

    public final int getPixelOffset(int i, int i2) {
        return ((TypedArray) this.source).getDimensionPixelOffset(i, i2);
    }

    public final int getPixelSize(int i, int i2) {
        return ((TypedArray) this.source).getDimensionPixelSize(i, i2);
    }

    public final int getIntValue(int i, int i2) {
        return ((TypedArray) this.source).getInt(i, i2);
    }

    public final int getIntegerValue(int i, int i2) {
        return ((TypedArray) this.source).getInteger(i, i2);
    }

    public final int getLayoutDimension2(int i, int i2) {
        return ((TypedArray) this.source).getLayoutDimension(i, i2);
    }

    public final int getResourceId2(int i, int i2) {
        return ((TypedArray) this.source).getResourceId(i, i2);
    }

    /**
     * A non-zero resource id is resolved through the Context first. If that yields null or there
     * is no id, the TypedArray's own color list is returned.
     */
    public final ColorStateList getColorStateList(int i) {

        TypedArray typedArray = (TypedArray) this.source;
        ColorStateList colorStateList;

        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                Context context = (Context) this.host;

                ColorStateList old = PermissionChecker.resolve(context, resourceId);
                colorStateList = old;
                if (old != null) {
                    return colorStateList;
                }
            }
        }
        colorStateList = typedArray.getColorStateList(i);
        return colorStateList;
    }

    /**
     * A resource id goes through HashUtil.loadDrawable with the Context, with no fallback if that
     * returns null. Only an attribute without an id is read from the TypedArray.
     */
    public final Drawable getDrawable(int i) {
        TypedArray typedArray = (TypedArray) this.source;

        Drawable drawable;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                drawable = HashUtil.loadDrawable((Context) this.host, resourceId);
                return drawable;
            }
        }
        drawable = typedArray.getDrawable(i);
        return drawable;
    }

    /**
     * Unlike getDrawable, this returns null when the attribute has no non-zero resource id,
     * instead of reading an inline value.
     */
    public final Drawable getDrawableCompat(int i) {
        TypedArray typedArray = (TypedArray) this.source;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {

                Context context = (Context) this.host;
                DrawableManager instance = DrawableManager.getInstance();

                return instance.getDrawableIfValid(context, resourceId);
            }
        }
        return null;
    }

    public final CharSequence getText2(int i) {
       return ((TypedArray) this.source).getText(i);
    }

    public final String getString2(int i) {
        return ((TypedArray) this.source).getString(i);
    }

    public final void recycle2() {
        ((TypedArray) this.source).recycle();
    }

    public final boolean getBoolean2(int i, boolean z) {
         return ((TypedArray) this.source).getBoolean(i, z);
    }

    public final boolean hasValue2(int i) {
        return ((TypedArray) this.source).hasValue(i);
    }

    public final int getColor2(int i) {
        // Returns 0 when the attribute is absent or undefined.
        return ((TypedArray) this.source).getColor(i, 0);
    }

    /**
     * Generic form: the attribute getters expect a Context host and a TypedArray source, and
     * getDataDir2 expects a Context host.
     */
    public ResourceWrapper(Object obj, Object obj2) {
        this.host = obj;
        this.source = obj2;
    }

    /**
     * source is computed lazily by the supplier on first access, and host starts as an empty list.
     */
    public ResourceWrapper() {
        ValueSupplier2 valueSupplier = new ValueSupplier2(this, 18);
        LazyValue lazyValue = new LazyValue(valueSupplier);
        this.source = lazyValue;
        this.host = new ArrayList();
    }

    /**
     * The argument only selects this overload. Both slots get holders with no array, and cache
     * gets 32 empty slots.
     */
    public ResourceWrapper(byte[] bArr) {
        this.host = new ShortHolder((short[]) null);
        this.source = new ShortHolder((short[]) null);
        this.cache = new Slot[32];
    }


    /**
     * source is a FileLockManager with per-key semaphores. A null context fails the argument check
     * before the application context is taken.
     */
    public ResourceWrapper(Context context) {
        this.source = new FileLockManager();
        Checks.checkArgument(context != null, "Context cannot be null");
        this.host = context.getApplicationContext();
    }

    public ResourceWrapper(AppComponent appComponent, SharedComponent sharedComponent) {
        this.source = appComponent;
        this.host = sharedComponent;
    }

    /**
     * The Handler on the main looper is the one postRequest posts dispatch tasks to.
     */
    public ResourceWrapper(Owner owner) {

        Dispatcher dispatcher = new LifecycleDispatcher(owner);
        source = dispatcher;

        this.host = new Handler(Looper.getMainLooper());
    }

    /**
     * cache starts as FileIdentifier.DEFAULT until fetchHandshakeData stores the session id.
     */
    public ResourceWrapper(ServiceConfig serviceConfig) {
        serviceConfig.getClass();
        this.host = serviceConfig;

        this.source = Logger3.forName("com/google/android/apps/pixelmigrate/customd2d/MessageCustomD2DApiClientHelper");

        this.cache = FileIdentifier.DEFAULT;
    }

    /**
     * The fresh source object serves as getDataDir2's lock. The application context outlives any
     * Activity or Service context passed in.
     */
    public ResourceWrapper(Context context, byte[] bArr) {
        this.source = new Object();

        Context applican = context.getApplicationContext();

        this.host = applican;
    }

    /**
     * source is the callback list that removePreDrawListener clears.
     */
    public ResourceWrapper(View view) {
        this.source = new ArrayList();
        this.host = view;
    }

    /**
     * host is a scheduled executor built by the factory. cancelFuture treats cache as a future
     * scheduled on such an executor.
     */
    public ResourceWrapper(Runnable runnable) {
        this.source = runnable;
        this.host = ScheduledExecutorFactory.newScheduledExecutor(1, 9);
    }
}
