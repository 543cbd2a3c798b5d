package unnamed;

/**
 * Static helpers that R8 merged into one class: trace spans (a span per step of a component's
 * life, such as a fragment's "CreatePeer"), string comparisons, starting a fragment's next activity and launching blocks under a lock.
 */
public final class FlowFactories {
    private FlowFactories() {
    }

    /** Opens a span named after the component and the step. */
    public static TraceSpan beginSpan(int id, Class<?> component, String step) {
        return new TraceSpan(component.getSimpleName() + " " + step);
    }

    public static TraceSpan newSpan(int id, Class<?> component, String step) {
        return beginSpan(id, component, step);
    }

    public static TraceSpan beginTrace(int id, Class<?> component, String step) {
        return beginSpan(id, component, step);
    }

    public static TraceSpan startSpan(int id, String name) {
        return new TraceSpan(name);
    }

    public static TraceSpan startTrace(int id, String name) {
        return new TraceSpan(name);
    }

    /** Opens a span of that name in the category; {@code root} asks for a span that starts a trace. */
    public static TraceSpan beginSpan(int id, String name, TraceCategory category, boolean root) {
        return new TraceSpan(name);
    }

    public static TraceSpan startSpan(int id, String name, TraceCategory category, boolean root) {
        return beginSpan(id, name, category, root);
    }

    /** A future of function applied to future's value, run on executor (Futures.transform). */
    public static <V, T> ListenableFuture<T> transform(ListenableFuture<V> future, kotlin.jvm.functions.Function1<? super V, ? extends T> function, java.util.concurrent.Executor executor) {
        return FutureHelper.transform(future, function, executor);
    }

    /** Futures.transform over a future the code holds as a PendingResult3. */
    public static <V, T> ListenableFuture<T> transform(PendingResult3<V> future, kotlin.jvm.functions.Function1<? super V, ? extends T> function, java.util.concurrent.Executor executor) {
        return FutureHelper.transform(listenable(future), function, executor);
    }

    /** A future that ends as the future that function gives for future's value ends (Futures.transformAsync). */
    public static <V, T> ListenableFuture<T> transformAsync(PendingResult3<V> future, kotlin.jvm.functions.Function1<? super V, ? extends PendingResult3<? extends T>> function, java.util.concurrent.Executor executor) {
        ResultFuture<T> output = new ResultFuture<>();
        future.addListener(() -> {
            ResultFuture<V> input = new ResultFuture<>();
            forward(future, input);
            try {
                PendingResult3<? extends T> next = function.invoke(input.get());
                next.addListener(() -> forward(next, output), Runnable::run);
            } catch (java.util.concurrent.ExecutionException e) {
                output.setException(e.getCause() != null ? e.getCause() : e);
            } catch (java.util.concurrent.CancellationException e) {
                output.cancel(false);
            } catch (Throwable t) {
                output.setException(t);
            }
        }, executor);
        return output;
    }

    /** On a failure of type exceptionType, the result of the future that fallback gives for it (Futures.catchingAsync). */
    public static <V, X extends Throwable> ListenableFuture<V> catchingAsync(PendingResult3<V> future, Class<X> exceptionType, kotlin.jvm.functions.Function1<? super X, ? extends PendingResult3<? extends V>> fallback, java.util.concurrent.Executor executor) {
        return FluentPendingFuture.from(listenable(future)).catchingAsync(exceptionType, failure -> listenable(fallback.invoke(failure)), executor);
    }

    /** A future that ends as the future task gives, task run on executor (Futures.submitAsync). */
    public static <V> ListenableFuture<V> submitAsync(java.util.concurrent.Callable<? extends PendingResult3<? extends V>> task, java.util.concurrent.Executor executor) {
        return FutureHelper.submitAsync(() -> listenable(task.call()), executor);
    }

    /** FluentFuture.from: the future with chained transform and catching stages. */
    public static <V> FluentPendingFuture<V> fluent(PendingResult3<V> future) {
        return FluentPendingFuture.from(listenable(future));
    }

    /** Futures.whenAllComplete: a combiner that runs once every future has completed, failed or not. */
    public static FutureHelper.Combiner whenAll(java.util.Collection<?> futures) {
        return FutureHelper.whenAllComplete(futures);
    }

    /** future as a ListenableFuture: itself when it is one, else one that completes with it. */
    @SuppressWarnings("unchecked")
    /** Futures.addCallback over a future the code holds as a PendingResult3. */
    public static <V> void addCallback(PendingResult3<V> future, FutureCallback<? super V> callback, java.util.concurrent.Executor executor) {
        FutureHelper.addCallback(listenable(future), callback, executor);
    }

