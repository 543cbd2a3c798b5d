/*
 * Builds a RestoreInfo message from the restore status, type, source device id hash and mode
 * recorded in the consent store. invoke makes a fresh instance for each call and runs it.
 * invokeSuspend is a two-state machine: state 0 logs, reads the store, seeds the builder with the
 * status, and saves its locals into fields before moving to label 1. The restore type result then
 * feeds a shared tail that sets type, device id and mode and builds the message. Strings that
 * match no known value map to each enum's UNKNOWN constant.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

final class FetchRestoreInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * These fields hold the locals across the step to label 1, so a resumed call can rebuild them.
     * The three builder fields all end up holding the same BuilderHolder.
     */
    Object restoreModeKey;
    Object initializerRef;
    Object infoBuilderOuter;
    Object infoBuilderInner;
    Object infoBuilderType;

    int label;
    final Initializer outer;

    public FetchRestoreInfoCoroutine(Initializer $receiver, Continuation p1) {
        super(2, p1);
        this.outer = $receiver;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every invocation goes through create to get a new coroutine bound to the same
        // Initializer, so no saved state carries over between calls.
        return ((FetchRestoreInfoCoroutine)this.create((CoroutineScope) p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope passed as value is not kept; only the outer Initializer and the completion are
        // needed.
        FetchRestoreInfoCoroutine coroutine = new FetchRestoreInfoCoroutine(outer, completion);
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object infoBuilderType;
        Object infoBuilderInner;
        Object infoBuilderOuter;
        Object initializerRef;
        Object restoreModeKey;

        // A nonzero label means this is a resumption. The saved locals are restored, and $result
        // is taken as the already computed RestoreType.
        if (this.label != 0) {
            infoBuilderType = this.infoBuilderType;
            infoBuilderInner = this.infoBuilderInner;
            infoBuilderOuter = this.infoBuilderOuter;
            initializerRef = this.initializerRef;
            restoreModeKey = this.restoreModeKey;
            CollectionUtils2.throwOnFailure($result);
        } else {
            CollectionUtils2.throwOnFailure($result);
            ((LogBuilder) Initializer.logger.info().atCallSite(
                    "com/google/android/apps/restore/qs/init/Initializer",
                    "fetchRestoreInfo$<anonymous>",
                    227,
                    "Initializer.kt"
            )).log("fetchRestoreInfo");
            Initializer initializer = this.outer;
            initializerRef = initializer;
            ConsentStateStore consentStore = initializer.getConsentStateStore();

            // Status and mode are read up front. Mode is kept in restoreModeKey for the tail,
            // while status is written into the builder right away.
            String restoreStatus = consentStore.getRestoreStatus();
            String restoreMode = consentStore.getRestoreMode();

            MessageBuilder info = RestoreInfo.DEFAULT_INSTANCE.createBuilder();
            info.getClass();
            BuilderHolder holder = new BuilderHolder(info);

            // Only exact strings match. For example, "restore_finished" gives
            // RESTORE_STATUS_FINISHED, while a value such as "restore_paused" falls to
            // RESTORE_STATUS_UNKNOWN.
            RestoreStatus status = StringUtils2.equal(restoreStatus, "restore_started") ? RestoreStatus.RESTORE_STATUS_STARTED : (
                    StringUtils2.equal(restoreStatus, "restore_finished") ? RestoreStatus.RESTORE_STATUS_FINISHED : RestoreStatus.RESTORE_STATUS_UNKNOWN
            );
            MessageBuilder builder = holder.builder;
            // ensureMutable comes before each direct write to builder.instance, here and in the
            // tail, so the write lands in an instance the builder owns.
            builder.ensureMutable();
            ((RestoreInfo) builder.instance).status_ = status.getNumber();

            // Locals and label 1 are saved before the type is computed, so a resumption reaches
            // the tail with the same builder and mode.
            this.restoreModeKey = restoreMode;
            this.initializerRef = initializerRef;
            this.infoBuilderOuter = holder;
            this.infoBuilderInner = holder;
            this.infoBuilderType = holder;
            this.label = 1;

            // Get the restore type
            String type = consentStore.getRestoreType();

            // Maps the stored type string to its enum. For example, "cloud" gives
            // RESTORE_TYPE_CLOUD, whose number is 5; any unlisted string gives
            // RESTORE_TYPE_UNKNOWN.
            switch (type) {
                case "ios_switch":
                    $result = RestoreType.RESTORE_TYPE_IOS_SWITCH;
                    break;
                case "android_wifi":
                    $result = RestoreType.RESTORE_TYPE_ANDROID_WIFI;
                    break;
                case "cloud":
                    $result = RestoreType.RESTORE_TYPE_CLOUD;
                    break;
                case "android_usb":
                    $result = RestoreType.RESTORE_TYPE_ANDROID_USB;
                    break;
                case "os_migration_import":
                    $result = RestoreType.RESTORE_TYPE_OS_MIGRATION_IMPORT;
                    break;
                case "ios_wifi":
                    $result = RestoreType.RESTORE_TYPE_IOS_WIFI;
                    break;
                case "ios_usb":
                    $result = RestoreType.RESTORE_TYPE_IOS_USB;
                    break;
                default:
                    $result = RestoreType.RESTORE_TYPE_UNKNOWN;
            }

            if ($result == suspended) {
                return suspended;
            }

            // These locals are given the same values the resume branch restores, so both paths
            // enter the tail in the same state.
            restoreModeKey = restoreMode;
            infoBuilderType = holder;
            infoBuilderInner = infoBuilderType;
            infoBuilderOuter = infoBuilderInner;
        }

        // On either path, $result now holds the RestoreType whose number goes into type_.
        RestoreType restoreType = (RestoreType) $result;
        restoreType.getClass();
        MessageBuilder builder = ((BuilderHolder)infoBuilderType).builder;
        builder.ensureMutable();
        RestoreInfo instance = (RestoreInfo) builder.instance;
        RestoreInfo defaultInstance = RestoreInfo.DEFAULT_INSTANCE;
        instance.type_ = restoreType.getNumber();

        Logger3 logger = Initializer.logger;
        // The source device id hash is read from the store again through the saved Initializer,
        // then written into the same builder.
        String deviceId = ((Initializer) initializerRef).getConsentStateStore().getSourceDeviceAndroidIdHash();
        builder = ((BuilderHolder)infoBuilderInner).builder;
        builder.ensureMutable();
        ((RestoreInfo) builder.instance).deviceId_ = deviceId;

        String restoreMode = (String) restoreModeKey;
        RestoreMode2 restoreModeResult;
        // Switches on the string's hash, then equals confirms the match. A different string with
        // one of these hashes, or any other value, gives RESTORE_MODE_UNKNOWN.
        switch(restoreMode.hashCode()) {
            case -103170440:
                if (restoreMode.equals("restore_mode_customize")) {
                    restoreModeResult = RestoreMode2.RESTORE_MODE_CUSTOMIZE;
                    break;
                } else {
                    restoreModeResult = RestoreMode2.RESTORE_MODE_UNKNOWN;
                    break;
                }
            case 359795096:
                if (restoreMode.equals("restore_mode_dont_copy")) {
                    restoreModeResult = RestoreMode2.RESTORE_MODE_DONT_COPY;
                    break;
                } else {
                    restoreModeResult = RestoreMode2.RESTORE_MODE_UNKNOWN;
                    break;
                }
            default:
                restoreModeResult = RestoreMode2.RESTORE_MODE_UNKNOWN;
                break;
            case -1780036891:
                if (restoreMode.equals("restore_mode_express")) {
                    restoreModeResult = RestoreMode2.RESTORE_MODE_EXPRESS;
                    break;
                } else {
                    restoreModeResult = RestoreMode2.RESTORE_MODE_UNKNOWN;
                    break;
                }
        }

        // For example, "restore_mode_express" resolves to RESTORE_MODE_EXPRESS, and its enum
        // number is what gets stored in mode_.
        int modeNumber = restoreModeResult.getNumber();

        builder = ((BuilderHolder)infoBuilderInner).builder;
        builder.ensureMutable();
        ((RestoreInfo)builder.instance).mode_ = modeNumber;
        // All three holder fields point to the one builder, so the built message carries status,
        // type, device id and mode together.
        GeneratedMessageLite message = ((BuilderHolder)infoBuilderOuter).builder.build();
        message.getClass();
        return (RestoreInfo)message;
    }
}
