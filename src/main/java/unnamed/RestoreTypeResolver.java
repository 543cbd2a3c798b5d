/*
 * Chooses the next restore type to offer after the one the user attempted. resolveRestoreType
 * reads the flow number from the state's transfer message and picks one of six ordered candidate
 * lists. Each list is built lazily on first use, and the chosen one goes to pickFirstAllowed. That
 * method keeps the candidates after the attempted one, filters them to the state's suggested types
 * when any are given, and returns the first that passes per-type checks. Those checks cover
 * counters, the nearby Wi-Fi permission, accounts and the caller package. A null result means no
 * candidate qualified.
 */
package unnamed;
import android.content.pm.PackageManager;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

import android.app.Application;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RestoreTypeResolver {
    private static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/qs/restoretyperesolver/RestoreTypeResolver");

    private final Application application;

    public final DirectoryList defaultTypesProvider;

    public final DirectoryList dataTypesProvider;

    public final DirectoryList wifiTypesProvider;

    public final DirectoryList cloudTypesProvider;

    public final DirectoryList adminTypesProvider;

    public final DirectoryList osTypesProvider;

    private final Lazy defaultTypes;

    private final Lazy devicePrefTypes;

    private final Lazy syncTypes;

    private final Lazy wifiTypes;

    private final Lazy cloudTypes;

    private final Lazy adminTypes;

    /**
     * Each Lazy calls its ResourceSupplier on the first getValue and caches the result, so no list
     * is built until a flow needs it. The supplier numbers do not follow field order; for example,
     * 14 feeds defaultTypes.
     */
    public RestoreTypeResolver(Application application, DirectoryList l, DirectoryList l2, DirectoryList l3, DirectoryList l4, DirectoryList l5, DirectoryList l6) {
        this.application = application;
        this.defaultTypesProvider = l;
        this.dataTypesProvider = l2;
        this.wifiTypesProvider = l3;
        this.cloudTypesProvider = l4;
        this.adminTypesProvider = l5;
        this.osTypesProvider = l6;
        ResourceSupplier resourceSupplier = new ResourceSupplier(this, 10);
        this.devicePrefTypes = LazyKt.lazy(resourceSupplier);
        ResourceSupplier resourceSupplier2 = new ResourceSupplier(this, 11);
        this.syncTypes = LazyKt.lazy(resourceSupplier2);
        ResourceSupplier resourceSupplier3 = new ResourceSupplier(this, 12);
        this.wifiTypes = LazyKt.lazy(resourceSupplier3);
        ResourceSupplier resourceSupplier4 = new ResourceSupplier(this, 13);
        this.cloudTypes = LazyKt.lazy(resourceSupplier4);
        ResourceSupplier resourceSupplier5 = new ResourceSupplier(this, 14);
        this.defaultTypes = LazyKt.lazy(resourceSupplier5);
        ResourceSupplier resourceSupplier6 = new ResourceSupplier(this, 15);
        this.adminTypes = LazyKt.lazy(resourceSupplier6);
    }

    /**
     * The attempted type here is RESTORE_TYPE_UNKNOWN. If that constant is not in the chosen list,
     * indexOf gives -1, the sublist starts at 0 and every candidate is evaluated.
     */
    public static RestoreType resolveWithUnknownFallback(RestoreTypeResolver resolver, NavRootStateMessage state) {
        return resolver.resolveRestoreType(state, RestoreType.RESTORE_TYPE_UNKNOWN);
    }


    /**
     * Returns null for an empty list, when attempted is the last candidate, or when every
     * remaining candidate fails its check. Candidate order is kept: suggestions only filter and
     * never reorder. If attempted appears twice, indexOf uses its first position.
     */
    private final RestoreType pickFirstAllowed(NavRootStateMessage state, RestoreType attempted, List<? extends RestoreType> candidates) {
        LogBuilder log = (LogBuilder) logger.c().l("com/google/android/apps/restore/qs/restoretyperesolver/RestoreTypeResolver", "resolveRestoreTypeOrNull", 130, "RestoreTypeResolver.kt");
        // collectionSizeOrDefault gives the size for a collection and 10 otherwise; it only sets
        // the starting capacity.
        List<String> allowedNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(candidates, 10));
        for (RestoreType restoreType : candidates) {
            allowedNames.add(restoreType.name());
        }
        log.y("Allowed restore types: %s", allowedNames);

        LogBuilder log2 = (LogBuilder) logger.c().l("com/google/android/apps/restore/qs/restoretyperesolver/RestoreTypeResolver", "resolveRestoreTypeOrNull", 133, "RestoreTypeResolver.kt");

        SuggestedRestoreTypes suggestedRestoreTypes2;
        // The suggestion message is read only when state.count is 1. Any other count uses the
        // default message, whose list starts as ProtoIntArrayList.EMPTY.
        if (state.count == 1) {
            suggestedRestoreTypes2 = (SuggestedRestoreTypes) state.payload;
        } else {
            suggestedRestoreTypes2 = SuggestedRestoreTypes.defaultInstance;
        }

        // Raw ints are read through restoreTypeConverter (EnumLookup kind 0), so unknown numbers
        // show up as RestoreType.UNRECOGNIZED.
        Iterable restoreStateList = new EnumListAdapter(suggestedRestoreTypes2.suggestedTypes, SuggestedRestoreTypes.restoreTypeConverter);
        Collection<String> suggestedNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(restoreStateList, 10));

        for (RestoreType suggestedType : (Iterable<RestoreType>) restoreStateList) {
            suggestedNames.add(suggestedType.name());
        }

        log2.y("Suggested restore types: %s", suggestedNames);

        log2 = (LogBuilder) logger.c().l("com/google/android/apps/restore/qs/restoretyperesolver/RestoreTypeResolver", "resolveRestoreTypeOrNull", 137, "RestoreTypeResolver.kt");
        log2.y("Attempted restore type: %s", attempted.name());

        List restoreStateList2;
        SuggestedRestoreTypes suggestedRestoreTypes3;
        if (state.count == 1) {
            suggestedRestoreTypes3 = (SuggestedRestoreTypes) state.payload;
        } else {
            suggestedRestoreTypes3 = SuggestedRestoreTypes.defaultInstance;
        }

        // With no suggestions there is no filter. The candidates become the allow list, so every
        // candidate after the attempted one stays.
        if (!new EnumListAdapter(suggestedRestoreTypes3.suggestedTypes, SuggestedRestoreTypes.restoreTypeConverter).isEmpty()) {
            if (state.count == 1) {
                suggestedRestoreTypes3 = (SuggestedRestoreTypes) state.payload;
            } else {
                suggestedRestoreTypes3 = SuggestedRestoreTypes.defaultInstance;
            }
            restoreStateList2 = new EnumListAdapter(suggestedRestoreTypes3.suggestedTypes, SuggestedRestoreTypes.restoreTypeConverter);
        } else {
            restoreStateList2 = candidates;
        }

        // Candidates after the attempted type, limited to the suggested ones when any are given.
        Collection listOfAllowedStates;
        // Example: candidates [A, B, C, D], attempted B, suggestions [D, A]. The tail after B is
        // [C, D], and the filter keeps [D]. If D is attempted, it is last, so the result is empty
        // at once.
        if (!candidates.isEmpty() && CollectionsKt.last(candidates) != attempted) {
            listOfAllowedStates = candidates;
            List renameNearbyStates = ((List) listOfAllowedStates).subList(candidates.indexOf(attempted) + 1, candidates.size());
            listOfAllowedStates = new ArrayList();

            for (Object object : renameNearbyStates) {
                if (restoreStateList2.contains((RestoreType) object)) {
                    listOfAllowedStates.add(object);
                }
            }
        } else {
            listOfAllowedStates = EmptyList.INSTANCE;
        }

        LogBuilder evaluateLogger = (LogBuilder) logger.c().l("com/google/android/apps/restore/qs/restoretyperesolver/RestoreTypeResolver", "resolveRestoreTypeOrNull", 155, "RestoreTypeResolver.kt");
        Collection restoreTypeNames = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) listOfAllowedStates, 10));
        for (RestoreType candidateType : (Iterable<RestoreType>) listOfAllowedStates) {
            restoreTypeNames.add(candidateType.name());
        }
        evaluateLogger.y("Restore types to evaluate: %s", restoreTypeNames);

        // The first candidate whose check passes wins; later ones are neither checked nor logged.
        for (RestoreType restoreState : (Iterable<RestoreType>) listOfAllowedStates) {
            SuggestedRestoreTypes suggestedRestoreTypes4;
            if (state.count == 1) {
                suggestedRestoreTypes4 = (SuggestedRestoreTypes) state.payload;
            } else {
                suggestedRestoreTypes4 = SuggestedRestoreTypes.defaultInstance;
            }
            // getClass() throws NullPointerException if callerPackage is null. The field is read
            // for every candidate, though only ordinal 7 uses it.
            String callerPackage = suggestedRestoreTypes4.callerPackage;
            callerPackage.getClass();

            boolean canOfferRestoreType = true;
            // The cases key on RestoreType ordinals, so reordering its constants changes which
            // check applies to which type.
            switch (restoreState.ordinal()) {
                // Offered unless the value read from the counters' total is 4. A missing transfer
                // or counters message is replaced by its default instance first.
                case 3:
                    TransferMessage transferMessage;
                    if (state.restoreType != null) {
                        transferMessage = state.restoreType;
                    } else {
                        transferMessage = TransferMessage.defaultInstance;
                    }
                    CountersMessage counterMessage = transferMessage.counters;
                    if (counterMessage == null) {
                        counterMessage = CountersMessage.defaultInstance;
                    }
                    int int32Val = HashUtil.enumNumberOrZero(counterMessage.total);
                    if (int32Val != 0 && int32Val == 4) {
                        canOfferRestoreType = false;
                    } else {
                        canOfferRestoreType = true;
                    }
                    break;
                // Needs API 33 (TIRAMISU) or later and a granted NEARBY_WIFI_DEVICES permission,
                // so it is never offered on older releases.
                case 4:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && this.application.checkSelfPermission("android.permission.NEARBY_WIFI_DEVICES") == PackageManager.PERMISSION_GRANTED) {
                        canOfferRestoreType = true;
                    } else {
                        canOfferRestoreType = false;
                    }
                    break;
                // Offered only when the state reports accounts.
                case 5:
                    canOfferRestoreType = state.hasAccounts;
                    break;
                // Only one caller package is refused, with a warning log. For any other package
                // this case falls through to default and the type is allowed.
                case 7:
                    if (callerPackage.equals("com.google.android.apps.work.clouddpc")) {
                        LogBuilder warnLogger = (LogBuilder) logger.e().l("com/google/android/apps/restore/qs/restoretyperesolver/RestoreTypeResolver", "canOfferRestoreType", 174, "RestoreTypeResolver.kt");
                        warnLogger.v("OsMigration not allowed when launched from CloudDPC.");
                        canOfferRestoreType = false;
                        break;
                    }
                default:
                    canOfferRestoreType = true;
                    break;
            }

            LogBuilder log3 = (LogBuilder) logger.c().l("com/google/android/apps/restore/qs/restoretyperesolver/RestoreTypeResolver", "canOfferRestoreType$<anonymous>", 181, "RestoreTypeResolver.kt");
            log3.K("canOfferRestoreType(%s) = %s", restoreState.name(), canOfferRestoreType);

            if (canOfferRestoreType) {
                return restoreState;
            }
        }

        return null;
    }

    /**
     * Both arguments must be non-null, and getClass throws otherwise. Returns null when no
     * candidate qualifies, and the log line then shows null.
     */
    public final RestoreType resolveRestoreType(NavRootStateMessage navGraphState, RestoreType attemptedRestore) {
        navGraphState.getClass();
        attemptedRestore.getClass();

        TransferMessage transferState = navGraphState.restoreType;
        if (transferState == null) {
            transferState = TransferMessage.defaultInstance;
        }

        // An unknown flow number becomes FlowType.UNRECOGNIZED instead of null, so ordinal() below
        // never sees null.
        FlowType progressKey = FlowType.forNumber(transferState.progress);
        if (progressKey == null) {
            progressKey = FlowType.UNRECOGNIZED;
        }

        int progressIndex = progressKey.ordinal();
        RestoreType resolvedState;

        // Ordinals 1 to 5 each pick a dedicated list; ordinal 0 and every other ordinal use
        // defaultTypes. Reordering FlowType constants would shift which list a flow gets.
        switch (progressIndex) {
            case 1:
                List cloudTypes = (List) this.cloudTypes.getValue();

                resolvedState = this.pickFirstAllowed(navGraphState, attemptedRestore, cloudTypes);
                break;
            case 2:
                List wifiTypes = (List) this.wifiTypes.getValue();

                resolvedState = this.pickFirstAllowed(navGraphState, attemptedRestore, wifiTypes);
                break;
            case 3:
                List devicePrefTypes = (List) this.devicePrefTypes.getValue();

                resolvedState = this.pickFirstAllowed(navGraphState, attemptedRestore, devicePrefTypes);
                break;
            case 4:
                List syncTypes = (List) this.syncTypes.getValue();

                resolvedState = this.pickFirstAllowed(navGraphState, attemptedRestore, syncTypes);
                break;
            case 5:
                List adminTypes = (List) this.adminTypes.getValue();

                resolvedState = this.pickFirstAllowed(navGraphState, attemptedRestore, adminTypes);
                break;
            default:
                List defaultTypes = (List) this.defaultTypes.getValue();

                resolvedState = this.pickFirstAllowed(navGraphState, attemptedRestore, defaultTypes);
                break;
        }

        ((LogBuilder) logger.c().l("com/google/android/apps/restore/qs/restoretyperesolver/RestoreTypeResolver", "resolveRestoreTypeOrNull$<anonymous>", 123, "RestoreTypeResolver.kt"))
                .y("Resolved restore type to %s", resolvedState != null ? resolvedState.name() : null);

        return resolvedState;
    }
}