    private static <V> ListenableFuture<V> listenable(PendingResult3<? extends V> future) {
        if (future instanceof ListenableFuture) {
            return (ListenableFuture<V>) future;
        }
        ResultFuture<V> output = new ResultFuture<>();
        future.addListener(() -> forward(future, output), Runnable::run);
        return output;
    }

    /** Completes target as the completed source did. */
    private static <V> void forward(PendingResult3<? extends V> source, ResultFuture<V> target) {
        try {
            target.set(source.get());
        } catch (java.util.concurrent.ExecutionException e) {
            target.setException(e.getCause() != null ? e.getCause() : e);
        } catch (java.util.concurrent.CancellationException e) {
            target.cancel(false);
        } catch (InterruptedException e) {
            target.setException(e);
        }
    }

    /** Whether the two strings are equal, ignoring case. */
    public static boolean equalsIgnoreCase(String first, String second) {
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }

    /**
     * Launches block (a suspend lambda taking the coroutine scope) in scope; blocks launched with
     * the same lock run one at a time, in the order they were launched (each asks for the lock as it
     * is launched, and runs on scope's dispatcher once it holds it).
     */
    public static kotlinx.coroutines.Job launchWith(kotlinx.coroutines.CoroutineScope scope, BackupStateReporter lock, kotlin.jvm.functions.Function2<Object, Object, Object> block) {
        return kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new LockedBlock(lock.mutex, block, null));
    }

    /** Runs block while holding mutex. */
    private static final class LockedBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        private final kotlinx.coroutines.sync.Mutex mutex;
        private final kotlin.jvm.functions.Function2<Object, Object, Object> block;
        private Object scope;
        private int label;

        LockedBlock(kotlinx.coroutines.sync.Mutex mutex, kotlin.jvm.functions.Function2<Object, Object, Object> block, kotlin.coroutines.Continuation<Object> completion) {
            super(2, completion);
            this.mutex = mutex;
            this.block = block;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
            LockedBlock copy = new LockedBlock(mutex, block, (kotlin.coroutines.Continuation<Object>) completion);
            copy.scope = value;
            return (kotlin.coroutines.Continuation) copy;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((LockedBlock) (Object) create(scope, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (label) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(result);
                    label = 1;
                    if (mutex.lock(null, this) == suspended) {
                        return suspended;
                    }
                    // The lock was free: go on holding it.
                case 1:
                    // A failed wait (cancellation) never got the lock.
                    kotlin.ResultKt.throwOnFailure(result);
                    // Holding the lock, the block goes on on the scope's dispatcher (a launch that
                    // started on its caller's thread got the lock there).
                    label = 3;
                    Object dispatched;
                    try {
                        dispatched = kotlinx.coroutines.YieldKt.yield(this);
                    } catch (Throwable t) {
                        mutex.unlock(null);
                        throw t;
                    }
                    if (dispatched == suspended) {
                        return suspended;
                    }
                case 3:
                    try {
                        kotlin.ResultKt.throwOnFailure(result);
                    } catch (Throwable t) {
                        mutex.unlock(null);
                        throw t;
                    }
                    label = 2;
                    Object value;
                    try {
                        value = block.invoke(scope, this);
                    } catch (Throwable t) {
                        mutex.unlock(null);
                        throw t;
                    }
                    if (value == suspended) {
                        return suspended;
                    }
                    mutex.unlock(null);
                    return kotlin.Unit.INSTANCE;
                case 2:
                    mutex.unlock(null);
                    kotlin.ResultKt.throwOnFailure(result);
                    return kotlin.Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }

    /** Starts the activity that intent names from fragment's activity. */
    public static void startIntent(EventLogger fragment, android.content.Intent intent) {
        fragment.requireActivity().startActivity(intent);
    }

    /** Starts the activity that intent names from the fragment. */
    /**
     * Sends a UI event up from source to the nearest fragment that handles it (FragmentEvents);
     * a source that is no fragment has no handlers, so nothing happens. Returns whether one took it.
     */
    public static boolean launchFlow(Object source, Object event) {
        return source instanceof androidx.fragment.app.Fragment
                && FragmentEvents.sendEvent(event, (androidx.fragment.app.Fragment) source);
    }

    public static void launch(androidx.fragment.app.Fragment fragment, android.content.Intent intent) {
        fragment.startActivity(intent);
    }

    // The device-info (SnapshotRecord) builder's setters and build; each writes the field of its name.
    public static void setBuildId(String buildId, MessageBuilder<?> builder) {
        builder.setField("buildId", buildId);
    }

    public static void setModel(String model, MessageBuilder<?> builder) {
        builder.setField("model", model);
    }

    public static void setDeviceName(String deviceName, MessageBuilder<?> builder) {
        builder.setField("deviceName", deviceName);
    }

    public static void setFreeStorageBytes(long freeStorageBytes, MessageBuilder<?> builder) {
        builder.setField("freeStorageBytes", freeStorageBytes);
    }

    public static SnapshotRecord build(MessageBuilder<?> builder) {
        return (SnapshotRecord) builder.build();
    }

    /** The export plan entry's app asset list (TagList.extraTags) as the builder holds it; reading it changes nothing. */
    public static ProtoList clearDerivedFields(MessageBuilder<?> builder) {
        return ((TagList) builder.instance).extraTags_;
    }

    /** Empties the entry's app asset list. */
    public static void clearCount(MessageBuilder<?> builder) {
        builder.ensureMutable();
        ((TagList) builder.instance).extraTags_ = ProtoArrayList.EMPTY;
    }

    /** Appends the given app assets to the entry's list, in order. */
    public static void addAllExtraTags(Iterable<?> values, MessageBuilder<?> builder) {
        builder.ensureMutable();
        TagList entry = (TagList) builder.instance;
        ProtoList assets = entry.extraTags_;
        if (!assets.isModifiable()) {
            assets = ProtoMessage2.mutableCopy(assets);
            entry.extraTags_ = assets;
        }
        for (Object value : values) {
            assets.add(value);
        }
    }

    public static TagList buildTagList(MessageBuilder<?> builder) {
        return (TagList) builder.build();
    }

    public static void setThumbnailWidth(int width, MessageBuilder<?> builder) {
        builder.ensureMutable();
        ((Thumbnail) builder.message).width = width;
    }

    public static void setThumbnailUrl(String url, MessageBuilder<?> builder) {
        builder.ensureMutable();
        ((Thumbnail) builder.message).url = url;
    }

    public static void setKind(int kind, MessageBuilder<?> builder) {
        builder.ensureMutable();
        ((Thumbnail) builder.message).kind = kind;
    }

    public static void setText(String text, MessageBuilder<?> builder) {
        builder.ensureMutable();
        ((Thumbnail) builder.message).text = text;
    }

    public static Thumbnail buildThumbnail(MessageBuilder<?> builder) {
        return (Thumbnail) builder.build();
    }

    /** Sets an entry list's item info (its details message), bit 0x1. */
    public static void setEntryListItemInfo(Dimensions2 itemInfo, MessageBuilder<?> builder) {
        itemInfo.getClass();
        builder.ensureMutable();
        EntryList message = (EntryList) builder.message;
        message.itemInfo_ = itemInfo;
        message.bitField0_ |= 1;
    }

    public static EntryList buildEntryList(MessageBuilder<?> builder) {
        return (EntryList) builder.build();
    }

    public static void setContactPhotosSchema(Object version, MessageBuilder<?> builder) {
        builder.setField("schemaVersion", 0, version);
    }

    @SuppressWarnings("unchecked")
    public static <T> T buildContactPhotos(MessageBuilder<?> builder) {
        return (T) builder.build();
    }

    public static void setPasswordsSchema(Object version, MessageBuilder<?> builder) {
        builder.setField("schemaVersion", 0, version);
    }

    @SuppressWarnings("unchecked")
    public static <T> T buildPasswords(MessageBuilder<?> builder) {
        return (T) builder.build();
    }

    // The contact data rows' builders (exporter): each setter writes its field and has-bit.
    public static void setNickname(String value, MessageBuilder<?> builder) {
        builder.setField("reference_", 0, value, 1);
    }

    public static void setNicknameValue(ValueWrapper2 type, MessageBuilder<?> builder) {
        builder.setField("target_", 0, type, 2);
    }

    public static ItemReference buildNickname(MessageBuilder<?> builder) {
        return (ItemReference) builder.build();
    }

    public static void setOrgCompany(String value, MessageBuilder<?> builder) {
        builder.setField("domain_", 0, value, 1);
    }

    public static void setOrgTitle(String value, MessageBuilder<?> builder) {
        builder.setField("password_", 0, value, 2);
    }

    public static void setOrgDepartment(String value, MessageBuilder<?> builder) {
        builder.setField("token_", 0, value, 4);
    }

    public static void setOrgPhonetic(String value, MessageBuilder<?> builder) {
        builder.setField("username_", 0, value, 8);
    }

    public static Credentials buildOrganization(MessageBuilder<?> builder) {
        return (Credentials) builder.build();
    }

    public static void setLabelText(String value, MessageBuilder<?> builder) {
        builder.setField("text_", 0, value, 1);
    }

    public static void setLabelMeta(ValueWrapper2 type, MessageBuilder<?> builder) {
        builder.setField("meta_", 0, type, 2);
    }

    public static ItemLabel buildLabel(MessageBuilder<?> builder) {
        return (ItemLabel) builder.build();
    }

    public static void setAccountName(String value, MessageBuilder<?> builder) {
        builder.setField("displayName_", 0, value, 1);
    }

    public static void setAccountType(String value, MessageBuilder<?> builder) {
        builder.setField("email_", 0, value, 2);
    }

    public static void setAccountDataSet(String value, MessageBuilder<?> builder) {
        builder.setField("avatarUrl_", 0, value, 4);
    }

    public static AccountProfile buildAccount(MessageBuilder<?> builder) {
        return (AccountProfile) builder.build();
    }

    public static void setPhoneNumber(String value, MessageBuilder<?> builder) {
        builder.setField("identifier_", 0, value, 1);
    }

    public static void setPhoneType(ValueWrapper2 type, MessageBuilder<?> builder) {
        builder.setField("version_", 0, type, 2);
    }

    public static ItemIdentifier buildPhone(MessageBuilder<?> builder) {
        return (ItemIdentifier) builder.build();
    }

    public static void setWebsiteUrl(String value, MessageBuilder<?> builder) {
        builder.setField("code_", 0, value, 1);
    }

    public static void setWebsiteType(ValueWrapper2 type, MessageBuilder<?> builder) {
        builder.setField("detail_", 0, type, 2);
    }

    public static ItemDescriptor buildWebsite(MessageBuilder<?> builder) {
        return (ItemDescriptor) builder.build();
    }

    /** A contact event (RangeLookup): its date and its type. */
    public static void setEventDate(NumericRange date, MessageBuilder<?> builder) {
        builder.setField("range_", 0, date, 1);
    }

    public static void setEventType(ValueWrapper2 type, MessageBuilder<?> builder) {
        builder.setField("version_", 0, type, 2);
    }

    public static RangeLookup buildEvent(MessageBuilder<?> builder) {
        return (RangeLookup) builder.build();
    }

    /** Starts the service behind intent; it keeps running until it stops itself. */
    public static android.content.ComponentName startService(android.content.Context context, android.content.Intent intent) {
        return context.startService(intent);
    }

    // Trace marks at a peer fragment's view and start callbacks; this build records no trace, so
    // they only take the fragment.

    public static void recordLifecycle(androidx.fragment.app.Fragment fragment) {
        fragment.getClass();
    }

    public static void recordStart(androidx.fragment.app.Fragment fragment) {
        fragment.getClass();
    }

    public static void recordPeerCreated(androidx.fragment.app.Fragment fragment) {
        fragment.getClass();
    }

    public static void recordEnd(androidx.fragment.app.Fragment fragment) {
        fragment.getClass();
    }

    /** Sends event up from fragment, as {@link FragmentEvents#sendEvent}. */
    public static boolean sendEvent(androidx.fragment.app.Fragment from, Object event) {
        return FragmentEvents.sendEvent(event, from);
    }

    /**
     * Checks before binding that intent names a service that is installed, and pins the intent to
     * that service's component; throws IllegalStateException when no service answers it.
     */
    public static void applyIntentFlags(android.content.Context context, android.content.Intent intent) {
        android.content.pm.ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
        if (info == null || info.serviceInfo == null) {
            throw new IllegalStateException("No service answers " + intent);
        }
        intent.setComponent(new android.content.ComponentName(info.serviceInfo.packageName, info.serviceInfo.name));
    }

    /**
     * scope.future { block } under lock: a future of block, run in scope while it holds lock (the
     * future form of launchWith).
     */
    // guess: written from its one caller (StartRestoreFragmentPeer.updateRestoreTypeInDeviceOrigin)
    public static ListenableFuture createFlow(kotlinx.coroutines.CoroutineScope scope, BackupStateReporter lock, kotlin.jvm.functions.Function2<Object, Object, Object> block) {
        return StringUtils2.launchFuture(scope, new LockedBlock(lock.mutex, block, null));
    }
}
