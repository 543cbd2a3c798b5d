/*
 * Wraps one untyped target object and offers operations that each treat that target as one
 * particular kind of object: type-keyed registries of factories, encoders and transcoders; a pool
 * of reusable read states over byte buffers; a weakly held View driven through its property
 * animator; a fragment host; a helper connection that receives strings and file descriptors
 * through blocking RPCs; a per-path file hash cache; a regex for stripping characters from names;
 * and a list of intent-matching contracts. The constructor that builds the holder decides what the
 * target is, so every instance method is only usable on a holder built for it, and a mismatch
 * fails at the cast with a ClassCastException. Registry and pool methods synchronize on the
 * holder, so registration and lookup on one holder never interleave. The static helpers need no
 * target at all.
 */
package unnamed;

import android.app.backup.FullBackupDataOutput;
import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Interpolator;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public final class ProxyHolder<T> {
    /**
     * Set once by a constructor; each instance method casts it to the type it expects, so the
     * constructor chosen fixes which of those methods can be called.
     */
    public Object target;

    // The array parameters of the constructors only select the overload.
    public ProxyHolder(char[] cs, byte[] bs) {
        // The list's order is the order in which findApiCall tests the contracts, so an earlier
        // contract wins when two match the same intent.
        target = CollectionUtils2.listOf(new ContractBase[]{new D2dRestoreNode(), new UsbD2dRestoreNode(),
                new D2dFlowContract(), new WifiD2dRestoreNode(), new WifiD2dContract()});
    }

    /**
     * Both checks must pass; the config is read only when the first check returns true.
     */
    public static final boolean isFeatureEnabled() {
        return RetryFlagsHolder.isGilEnabled()
                && RetryFlagsHolder.INSTANCE.getConfig().isUiLoggingWithSetupLayoutObserverEnabled();
    }

    public static void setInsetsAnimationCallback(View view, AnimationCallback callback) {
        // From API 30 the platform runs the callback directly. Older releases get an adapter that
        // emulates insets animations from apply-insets events.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            view.setWindowInsetsAnimationCallback(new InsetsAnimationCallbackWrapper(callback));
            return;
        }
        Interpolator interpolator = LegacyInsetsAnimation.interpolator;
        InsetsListenerAdapter listenerAdapter = new InsetsListenerAdapter(view, callback);
        // The adapter is stored on the view as a tag even when it is not installed below.
        view.setTag(2131428468, listenerAdapter);
        // The adapter becomes the view's apply-insets listener only when neither of these two tags
        // is set; otherwise it is left to whatever code set those tags to forward events.
        if (view.getTag(2131428457) == null
                && view.getTag(2131428459) == null) {
            view.setOnApplyWindowInsetsListener(listenerAdapter);
        }
    }

    public static ProxyHolder obtainCollectionItemInfo(int i, int i2, int i3, int i4) {
        // The arguments map to the platform's row index, row span, column index and column span,
        // with heading and selected both false.
        return new ProxyHolder<>(AccessibilityNodeInfo.CollectionItemInfo.obtain(i, i2, i3, i4, false, false));
    }

    public static ProxyHolder obtainCollectionInfo(int i) {
        // Describes i rows in a single column that is not hierarchical.
        return new ProxyHolder<>(AccessibilityNodeInfo.CollectionInfo.obtain(i, 1, false));
    }

    /**
     * Joins the non-empty strings with " - " and then appends suffix if it is non-empty. Example:
     * ["a", "", "b"] with suffix "!" gives "a - b!". If every element is null or empty, nothing is
     * appended, and the third argument is returned unchanged, suffix included or not.
     */
    public static String joinNonEmpty(List list, String suffix, String separator) {
        StringBuilder builder = new StringBuilder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String next = (String) it.next();
            if (TextUtils.isEmpty(next)) continue;
            if (builder.length() > 0) {
                builder.append(" - ");
            }
            builder.append(next);
        }
        if (builder.length() != 0) {
            if (!TextUtils.isEmpty(suffix)) {
                builder.append(suffix);
            }
            // The third argument is overwritten only when something was joined, which is what
            // makes it the fallback value.
            separator = builder.toString();
        }
        return separator;
    }

    /**
     * The request carries the same callback that is handed to doRpc. The method returns only after
     * awaitCompletion on that callback returns, so the caller's thread blocks for the whole round
     * trip.
     */
    public final void addFileDescriptor(String context, ParcelFileDescriptor fd) {
        RemoteCallback callback = new RemoteCallback();
        BackupDataWriteRequest request = new BackupDataWriteRequest(context, fd, callback);
        ((MigrateHelperConnection) this.target).doRpc(callback, request);
        callback.awaitCompletion();
    }

    /** {@link #addFileDescriptor} as the helper connection's callers call it, with the binder's failures. */
    public final void A(String path, ParcelFileDescriptor fd) throws android.os.RemoteException, InterruptedException {
        addFileDescriptor(path, fd);
    }

    /**
     * {@link #addFileDescriptor} as the backup transport stager calls it: true once the helper
     * has taken the file; a failure the helper reports is thrown.
     */
    public final boolean sendServerFile(String name, ParcelFileDescriptor fd) {
        // No path returns false: it is true whenever addFileDescriptor returns normally.
        addFileDescriptor(name, fd);
        return true;
    }

    /**
     * Same blocking round trip as enqueueWithFlag0 and enqueueWithFlag4; the three differ only in
     * the int given to ParcelWriteRequest.
     */
    public final void enqueueWithFlag1(String value) throws android.os.RemoteException, InterruptedException {
        BaseCallbacksHandler callback = new RemoteCallback();
        ParcelWriteRequest request = new ParcelWriteRequest(value, callback, 1);
        ((MigrateHelperConnection) this.target).doRpc(callback, request);
        callback.awaitCompletion();
    }

    public final void enqueueWithFlag4(String value) throws android.os.RemoteException, InterruptedException {
        BaseCallbacksHandler callback = new RemoteCallback();
        ParcelWriteRequest request = new ParcelWriteRequest(value, callback, 4);
        ((MigrateHelperConnection) this.target).doRpc(callback, request);
        callback.awaitCompletion();
    }

    /**
     * Requires target to be a DebugSettings. It returns exactly the same condition as
     * canUseCacheFallback.
     */
    public final boolean canUseCache() {
        return ((DebugSettings) this.target).isEnabled()
                && AojArchFlagsProvider.isUseContractsToCallApis();
    }

    public final boolean canUseCacheFallback() {
        return ((DebugSettings) this.target).isEnabled()
                && AojArchFlagsProvider.isUseContractsToCallApis();
    }

    /**
     * Linear scan in registration order that returns the first factory whose registered class is
     * cls or a supertype of it, or null if none matches.
     */
    public final InstanceMaker getRegisteredFactory(Class cls) {
        InstanceMaker factory;
        synchronized (this) {
            Object factories = this.target;
            int size = ((List) factories).size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    factory = null;
                    break;
                }
                ModelFactory model = (ModelFactory) ((List) factories).get(i);
                // Example: if Object is registered before String, a lookup for String returns
                // Object's factory, because the broader entry is reached first.
                if (((Class) model.type).isAssignableFrom(cls)) {
                    factory = (InstanceMaker) model.value;
                    break;
                }
                i++;
            }
        }
        return factory;
    }

    /**
     * Appends without replacing earlier entries for the same class, so a later registration for an
     * already matched type is never found by getRegisteredFactory.
     */
    public final synchronized void registerFactory(Class cls, InstanceMaker valueFactory) {
        ModelFactory entry = new ModelFactory(cls, valueFactory);
        ((List) this.target).add(entry);
    }

    /**
     * Returns the list held in target itself rather than a copy.
     */
    public final synchronized List getEntries() {
        return (List) this.target;
    }

    public final synchronized void addEntry(Entry dataEntry) {
        ((List) this.target).add(dataEntry);
    }

    /**
     * Same first-match rule as getRegisteredFactory: the first entry whose class is cls or a
     * supertype wins, and null means nothing matched.
     */
    public final ValueEncoder getRegisteredEncoder(Class cls) {
        ValueEncoder valueEncoder;
        synchronized (this) {
            Iterator entries = ((List) this.target).iterator();
            while (true) {
                if (!entries.hasNext()) {
                    valueEncoder = null;
                    break;
                }
                ModelFactory entry = (ModelFactory) entries.next();
                if (((Class) entry.type).isAssignableFrom(cls)) {
                    valueEncoder = (ValueEncoder) entry.value;
                    break;
                }
            }
        }
        return valueEncoder;
    }

    public final synchronized void registerEncoder(Class cls, ValueEncoder valueEncoder) {
        ModelFactory entry = new ModelFactory(cls, valueEncoder);
        ((List) this.target).add(entry);
    }

    public final Transcoder getTranscoder(Class cls, Class cls2) {
        Transcoder transcoder;
        synchronized (this) {
            // When cls is already a cls2 (for example String to CharSequence), the unit transcoder
            // is returned and the registered entries are not consulted.
            if (cls2.isAssignableFrom(cls)) {
                transcoder = UnitTranscoder.INSTANCE;
            } else {
                Iterator it = ((List) this.target).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // An unmatched pair is an error here, whereas the factory and encoder
                        // lookups return null.
                        throw new IllegalArgumentException("No transcoder registered to transcode from " + cls + " to " + cls2);
                    }
                    TranscoderEntry entry = (TranscoderEntry) it.next();
                    if (entry.matches(cls, cls2)) {
                        transcoder = entry.transcoder;
                        break;
                    }
                }
            }
        }
        return transcoder;
    }

    /**
     * Collects the distinct target types of every matching entry in registration order; when cls
     * is already assignable to cls2, the list holds just cls2.
     */
    public final List getTranscodeTypes(Class cls, Class cls2) {
        ArrayList list;
        synchronized (this) {
            list = new ArrayList();
            if (cls2.isAssignableFrom(cls)) {
                list.add(cls2);
            } else {
                for (Object item : (List) this.target) {
                    TranscoderEntry entry = (TranscoderEntry) item;
                    if (entry.matches(cls, cls2)) {
                        Object cls3 = entry.toType;
                        if (!list.contains(cls3)) {
                            list.add(cls3);
                        }
                    }
                }
            }
        }
        return list;
    }

    public final synchronized void registerTranscoder(Class cls, Class cls2, Transcoder transcoder) {
        TranscoderEntry entry = new TranscoderEntry(cls, cls2, transcoder);
        ((List) this.target).add(entry);
    }

    public final void clearCache() {
        ((Map) this.target).clear();
    }

    /**
     * Reuses a pooled state when the queue has one and otherwise allocates one; either way the
     * state is reset before it is returned.
     */
    public final synchronized PairState obtainBuffer(ByteBuffer byteBuffer) {
        PairState state = (PairState) ((Queue) this.target).poll();
        if (state == null) {
            state = new PairState();
        }
        state.buffer = null;
        // Zeroing the scratch bytes and giving the state a new StreamState keeps a reused state
        // from carrying data over from its previous use.
        Arrays.fill((byte[]) state.bytes, (byte) 0);
        state.stream = new StreamState();
        state.offset = 0;
        // The read-only view shares the caller's content but has its own position, so rewinding it
        // to 0 and setting little-endian order here leaves the caller's buffer untouched.
        state.buffer = byteBuffer.asReadOnlyBuffer();
        ((Buffer) (ByteBuffer) state.buffer).position(0);
        ((ByteBuffer) state.buffer).order(ByteOrder.LITTLE_ENDIAN);
        return state;
    }

    /**
     * Drops the buffer and stream references before pooling, so a pooled state keeps no caller
     * data reachable; the state must not be used after this call, because the next obtainBuffer
     * may hand it out again.
     */
    public final synchronized void releaseBuffer(PairState state) {
        state.buffer = null;
        state.stream = null;
        ((Queue) this.target).offer(state);
    }

    /**
     * Does nothing once the view has been collected. A null listener clears the animator's update
     * listener.
     */
    public final void setUpdateListener2(DataStore listener) {
        View view = (View) ((WeakReference) this.target).get();
        if (view != null) {
            UpdateListenerAdapter updateListenerAdapter = null;
            if (listener != null) {
                updateListenerAdapter = new UpdateListenerAdapter(listener, 0);
            }
            view.animate().setUpdateListener(updateListenerAdapter);
        }
    }

    public final boolean isSearchFeatureSupported(String featureName) {
        // Below API 31 every feature is reported unsupported.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.S) {
            int requiredSdk;
            // The hash code only picks a case; each case then checks the exact name with equals,
            // so a different string with the same hash still returns false.
            switch (featureName.hashCode()) {
                case -2126994802:
                    if (featureName.equals("GLOBAL_SEARCH_SESSION_GET_SCHEMA")) {
                        requiredSdk = 33;
                        break;
                    }
                    return false;
                case -2096499961:
                    // Recognised, but never reported as supported.
                    featureName.equals("SET_SCHEMA_REQUEST_SET_WIPEOUT_ACCOUNT");
                    return false;
                case -1990346520:
                    // Cases in this form are decided by AndroidVersion.sdk, not by the platform
                    // level. The cases that set requiredSdk instead fall through to the platform
                    // check after the switch.
                    return featureName.equals("SEARCH_SPEC_SET_SEARCH_SOURCE_LOG_TAG") && AndroidVersion.sdk >= 13;
                case -1870138211:
                    return featureName.equals("ENTERPRISE_GLOBAL_SEARCH_SESSION") && AndroidVersion.sdk >= 13;
                case -1846846381:
                    if (featureName.equals("SCHEMA_ADD_PARENT_TYPE")) {
                        requiredSdk = 35;
                        break;
                    }
                    return false;
                case -1759099986:
                    featureName.equals("SEARCH_SPEC_SEARCH_STRING_PARAMETERS");
                    return false;
                case -1699543354:
                    if (featureName.equals("SCHEMA_EMBEDDING_PROPERTY_CONFIG")) {
                        requiredSdk = 36;
                        break;
                    }
                    return false;
                case -1563005231:
                    return featureName.equals("SEARCH_SPEC_ADVANCED_RANKING_EXPRESSION") && AndroidVersion.sdk >= 7;
                case -1529577860:
                    if (featureName.equals("ADD_PERMISSIONS_AND_GET_VISIBILITY")) {
                        requiredSdk = 33;
                        break;
                    }
                    return false;
                case -1500373575:
                    return featureName.equals("SEARCH_SPEC_GROUPING_TYPE_PER_SCHEMA") && AndroidVersion.sdk >= 13;
                case -1469615115:
                    return featureName.equals("JOIN_SPEC_AND_QUALIFIED_ID") && AndroidVersion.sdk >= 7;
                case -1355782489:
                    if (featureName.equals("SET_SCHEMA_CIRCULAR_REFERENCES")) {
                        requiredSdk = 34;
                        break;
                    }
                    return false;
                case -1283455818:
                    if (featureName.equals("GLOBAL_SEARCH_SESSION_REGISTER_OBSERVER_CALLBACK")) {
                        requiredSdk = 33;
                        break;
                    }
                    return false;
                case -947570458:
                    return featureName.equals("TOKENIZER_TYPE_RFC822") && AndroidVersion.sdk >= 7;
                case -918282283:
                    return featureName.equals("LIST_FILTER_QUERY_LANGUAGE") && AndroidVersion.sdk >= 7;
                case -817612637:
                    return featureName.equals("SET_SCHEMA_REQUEST_ADD_SCHEMA_TYPE_VISIBLE_TO_CONFIG")
                            && AndroidVersion.sdk >= 13;
                case -815303865:
                    featureName.equals("SEARCH_EMBEDDING_MATCH_INFO");
                    return false;
                case -571181529:
                    if (featureName.equals("SCHEMA_EMBEDDING_QUANTIZATION")) {
                        requiredSdk = 36;
                        break;
                    }
                    return false;
                case -367340628:
                    return featureName.equals("SCHEMA_ADD_INDEXABLE_NESTED_PROPERTIES") && AndroidVersion.sdk >= 10;
                case -275187393:
                    return featureName.equals("SEARCH_SPEC_ADD_INFORMATIONAL_RANKING_EXPRESSIONS")
                            && AndroidVersion.sdk >= 17;
                case -127342504:
                    featureName.equals("SCHEMA_EMBEDDING_PRE_QUANTIZED_DATA");
                    return false;
                case -111108017:
                    if (featureName.equals("SEARCH_RESULT_PARENT_TYPES")) {
                        requiredSdk = 36;
                        break;
                    }
                    return false;
                case -110245711:
                    if (featureName.equals("SEARCH_RESULT_MATCH_INFO_SUBMATCH")) {
                        requiredSdk = 33;
                        break;
                    }
                    return false;
                case -46499615:
                    return featureName.equals("SCHEMA_GET_INDEXABLE_NESTED_PROPERTIES") && AndroidVersion.sdk >= 13;
                case 49258939:
                    featureName.equals("SCHEMA_JOINABLE_REPEATED_PROPERTIES");
                    return false;
                case 139886785:
                    featureName.equals("SCHEMA_SET_DESCRIPTION");
                    return false;
                case 278741751:
                    return featureName.equals("LIST_FILTER_HAS_PROPERTY_FUNCTION") && AndroidVersion.sdk >= 13;
                case 325305394:
                    return featureName.equals("LIST_FILTER_MATCH_SCORE_EXPRESSION_FUNCTION")
                            && AndroidVersion.sdk >= 17;
                case 381163556:
                    featureName.equals("SCHEMA_EMBEDDING_APPROXIMATE_NEAREST_NEIGHBOR");
                    return false;
                case 564641745:
                    return featureName.equals("VERBATIM_SEARCH") && AndroidVersion.sdk >= 7;
                case 609101686:
                    if (featureName.equals("GLOBAL_SEARCH_SESSION_GET_BY_ID")) {
                        requiredSdk = 33;
                        break;
                    }
                    return false;
                case 686278208:
                    // Supported on platform API 36 or later, or otherwise when the version code
                    // that PackageVersions reports for the target Context is at least 351112060.
                    return featureName.equals("INDEXER_MOBILE_APPLICATIONS")
                            && (Build.VERSION.SDK_INT >= 36
                                    || PackageVersions.getVersionCode((Context) this.target) >= 351112060L);
                case 1001112984:
                    return featureName.equals("SCHEMA_SCORABLE_PROPERTY_CONFIG") && AndroidVersion.sdk >= 17;
                case 1164534945:
                    if (featureName.equals("SET_SCHEMA_REQUEST_SCHEMA_TYPE_DISPLAYED_BY_SYSTEM")) {
                        requiredSdk = 31;
                        break;
                    }
                    return false;
                case 1315166622:
                    return featureName.equals("SEARCH_SPEC_RANKING_FUNCTION_MAX_MIN_OR_DEFAULT")
                            && AndroidVersion.sdk >= 13;
                case 1468618014:
                    return featureName.equals("SEARCH_SPEC_PROPERTY_WEIGHTS") && AndroidVersion.sdk >= 7;
                case 1485936891:
                    return featureName.equals("SEARCH_SUGGESTION") && AndroidVersion.sdk >= 7;
                case 1595767610:
                    return featureName.equals("NUMERIC_SEARCH") && AndroidVersion.sdk >= 7;
                case 1613726827:
                    return featureName.equals("SEARCH_SPEC_RANKING_FUNCTION_FILTER_BY_RANGE")
                            && AndroidVersion.sdk >= 13;
                case 1655985039:
                    return featureName.equals("SEARCH_SPEC_ADD_FILTER_PROPERTIES") && AndroidVersion.sdk >= 13;
                case 1670559952:
                    return featureName.equals("SEARCH_SPEC_ADD_FILTER_DOCUMENT_IDS") && AndroidVersion.sdk >= 17;
                case 1824979820:
                    if (featureName.equals("SCHEMA_BLOB_HANDLE")) {
                        requiredSdk = 36;
                        break;
                    }
                    return false;
                case 1991860567:
                    return featureName.equals("SET_SCHEMA_REQUEST_SET_PUBLICLY_VISIBLE") && AndroidVersion.sdk >= 13;
                case 2039976353:
                    featureName.equals("SCHEMA_STRING_PROPERTY_CONFIG_DELETE_PROPAGATION_TYPE_PROPAGATE_FROM");
                    return false;
                default:
                    return false;
            }
            // Only cases that set requiredSdk reach this point. Example: "SCHEMA_ADD_PARENT_TYPE"
            // sets 35, so on API 34 this returns false and on API 35 it returns true.
            if (Build.VERSION.SDK_INT >= requiredSdk) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * A null target gives an empty Bundle; otherwise the Integer target is stored as the toolbar
     * color extra.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        Object obj = this.target;
        if (obj != null) {
            int color = ((Integer) obj).intValue();
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
        }
        return bundle;
    }

    public final FragmentManager getFragmentManager() {
        return ((FragmentHost) (this.target)).fragmentManager;
    }

    public final void markStateNotSaved() {
        ((FragmentHost) (this.target)).fragmentManager.noteStateNotSaved();
    }

    public final void dispatchPending() {
        ((FragmentHost) (this.target)).fragmentManager.ah(true);
    }

    public final void runAllCallbacks() {
        // Runs the callbacks from the last index down to 0, so the last one added runs first.
        int i = CollectionUtils2.lastIndex((List) this.target);
        while (true) {
            int index = i;
            if (index >= 0) {
                ((PendingCallback) (((ArrayList) this.target).get(index))).run();
                i = index - 1;
            } else {
                return;
            }
        }
    }

    public final float getProgress() {
        return ((ProgressAnimator) this.target).getValue();
    }

    public final int getIndex() {
        return ((ProgressAnimator) this.target).getIndexValue();
    }

    public final void setProgress(float i) {
        ((ProgressAnimator) this.target).setValue(i);
    }

    public final void cancelAnimation() {
        View view = (View) ((WeakReference) this.target).get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void animateAlpha(float value) {
        View view = (View) ((WeakReference) this.target).get();
        if (view != null) {
            view.animate().alpha(value);
        }
    }

    public final void setAnimationDuration(long duration) {
        View view = (View) ((WeakReference) this.target).get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void setAnimationListener(AnimationListener listener) {
        View view = (View) ((WeakReference) this.target).get();
        if (view != null) {
            if (listener != null) {
                view.animate().setListener(new ViewAnimatorListener(listener));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void animateTranslationY(float value) {
        View view = (View) ((WeakReference) this.target).get();
        if (view != null) {
            view.animate().translationY(value);
        }
    }

    public final void updateRange(int start, int argument, int what, boolean data) {
        ((RangeBoundsHandler) this.target).updateRange(start, argument, what, data);
    }

    public final void updateBounds(int style, int x, int y, int arg) {
        ((RangeBoundsHandler) this.target).updateBounds(style, x, y, arg);
    }

    /**
     * Results are cached per absolute path, so a second call for the same path returns the stored
     * hash without reading the file again.
     */
    public final KeyEncryptor.HashCode getFileHash(File file) {
        KeyEncryptor.HashCode hashResult;
        // Throws NullPointerException for a null file before the cache is touched.
        file.getClass();
        if (((Map) this.target).containsKey(file.getAbsolutePath())) {
            hashResult = (KeyEncryptor.HashCode) ((Map) this.target).get(file.getAbsolutePath());
        } else {
            SetupFeatures configuration = SetupFeatures.instance;
            List excludeFlags = configuration.getConfig().getFullHashingMediaExtensions().allowedPackages;
            String mimeType = MigrateUtil.getMimeType(file.getAbsolutePath());
            // Whether the whole file is hashed depends on whether its MIME type appears in the
            // configured list.
            boolean filtered = excludeFlags.contains(mimeType);
            int cryptoConstants = CryptoConstants.value;
            int hashModes = HashModes.value;
            HashAccumulator digest = new DigestImpl();
            long configFlags10 = configuration.getConfig().getMediaFileHashingBufferSize();
            // The configured long size is narrowed to int and sets the size of each read.
            byte[] buffer = new byte[(int) configFlags10];
            try {
                FileInputStream is = new FileInputStream(file);
                try {
                    while (true) {
                        int read = is.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        digest.update(buffer, 0, read);
                        // Only the first chunk is hashed unless the file's type is listed.
                        if (!filtered) {
                            // Example with a 4096-byte buffer and a 10000-byte file: an unlisted
                            // type hashes only what the first read returns (at most 4096 bytes),
                            // while a listed type hashes reads of 4096, 4096 and 1808 bytes.
                            break;
                        }
                    }
                } catch (Throwable th) {
                    // The stream is closed with the pending throwable before it is rethrown; an
                    // IOException rethrown here is then handled by the outer catch.
                    IoUtils.closeFinally(is, th);
                    throw th;
                }
                IoUtils.closeFinally(is, null);
                hashResult = digest.finish();
                ((Map) this.target).put(file.getAbsolutePath(), hashResult);
            } catch (IOException e) {
                ((LogBuilder) ((LogBuilder) ((LogBuilder) FileConflictResolver.logger.atSevere()).withCause(e))
                                .withSource(
                                        "com/google/android/apps/pixelmigrate/migrate/utilities/FileConflictResolver$FileHashes",
                                        "getHashCode", 282, "FileConflictResolver.kt"))
                        .log("IOException computing hash code for file");
                // A failed read, including a file that cannot be opened, returns null without
                // caching, so a later call tries the file again.
                hashResult = null;
            }
        }
        return hashResult;
    }

    public final void backupFile(File file, File file2, String value) throws BackupWriteException {
        // The arguments are passed in a different order from this method's: value first, then
        // file2's path, then file's path, then the wrapped backup output.
        BackupWriter.writeBackupEntry(value, file2.getAbsolutePath(), file.getAbsolutePath(),
                (FullBackupDataOutput) this.target);
    }

    public final String sanitizeName(String str) {
        if (str == null) {
            return null;
        }
        // target is the regex from the two-byte-array constructor; every character it matches is
        // removed. Example: "a/b:c.d" becomes "abcd".
        String result = str.replaceAll((String) this.target, "");
        // A name made up only of removed characters, such as "///", yields null, just as a null
        // input does.
        if (result.length() == 0) {
            return null;
        }
        return result;
    }

    /**
     * Tries the contracts in list order and returns the first one that is an IntentMatcher and
     * matches the intent.
     */
    public final ContractBase findApiCall(Intent intent) {
        ContractBase contractBase;
        Iterable iterable = (Iterable) this.target;
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                contractBase = null;
                break;
            }
            Object next = it.next();
            ContractBase event = (ContractBase) next;
            // Contracts that are not IntentMatchers are skipped, never matched.
            boolean isMatcher = event instanceof IntentMatcher;
            if (isMatcher && ((IntentMatcher) event).matches(intent)) {
                contractBase = (ContractBase) next;
                break;
            }
        }
        if (contractBase != null) {
            return contractBase;
        }
        // No match is treated as an error instead of returning null.
        throw new IllegalStateException("Failed to detect the incoming API call");
    }

    public final void addAutoInstallEntry(String packageName, String className) {
        Map entry = new HashMap();
        entry.put("packageName", packageName);
        // A null or empty class name falls back to the package name, so both map entries are
        // always set.
        className = true != TextUtils.isEmpty(className) ? className : packageName;
        entry.put("className", className);
        Pair pair = Pair.create("autoinstall", entry);
        ((ArrayList) this.target).add(pair);
    }

    /**
     * Flag 0 variant of the blocking string write.
     */
    public final void enqueueWithFlag0(String value) throws android.os.RemoteException, InterruptedException {
        BaseCallbacksHandler callback = new RemoteCallback();
        ParcelWriteRequest request = new ParcelWriteRequest(value, callback, 0);
        ((MigrateHelperConnection) this.target).doRpc(callback, request);
        callback.awaitCompletion();
    }

    public ProxyHolder(Object value) {
        this.target = value;
    }

    public ProxyHolder(Object value, byte[] bs) {
        this.target = value;
    }

    public ProxyHolder(Object value, char[] cs) {
        this.target = value;
    }

    /**
     * API 35 and later get a handler tied to the view; earlier releases get a default handler with
     * no view.
     */
    public ProxyHolder(View view, byte[] bs) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            target = new ViewRangeBoundsHandler(view);
        } else {
            target = new DefaultRangeBoundsHandler();
        }
    }

    /**
     * getClass() makes a null argument throw NullPointerException here instead of at a later use.
     */
    public ProxyHolder(Checks value) {
        value.getClass();
        this.target = value;
    }

    public ProxyHolder(View view) {
        target = new WeakReference<>(view);
    }

    public ProxyHolder(byte[] bs, byte[] bs1, byte[] bs2) {
        target = new ArrayList<>();
    }

    public ProxyHolder(int i, Interpolator interpolator, long l) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            target = new PlatformInsetsAnimation(new WindowInsetsAnimation(i, interpolator, l));
        } else {
            target = new LegacyInsetsAnimation(i, interpolator, l);
        }
    }

    public ProxyHolder() {
        target = new DefaultHolderValue();
    }

    /**
     * The delegated constructor builds an animation that is immediately replaced by a wrapper
     * around the given platform animation.
     */
    public ProxyHolder(WindowInsetsAnimation animation) {
        this(0, null, 0L);
        target = new PlatformInsetsAnimation(animation);
    }

    public ProxyHolder(byte[] bs) {
        target = new ArrayList<>();
    }

    public ProxyHolder(char[] cs, byte[] bs, byte[] bs1, byte[] bs2) {
        target = new HashMap<>();
    }

    public ProxyHolder(byte[] bs, char[] cs, byte[] bs1) {
        char[] chars = CharTables.CHARS;
        // Starts the empty pool that obtainBuffer draws from and releaseBuffer refills.
        this.target = new ArrayDeque<>(0);
    }

    public ProxyHolder(byte[] bs, byte[] bs1) {
        // Regex character class built from the quoted characters " * / : < > ? \ | + , . ; = [ ],
        // used by sanitizeName.
        target = "[\\Q\"*/:<>?\\|+,.;=[]\\E]";
    }

    public ProxyHolder(FullBackupDataOutput value) {
        // Rejects a null output at construction so that backupFile never passes null on.
        Checks.checkArgument(value != null);
        this.target = value;
    }

    public ProxyHolder(char[] cs, byte[] bs, byte[] bs1) {
        target = new ArrayList<>();
    }

    public ProxyHolder(byte[] bs, byte[] bs1, byte[] bs2, byte[] bs3) {
        target = new ArrayList<>();
    }

    public ProxyHolder(char[] cs) {
        target = new LinkedHashMap<>();
    }

    public ProxyHolder(byte[] bs, char[] cs) {
        target = new ArrayList<>();
    }

    public ProxyHolder(short[] ss) {
        target = new ArrayList<>();
    }

    public ProxyHolder(DebugSettings value) {
        // Null check, as in the Checks constructor.
        value.getClass();
        this.target = value;
    }
}
