/*
 * Turns a RestoreSummaryList into session choices, app lists and category rankings for a restore.
 * Static helpers pick a session (the latest, the last one with a non-empty mode map, or the
 * retryable one) and flatten the mode-5 primary items, keeping one per package name.
 * findRetryableSession also feeds isOsMigrationImport and getFilteredApps, which takes that
 * session's secondary items and drops excluded or already-listed apps; getAvailableApps and
 * getUnavailableApps split that result with isAvailable, and getAllApps joins the two. The
 * constructor fixes three category sets that getPriority uses for ranking.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class RestoreItemFilter {
    public static final Logger3 logger = Logger3.forClassName("com/google/android/apps/restore/onboarding/setupcompanion/common/SetupCompanionDataHelper");
    /**
     * Used as selectedTypes by every instance; getPriority ranks a category by its position in
     * this set.
     */
    private static final Set defaultItemTypes = CollectionUtils2.setOf(new RestoreCategory[]{RestoreCategory.APPS, RestoreCategory.MESSAGES, RestoreCategory.MMS, RestoreCategory.CALL_LOGS, RestoreCategory.CONTACTS, RestoreCategory.PHOTOS_AND_VIDEOS, RestoreCategory.MUSIC, RestoreCategory.FILES_AND_FOLDERS, RestoreCategory.DOCUMENTS, RestoreCategory.CONSENT, RestoreCategory.CALENDARS, RestoreCategory.NOTES, RestoreCategory.RECORDINGS, RestoreCategory.SETTINGS, RestoreCategory.DOWNLOADS});
    /**
     * Becomes visibleTypes when the constructor flag is false.
     */
    private static final Set legacyItemTypes = CollectionUtils2.setOf(new RestoreCategory[]{RestoreCategory.ACCESSIBILITY_SETTINGS, RestoreCategory.ALARMS, RestoreCategory.APPS, RestoreCategory.CALENDARS, RestoreCategory.CALL_LOGS, RestoreCategory.CONTACTS, RestoreCategory.FILES_AND_FOLDERS, RestoreCategory.HOME_SCREEN_LAYOUT, RestoreCategory.MESSAGES, RestoreCategory.MUSIC, RestoreCategory.NOTES, RestoreCategory.PASSWORDS_AND_PASSKEYS, RestoreCategory.PHOTOS_AND_VIDEOS, RestoreCategory.PHOTOS, RestoreCategory.RECORDINGS, RestoreCategory.SETTINGS, RestoreCategory.VIDEOS, RestoreCategory.WALLPAPER, RestoreCategory.WIFI_CREDENTIALS});
    /**
     * Becomes visibleTypes when the flag is true; it lists the legacy categories with APP_DATA
     * added after APPS, so each category listed after APPS sits one place later, e.g. CALENDARS is
     * at 4 here and 3 in the legacy set.
     */
    private static final Set extendedItemTypes = CollectionUtils2.setOf(new RestoreCategory[]{RestoreCategory.ACCESSIBILITY_SETTINGS, RestoreCategory.ALARMS, RestoreCategory.APPS, RestoreCategory.APP_DATA, RestoreCategory.CALENDARS, RestoreCategory.CALL_LOGS, RestoreCategory.CONTACTS, RestoreCategory.FILES_AND_FOLDERS, RestoreCategory.HOME_SCREEN_LAYOUT, RestoreCategory.MESSAGES, RestoreCategory.MUSIC, RestoreCategory.NOTES, RestoreCategory.PASSWORDS_AND_PASSKEYS, RestoreCategory.PHOTOS_AND_VIDEOS, RestoreCategory.PHOTOS, RestoreCategory.RECORDINGS, RestoreCategory.SETTINGS, RestoreCategory.VIDEOS, RestoreCategory.WALLPAPER, RestoreCategory.WIFI_CREDENTIALS});
    /**
     * An app whose package name is in this set never reaches the filtered app lists.
     */
    private static final Set excludedPackages = CollectionUtils2.setOf(new String[]{"com.fitbit.FitbitMobile", "com.google.android.apps.adm", "com.google.android.apps.docs.editors.docs", "com.google.android.apps.kids.familylink", "com.google.android.apps.chromecast.app", "com.google.android.keep", "com.google.android.apps.magazines", "com.google.android.apps.subscriptions.red", "com.google.android.apps.nbu.paisa.user", "com.google.android.apps.translate", "com.google.android.apps.walletnfcrel", "com.google.android.apps.labs.language.tailwind", "com.google.android.apps.wear.companion", "com.google.android.apps.pixel.health", "com.google.ar.core", "com.google.android.safetycore", "com.google.android.contactkeys", "com.google.android.apps.pixel.psi", "com.google.android.apps.credentialmanager", "com.google.android.apps.bard", "com.google.android.verifier", "com.google.android.apps.yourwidget"});
    public static final Set unsuccessfulResults = CollectionUtils2.setOf(new ResultCode[]{ResultCode.RESULT_UNSPECIFIED, ResultCode.RESULT_PARTIAL_SUCCESS, ResultCode.RESULT_FAILED, ResultCode.RESULT_SKIPPED});
    public static final Set skippedResults = CollectionUtils2.singletonSet(ResultCode.RESULT_SKIPPED);
    /**
     * Read only by getFilteredApps: an app whose identifier is in allowedPackages is left out
     * there.
     */
    private final AppContext settings;
    /**
     * Always defaultItemTypes; getPriority reads it for OS type ordinal 1.
     */
    public final Set selectedTypes;
    /**
     * extendedItemTypes or legacyItemTypes, chosen by the constructor flag; getPriority reads it
     * for ordinal 2.
     */
    public final Set visibleTypes;
    /**
     * Union of selectedTypes and visibleTypes, each category once.
     */
    public final Set combinedTypes;

    /** The data summaries' names for the type lists. */
    public final Set getPrimaryTypes() {
        return selectedTypes;
    }

    public final Set getSecondaryTypes() {
        return visibleTypes;
    }

    public final Set getAllTypes() {
        return combinedTypes;
    }

    /**
     * z true selects the extended set for visibleTypes. combinedTypes starts as a mutable set from
     * selectedTypes and gains every visibleTypes entry; categories in both, such as APPS, appear
     * once because it is a Set.
     */
    public RestoreItemFilter(AppContext appContext, boolean z) {
        this.settings = appContext;
        this.selectedTypes = defaultItemTypes;
        this.visibleTypes = z ? extendedItemTypes : legacyItemTypes;
        Set set = this.selectedTypes;
        set.getClass();
        Set set2 = this.visibleTypes;
        set2.getClass();
        Set set3 = CollectionUtils2.toMutableSet(set);
        CollectionUtils2.addAll(set3, set2);
        this.combinedTypes = set3;
    }

    /**
     * Gathers the primary items of each summary's mode entry 5 in list order, then keeps only the
     * first item seen for each package name; summaries without entry 5 add nothing. Example: items
     * A (x), B (y), C (x) give [A, B].
     */
    public static final List collectItems(RestoreSummaryList restoreSummaryList) {
        ArrayList arrayList = new ArrayList();
        Iterator it = restoreSummaryList.items.iterator();
        while (it.hasNext()) {
            RestoreDetails restoreDetails = DesugarCollections.unmodifiableMap(((RestoreSummary) it.next()).mode).get(5);
            if (restoreDetails != null) {
                // The details object is read as a status list only when flags is 5; otherwise the
                // default instance's primary items are used.
                ProtoList itemsList = (restoreDetails.flags == 5 ? (RestoreStatusListMessage) restoreDetails.details : RestoreStatusListMessage.DEFAULT_INSTANCE).primaryItems;
                itemsList.getClass();
                arrayList.addAll(itemsList);
            }
        }
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            // HashSet.add returns false for a name already seen, so later duplicates are skipped
            // and first occurrences keep their order.
            if (hashSet.add(((RestoreStatusMessage) next).packageName)) {
                arrayList2.add(next);
            }
        }
        return arrayList2;
    }

    /**
     * Considers only summaries whose mode map is non-empty and returns null when none of them is
     * incomplete. Otherwise it returns the last incomplete one, unless the last complete one has a
     * revision at least as high and a mode-5 result of RESULT_SUCCESS; then the incomplete session
     * comes back rebuilt with its mode-5 failedCount one higher. Example: incomplete revision 3
     * with failedCount 1 and complete revision 4 with success give failedCount 2; a complete
     * revision 2 leaves it unchanged.
     */
    public static final RestoreSummary findRetryableSession(RestoreSummaryList restoreSummaryList) {
        // getClass throws NullPointerException for a null list.
        restoreSummaryList.getClass();
        Iterable items = restoreSummaryList.items;
        items.getClass();
        ArrayList arrayList = new ArrayList();
        for (Object obj : items) {
            Map unmodifiableMap = DesugarCollections.unmodifiableMap(((RestoreSummary) obj).mode);
            unmodifiableMap.getClass();
            if (!unmodifiableMap.isEmpty()) {
                arrayList.add(obj);
            }
        }
        // Last session that has not completed yet.
        ListIterator incompleteIterator = arrayList.listIterator(arrayList.size());
        Object obj2;
        while (true) {
            if (!incompleteIterator.hasPrevious()) {
                obj2 = null;
                break;
            }
            obj2 = incompleteIterator.previous();
            if (!((RestoreSummary) obj2).complete) {
                break;
            }
        }
        RestoreSummary restoreSummary = (RestoreSummary) obj2;
        if (restoreSummary != null) {
            ListIterator listIterator = arrayList.listIterator(arrayList.size());
            Object obj3 = null;
            while (true) {
                if (!listIterator.hasPrevious()) {
                    obj3 = null;
                    break;
                }
                obj3 = listIterator.previous();
                if (((RestoreSummary) obj3).complete) {
                    break;
                }
            }
            RestoreSummary restoreSummary2 = (RestoreSummary) obj3;
            // Only revisions are compared, so the complete session may sit before or after the
            // incomplete one in the list.
            if (restoreSummary2 != null && restoreSummary2.revision >= restoreSummary.revision) {
                RestoreDetails restoreDetails = DesugarCollections.unmodifiableMap(restoreSummary2.mode).get(5);
                ResultCode resultCode = null;
                if (restoreDetails != null) {
                    // Numbers without a ResultCode map to UNRECOGNIZED, which is not success; a
                    // missing entry 5 leaves resultCode null, which is not success either.
                    ResultCode forNumber = ResultCode.fromNumber(restoreDetails.resultCode);
                    if (forNumber == null) {
                        forNumber = ResultCode.UNRECOGNIZED;
                    }
                    resultCode = forNumber;
                }
                if (resultCode == ResultCode.RESULT_SUCCESS) {
                    RestoreDetails restoreDetails2 = DesugarCollections.unmodifiableMap(restoreSummary.mode).get(5);
                    // An incomplete session without entry 5 has no counter to raise and is
                    // returned as it is.
                    if (restoreDetails2 == null) {
                        return restoreSummary;
                    }
                    MessageBuilder summaryBuilder = restoreSummary.toBuilder();
                    MessageBuilder detailsBuilder = restoreDetails2.toBuilder();
                    // The raised count goes into a rebuilt details message, which replaces entry 5
                    // in a rebuilt summary.
                    int failedCount = restoreDetails2.failedCount + 1;
                    detailsBuilder.copyOnWrite();
                    ((RestoreDetails) detailsBuilder.instance).failedCount = failedCount;
                    summaryBuilder.putMode(5, (RestoreDetails) detailsBuilder.build());
                    return (RestoreSummary) summaryBuilder.build();
                }
                return restoreSummary;
            }
            return restoreSummary;
        }
        return null;
    }

    /** The latest stored session, empty or not; null when there is none. */
    public static final RestoreSummary findLatestSession(RestoreSummaryList restoreSummaryList) {
        List itemsList = restoreSummaryList.items;
        return itemsList.isEmpty() ? null : (RestoreSummary) itemsList.get(itemsList.size() - 1);
    }

    /**
     * Walks backward and returns the first summary with a non-empty mode map, so unlike
     * findLatestSession it skips empty trailing sessions; null when the list is empty or every
     * summary is empty.
     */
    public static final RestoreSummary findLastNonEmptySession(RestoreSummaryList restoreSummaryList) {
        restoreSummaryList.getClass();
        List itemsList = restoreSummaryList.items;
        itemsList.getClass();
        ListIterator listIterator = itemsList.listIterator(itemsList.size());
        while (true) {
            Object obj = null;
            if (!listIterator.hasPrevious()) {
                return null;
            }
            Object previous = listIterator.previous();
            Map unmodifiableMap = DesugarCollections.unmodifiableMap(((RestoreSummary) previous).mode);
            unmodifiableMap.getClass();
            if (!unmodifiableMap.isEmpty()) {
                obj = previous;
            }
            RestoreSummary restoreSummary = (RestoreSummary) obj;
            if (restoreSummary != null) {
                return restoreSummary;
            }
        }
    }

    /**
     * True only when a retryable session exists and its startCount maps to
     * RESTORE_TYPE_OS_MIGRATION_IMPORT; an unknown number maps to UNRECOGNIZED and a missing
     * session leaves the type null, so both give false.
     */
    public static final boolean isOsMigrationImport(RestoreSummaryList restoreSummaryList) {
        restoreSummaryList.getClass();
        RestoreSummary findRetryableSession = findRetryableSession(restoreSummaryList);
        RestoreType restoreType = null;
        if (findRetryableSession != null) {
            RestoreType forNumber = RestoreType.forNumber(findRetryableSession.startCount);
            if (forNumber == null) {
                forNumber = RestoreType.UNRECOGNIZED;
            }
            restoreType = forNumber;
        }
        return restoreType == RestoreType.RESTORE_TYPE_OS_MIGRATION_IMPORT;
    }

    /**
     * Returns the retryable session's secondary items that should be offered. When primary items
     * exist but none is selected, it returns an empty list at once; with no primary items the
     * check is skipped. A secondary app is dropped when a primary item already names it, when its
     * package name is excluded, when its identifier is in allowedPackages, or when its package
     * name or identifier starts with the quoted prefix.
     */
    private final List getFilteredApps(RestoreSummaryList restoreSummaryList) {
        Iterable iterable;
        List collectItems = collectItems(restoreSummaryList);
        if (!collectItems.isEmpty()) {
            if (collectItems.isEmpty()) {
                return EmptyList.INSTANCE;
            }
            Iterator it = collectItems.iterator();
            boolean z = false;
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (((RestoreStatusMessage) it.next()).selected) {
                    z = true;
                    break;
                }
            }
            if (!z) {
                return EmptyList.INSTANCE;
            }
        }
        // A missing session, missing entry 5, null status list or null secondary list each give an
        // empty iterable, so the loop below adds nothing.
        RestoreSummary findRetryableSession = findRetryableSession(restoreSummaryList);
        if (findRetryableSession == null) {
            iterable = EmptyList.INSTANCE;
        } else {
            RestoreDetails restoreDetails = DesugarCollections.unmodifiableMap(findRetryableSession.mode).get(5);
            if (restoreDetails == null) {
                iterable = EmptyList.INSTANCE;
            } else {
                RestoreStatusListMessage statusList = restoreDetails.flags == 5 ? (RestoreStatusListMessage) restoreDetails.details : RestoreStatusListMessage.DEFAULT_INSTANCE;
                if (statusList == null) {
                    iterable = EmptyList.INSTANCE;
                } else {
                    Iterable apps = statusList.secondaryItems;
                    iterable = apps == null ? EmptyList.INSTANCE : apps;
                }
            }
        }
        ArrayList arrayList = new ArrayList();
        nextApp:
        for (Object obj : iterable) {
            RestoreStatusMessage restoreStatusMessage = (RestoreStatusMessage) obj;
            // Skip apps that are already listed in the collected items.
            if (!collectItems.isEmpty()) {
                Iterator it2 = collectItems.iterator();
                while (it2.hasNext()) {
                    RestoreStatusMessage restoreStatusMessage2 = (RestoreStatusMessage) it2.next();
                    // Either field may match the primary's package name: a primary named a.b drops
                    // a secondary whose identifier is a.b even if its own packageName differs.
                    if (StringUtils2.areEqual(restoreStatusMessage2.packageName, restoreStatusMessage.identifier) || StringUtils2.areEqual(restoreStatusMessage2.packageName, restoreStatusMessage.packageName)) {
                        continue nextApp;
                    }
                }
            }
            restoreStatusMessage.getClass();
            if (!excludedPackages.contains(restoreStatusMessage.packageName) && !this.settings.allowedPackages.contains(restoreStatusMessage.identifier)) {
                String packageName = restoreStatusMessage.packageName;
                packageName.getClass();
                if (!StringUtils2.startsWith(packageName, "org.chromium.webapk", false)) {
                    String identifier = restoreStatusMessage.identifier;
                    identifier.getClass();
                    if (!StringUtils2.startsWith(identifier, "org.chromium.webapk", false)) {
                        arrayList.add(obj);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns true when reasonCode maps to any of eight reasons: NOT_INSTALLED_BY_PLAY,
     * FILTERED_BY_PLAY, APP_IS_BLACKLISTED, HAS_DISALLOWED_PERMISSIONS, APP_DOC_PARSE_EXCEPTION,
     * MATCHING_WAS_NOT_DONE, APP_NOT_MATCHED or OTHER. Every other value, including AVAILABLE,
     * UNSPECIFIED and numbers that map to UNRECOGNIZED, gives false.
     */
    private static final boolean isAvailable(RestoreStatusMessage restoreStatusMessage) {
        AppUnavailableReason forNumber = AppUnavailableReason.forNumber(restoreStatusMessage.reasonCode);
        if (forNumber == null) {
            forNumber = AppUnavailableReason.UNRECOGNIZED;
        }
        if (forNumber != AppUnavailableReason.UNAVAILABLE_REASON_NOT_INSTALLED_BY_PLAY) {
            AppUnavailableReason forNumber2 = AppUnavailableReason.forNumber(restoreStatusMessage.reasonCode);
            if (forNumber2 == null) {
                forNumber2 = AppUnavailableReason.UNRECOGNIZED;
            }
            if (forNumber2 != AppUnavailableReason.UNAVAILABLE_REASON_FILTERED_BY_PLAY) {
                AppUnavailableReason forNumber3 = AppUnavailableReason.forNumber(restoreStatusMessage.reasonCode);
                if (forNumber3 == null) {
                    forNumber3 = AppUnavailableReason.UNRECOGNIZED;
                }
                if (forNumber3 != AppUnavailableReason.UNAVAILABLE_REASON_APP_IS_BLACKLISTED) {
                    AppUnavailableReason forNumber4 = AppUnavailableReason.forNumber(restoreStatusMessage.reasonCode);
                    if (forNumber4 == null) {
                        forNumber4 = AppUnavailableReason.UNRECOGNIZED;
                    }
                    if (forNumber4 != AppUnavailableReason.UNAVAILABLE_REASON_HAS_DISALLOWED_PERMISSIONS) {
                        AppUnavailableReason forNumber5 = AppUnavailableReason.forNumber(restoreStatusMessage.reasonCode);
                        if (forNumber5 == null) {
                            forNumber5 = AppUnavailableReason.UNRECOGNIZED;
                        }
                        if (forNumber5 != AppUnavailableReason.UNAVAILABLE_REASON_APP_DOC_PARSE_EXCEPTION) {
                            AppUnavailableReason forNumber6 = AppUnavailableReason.forNumber(restoreStatusMessage.reasonCode);
                            if (forNumber6 == null) {
                                forNumber6 = AppUnavailableReason.UNRECOGNIZED;
                            }
                            if (forNumber6 != AppUnavailableReason.UNAVAILABLE_REASON_MATCHING_WAS_NOT_DONE) {
                                AppUnavailableReason forNumber7 = AppUnavailableReason.forNumber(restoreStatusMessage.reasonCode);
                                if (forNumber7 == null) {
                                    forNumber7 = AppUnavailableReason.UNRECOGNIZED;
                                }
                                if (forNumber7 != AppUnavailableReason.UNAVAILABLE_REASON_APP_NOT_MATCHED) {
                                    AppUnavailableReason forNumber8 = AppUnavailableReason.forNumber(restoreStatusMessage.reasonCode);
                                    if (forNumber8 == null) {
                                        forNumber8 = AppUnavailableReason.UNRECOGNIZED;
                                    }
                                    return forNumber8 == AppUnavailableReason.UNAVAILABLE_REASON_OTHER;
                                }
                                return true;
                            }
                            return true;
                        }
                        return true;
                    }
                    return true;
                }
                return true;
            }
            return true;
        }
        return true;
    }

    /**
     * Ranks a category by its position in the set for the OS type: ordinal 1 uses selectedTypes,
     * ordinal 2 uses visibleTypes, and any other ordinal gives -1. A negative position becomes
     * Integer.MAX_VALUE, so unlisted categories rank after every listed one. Example: MESSAGES
     * with ordinal 1 gives 1, and APP_DATA with ordinal 1 gives Integer.MAX_VALUE; a null category
     * throws NullPointerException at getClass.
     */
    public final int getPriority(RestoreCategory restoreCategory, OsType osType) {
        int af;
        restoreCategory.getClass();
        int ordinal = osType.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                af = -1;
            } else {
                af = CollectionUtils2.indexOf(this.visibleTypes, restoreCategory);
            }
        } else {
            af = CollectionUtils2.indexOf(this.selectedTypes, restoreCategory);
        }
        if (af < 0) {
            return Integer.MAX_VALUE;
        }
        return af;
    }

    /**
     * Keeps the filtered apps that isAvailable accepts, in their filtered order.
     */
    public final List getAvailableApps(RestoreSummaryList restoreSummaryList) {
        restoreSummaryList.getClass();
        Iterable<RestoreStatusMessage> filteredApps = getFilteredApps(restoreSummaryList);
        ArrayList arrayList = new ArrayList();
        for (Object obj : filteredApps) {
            if (isAvailable((RestoreStatusMessage) obj)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Available apps come first, then unavailable ones; each half recomputes getFilteredApps. An
     * app rejected by isAvailable whose reason is AVAILABLE or UNSPECIFIED appears in neither
     * half.
     */
    public final List getAllApps(RestoreSummaryList restoreSummaryList) {
        restoreSummaryList.getClass();
        return CollectionUtils2.plus(getAvailableApps(restoreSummaryList), getUnavailableApps(restoreSummaryList));
    }

    /**
     * Keeps the filtered apps that isAvailable rejects, except those whose reason is AVAILABLE or
     * UNSPECIFIED; a reason number that maps to UNRECOGNIZED is kept here.
     */
    public final List getUnavailableApps(RestoreSummaryList restoreSummaryList) {
        restoreSummaryList.getClass();
        Iterable<RestoreStatusMessage> filteredApps = getFilteredApps(restoreSummaryList);
        ArrayList arrayList = new ArrayList();
        for (Object obj : filteredApps) {
            RestoreStatusMessage restoreStatusMessage = (RestoreStatusMessage) obj;
            if (!isAvailable(restoreStatusMessage)) {
                AppUnavailableReason forNumber = AppUnavailableReason.forNumber(restoreStatusMessage.reasonCode);
                if (forNumber == null) {
                    forNumber = AppUnavailableReason.UNRECOGNIZED;
                }
                if (forNumber != AppUnavailableReason.UNAVAILABLE_REASON_AVAILABLE) {
                    AppUnavailableReason forNumber2 = AppUnavailableReason.forNumber(restoreStatusMessage.reasonCode);
                    if (forNumber2 == null) {
                        forNumber2 = AppUnavailableReason.UNRECOGNIZED;
                    }
                    if (forNumber2 != AppUnavailableReason.UNAVAILABLE_REASON_UNSPECIFIED) {
                        arrayList.add(obj);
                    }
                }
            }
        }
        return arrayList;
    }
}
