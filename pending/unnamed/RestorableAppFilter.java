/*
 * Sorts the apps recorded in a restore request's sessions into installable and unavailable lists,
 * and ranks data categories for a device OS. getInstallableApps and getUnavailableApps each call
 * getRestorableApps. That method takes the step-5 summaries already listed across all sessions
 * (uniqueAppsByPackage) and the candidate summaries of the session picked by findLatestSession,
 * drops matches and excluded packages, and returns the rest. The two callers then split the result
 * by isKnownUnavailableReason. The only per-instance state is the flag value passed in, whose b
 * collection removes more candidates, plus the category sets read by getTypePriority.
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

public final class RestorableAppFilter {
    /**
     * Its b collection is checked against each candidate's c in getRestorableApps, and a match
     * drops that candidate.
     */
    private final DeviceConfigFlagValue deviceConfig;
    public final Set primaryTypes = primaryDataTypes;
    public final Set secondaryTypes = secondaryDataTypes;
    /**
     * Built once in the constructor from primaryTypes and then secondaryTypes. Categories found in
     * both, such as APPS or CALENDARS, are held once since this is a Set.
     */
    public final Set allTypes;
    public static final ClassNameLogger logger = ClassNameLogger.i("com/google/android/apps/restore/onboarding/setupcompanion/common/SetupCompanionDataHelper");
    /**
     * Read by getTypePriority when the DeviceOs ordinal is 1.
     */
    private static final Set primaryDataTypes = KotlinCollections.aQ((Object[]) new DataCategory[]{DataCategory.APPS, DataCategory.MESSAGES, DataCategory.MMS, DataCategory.CALL_LOGS, DataCategory.CONTACTS, DataCategory.PHOTOS_AND_VIDEOS, DataCategory.MUSIC, DataCategory.DOCUMENTS, DataCategory.CONSENT, DataCategory.CALENDARS, DataCategory.NOTES, DataCategory.RECORDINGS, DataCategory.SETTINGS, DataCategory.DOWNLOADS});
    /**
     * Read by getTypePriority when the DeviceOs ordinal is 2. It shares many categories with the
     * primary set but also has ones such as WALLPAPER and WIFI_CREDENTIALS.
     */
    private static final Set secondaryDataTypes = KotlinCollections.aQ((Object[]) new DataCategory[]{DataCategory.ACCESSIBILITY_SETTINGS, DataCategory.ALARMS, DataCategory.APPS, DataCategory.CALENDARS, DataCategory.CALL_LOGS, DataCategory.CONTACTS, DataCategory.FILES_AND_FOLDERS, DataCategory.HOME_SCREEN_LAYOUT, DataCategory.MESSAGES, DataCategory.MUSIC, DataCategory.NOTES, DataCategory.PASSWORDS_AND_PASSKEYS, DataCategory.PHOTOS_AND_VIDEOS, DataCategory.PHOTOS, DataCategory.RECORDINGS, DataCategory.SETTINGS, DataCategory.VIDEOS, DataCategory.WALLPAPER, DataCategory.WIFI_CREDENTIALS});
    /**
     * Matched against a candidate's g in getRestorableApps. A match keeps that candidate out of
     * every list this class returns.
     */
    private static final Set excludedPackages = KotlinCollections.aQ((Object[]) new String[]{"com.fitbit.FitbitMobile", "com.google.android.apps.adm", "com.google.android.apps.docs.editors.docs", "com.google.android.apps.kids.familylink", "com.google.android.apps.chromecast.app", "com.google.android.keep", "com.google.android.apps.magazines", "com.google.android.apps.subscriptions.red", "com.google.android.apps.nbu.paisa.user", "com.google.android.apps.translate", "com.google.android.apps.walletnfcrel", "com.google.android.apps.labs.language.tailwind", "com.google.android.apps.wear.companion", "com.google.android.apps.pixel.health", "com.google.ar.core", "com.google.android.safetycore", "com.google.android.contactkeys", "com.google.android.apps.pixel.psi", "com.google.android.apps.credentialmanager", "com.google.android.apps.bard", "com.google.android.verifier"});
    /**
     * Four ItemResult values. RESULT_SUCCESS is not among them.
     */
    public static final Set nonSuccessResults = KotlinCollections.aQ((Object[]) new ItemResult[]{ItemResult.RESULT_UNSPECIFIED, ItemResult.RESULT_PARTIAL_SUCCESS, ItemResult.RESULT_FAILED, ItemResult.RESULT_SKIPPED});
    public static final Set skippedResults = sgk.D(ItemResult.RESULT_SKIPPED);

    /**
     * Keeps the flag value for getRestorableApps and fills allTypes from the two category sets,
     * passing the primary set first and then adding the secondary one.
     */
    public RestorableAppFilter(DeviceConfigFlagValue flagScope) {
        this.deviceConfig = flagScope;
        Set mutableSet = KotlinCollections.ai(this.primaryTypes);
        KotlinCollections.aq(mutableSet, this.secondaryTypes);
        this.allTypes = mutableSet;
    }

    /**
     * Gathers, in session order, the b list of the step-5 event (key 5 in each session's k map) of
     * every session, then keeps only the first summary seen for each g. Sessions without a step-5
     * event add nothing. An event whose b is not 5 contributes the list of
     * BackupSummaryList.DEFAULT_INSTANCE. Example: summaries with g values a, b, a come back as
     * the first a and then b.
     */
    public static final List uniqueAppsByPackage(RestoreRequestList restoreRequestList) {
        ArrayList arrayList = new ArrayList();
        Iterator it = restoreRequestList.b.iterator();
        while (it.hasNext()) {
            RestoreStepEvent restoreStepEvent = (RestoreStepEvent) DesugarCollections.unmodifiableMap(((SessionState) it.next()).k).get(5);
            if (restoreStepEvent != null) {
                ProtoRepeatedList summaries = (restoreStepEvent.b == 5 ? (BackupSummaryList) restoreStepEvent.c : BackupSummaryList.DEFAULT_INSTANCE).b;
                summaries.getClass();
                arrayList.addAll(summaries);
            }
        }
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            // HashSet.add returns false for a g already seen, so later duplicates are dropped and
            // first-seen order is kept.
            if (hashSet.add(((BackupSummary) next).g)) {
                arrayList2.add(next);
            }
        }
        return arrayList2;
    }

    /**
     * Considers only sessions with a non-empty k map and picks the last one whose n is false,
     * returning null if there is none. If the last session with n true has a d not below that
     * one's, and its step-5 result is RESULT_SUCCESS, the unflagged session is rebuilt with a
     * higher step-5 g. Every other case returns the unflagged session as is.
     */
    public static final SessionState findLatestSession(RestoreRequestList restoreRequestList) {
        restoreRequestList.getClass();
        Iterable iterable = (Iterable) restoreRequestList.b;
        iterable.getClass();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            Map map = DesugarCollections.unmodifiableMap(((SessionState) obj).k);
            map.getClass();
            if (!map.isEmpty()) {
                arrayList.add(obj);
            }
        }
        Object latestUnflagged = null;
        ListIterator listIterator = arrayList.listIterator(arrayList.size());
        while (listIterator.hasPrevious()) {
            Object previous = listIterator.previous();
            if (!((SessionState) previous).n) {
                latestUnflagged = previous;
                break;
            }
        }
        SessionState sessionState = (SessionState) latestUnflagged;
        if (sessionState == null) {
            return null;
        }
        Object latestFlagged = null;
        ListIterator listIterator2 = arrayList.listIterator(arrayList.size());
        while (listIterator2.hasPrevious()) {
            Object previous2 = listIterator2.previous();
            if (((SessionState) previous2).n) {
                latestFlagged = previous2;
                break;
            }
        }
        SessionState sessionState2 = (SessionState) latestFlagged;
        // Example: an unflagged d of 10 with a flagged d of 8 returns the unflagged session
        // unchanged. A flagged d of 10 or 12 goes on to the result check.
        if (sessionState2 == null || sessionState2.d < sessionState.d) {
            return sessionState;
        }
        Integer num = 5;
        RestoreStepEvent restoreStepEvent = (RestoreStepEvent) DesugarCollections.unmodifiableMap(sessionState2.k).get(num);
        ItemResult itemResult = null;
        if (restoreStepEvent != null) {
            // A number with no matching ItemResult becomes UNRECOGNIZED, and a missing event
            // leaves null. Both fail the success check below.
            itemResult = ItemResult.forNumber(restoreStepEvent.d);
            if (itemResult == null) {
                itemResult = ItemResult.UNRECOGNIZED;
            }
        }
        if (itemResult != ItemResult.RESULT_SUCCESS) {
            return sessionState;
        }
        RestoreStepEvent restoreStepEvent2 = (RestoreStepEvent) DesugarCollections.unmodifiableMap(sessionState.k).get(num);
        // Without its own step-5 event the unflagged session has no g to raise, so it is returned
        // unchanged.
        if (restoreStepEvent2 == null) {
            return sessionState;
        }
        // A flagged session that is not older succeeded: bump the counter of step 5 on the returned session
        RepeatedFieldMessageBuilder sessionBuilder = sessionState.J();
        RepeatedFieldMessageBuilder eventBuilder = restoreStepEvent2.J();
        // Example: a step-5 g of 3 becomes 4 in the returned session.
        int i = restoreStepEvent2.g + 1;
        eventBuilder.s();
        ((RestoreStepEvent) eventBuilder.b).g = i;
        sessionBuilder.D(5, (RestoreStepEvent) eventBuilder.p());
        return (SessionState) sessionBuilder.p();
    }

    /**
     * Walks the sessions from the end and returns the first one whose k map is non-empty. Returns
     * null when the list is empty or every map is empty. Unlike findLatestSession, it ignores n
     * and never rebuilds the session.
     */
    public static final SessionState findLastNonEmptySession(RestoreRequestList restoreRequestList) {
        restoreRequestList.getClass();
        List list = restoreRequestList.b;
        list.getClass();
        ListIterator listIterator = list.listIterator(list.size());
        while (true) {
            if (listIterator.hasPrevious()) {
                Object previous = listIterator.previous();
                Map map = DesugarCollections.unmodifiableMap(((SessionState) previous).k);
                map.getClass();
                if (!map.isEmpty()) {
                    return (SessionState) previous;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * True only when the session from findLatestSession has an h that maps to
     * RESTORE_TYPE_OS_MIGRATION_IMPORT. No session, or a number that maps to UNRECOGNIZED, gives
     * false.
     */
    public static final boolean isOsMigrationImport(RestoreRequestList restoreRequestList) {
        RestoreType forNumber;
        restoreRequestList.getClass();
        SessionState findLatestSession = findLatestSession(restoreRequestList);
        if (findLatestSession != null) {
            forNumber = RestoreType.forNumber(findLatestSession.h);
            if (forNumber == null) {
                forNumber = RestoreType.UNRECOGNIZED;
            }
        } else {
            forNumber = null;
        }
        return forNumber == RestoreType.RESTORE_TYPE_OS_MIGRATION_IMPORT;
    }

    /**
     * Candidates come from the c list of the step-5 BackupSummaryList of the session chosen by
     * findLatestSession. A candidate is dropped if a listed summary's g matches its c or g under
     * spn.b, if its g is in excludedPackages, or if its c is in the flag value's b. It is also
     * dropped if spj.B holds for either name against org.chromium.webapk. The rest keep their
     * order.
     */
    private final List getRestorableApps(RestoreRequestList restoreRequestList) {
        Iterable iterable;
        List uniqueAppsByPackage = uniqueAppsByPackage(restoreRequestList);
        // With apps already listed, nothing is returned unless one of them has k set
        if (!uniqueAppsByPackage.isEmpty()) {
            if (uniqueAppsByPackage.isEmpty()) {
                return slh.a_2;
            }
            Iterator it = uniqueAppsByPackage.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return slh.a_2;
                } else if (((BackupSummary) it.next()).k) {
                    break;
                }
            }
        }
        // No chosen session, no step-5 event, or a null c list each leave slh.a_2 as the
        // candidates.
        SessionState findLatestSession = findLatestSession(restoreRequestList);
        if (findLatestSession != null) {
            RestoreStepEvent restoreStepEvent = (RestoreStepEvent) DesugarCollections.unmodifiableMap(findLatestSession.k).get(5);
            if (restoreStepEvent == null) {
                iterable = slh.a_2;
            } else {
                // The summary list is in c only when the event's b is 5; otherwise the default
                // instance is read.
                BackupSummaryList backupSummaryList = restoreStepEvent.b == 5 ? (BackupSummaryList) restoreStepEvent.c : BackupSummaryList.DEFAULT_INSTANCE;
                if (backupSummaryList != null) {
                    Iterable iterable2 = backupSummaryList.c;
                    if (iterable2 != null) {
                        iterable = iterable2;
                    } else {
                        iterable = slh.a_2;
                    }
                } else {
                    iterable = slh.a_2;
                }
            }
        } else {
            iterable = slh.a_2;
        }
        ArrayList arrayList = new ArrayList();
        outer:
        for (Object obj : iterable) {
            BackupSummary backupSummary = (BackupSummary) obj;
            if (!uniqueAppsByPackage.isEmpty()) {
                // Skip apps that are already among the listed ones
                for (BackupSummary backupSummary2 : (List<BackupSummary>) uniqueAppsByPackage) {
                    if (spn.b(backupSummary2.g, backupSummary.c) || spn.b(backupSummary2.g, backupSummary.g)) {
                        continue outer;
                    }
                }
            }
            backupSummary.getClass();
            // The checks run in order: excluded package, flag-value names, then the
            // org.chromium.webapk test on g and then on c. Any hit skips the candidate.
            if (!excludedPackages.contains(backupSummary.g)) {
                if (this.deviceConfig.b.contains(backupSummary.c)) {
                    continue;
                } else {
                    String packageName = backupSummary.g;
                    packageName.getClass();
                    if (!spj.B(packageName, "org.chromium.webapk", false)) {
                        String otherPackageName = backupSummary.c;
                        otherPackageName.getClass();
                        if (!spj.B(otherPackageName, "org.chromium.webapk", false)) {
                            arrayList.add(obj);
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns true when m maps to one of eight reasons: NOT_INSTALLED_BY_PLAY, FILTERED_BY_PLAY,
     * APP_IS_BLACKLISTED, HAS_DISALLOWED_PERMISSIONS, APP_DOC_PARSE_EXCEPTION,
     * MATCHING_WAS_NOT_DONE, APP_NOT_MATCHED or OTHER. Each step maps m again and treats an
     * unmapped number as UNRECOGNIZED, which matches none of these and gives false. AVAILABLE and
     * UNSPECIFIED also give false.
     */
    private static final boolean isKnownUnavailableReason(BackupSummary backupSummary) {
        int reasonCode = backupSummary.m;
        AppUnavailableReason forNumber3 = AppUnavailableReason.forNumber(reasonCode);
        AppUnavailableReason appUnavailableReason2 = AppUnavailableReason.UNAVAILABLE_REASON_NOT_INSTALLED_BY_PLAY;
        boolean isKnown = true;
        if ((forNumber3 == null ? AppUnavailableReason.UNRECOGNIZED : forNumber3) != appUnavailableReason2) {
            AppUnavailableReason forNumber4 = AppUnavailableReason.forNumber(reasonCode);
            AppUnavailableReason appUnavailableReason3 = AppUnavailableReason.UNAVAILABLE_REASON_FILTERED_BY_PLAY;
            if ((forNumber4 == null ? AppUnavailableReason.UNRECOGNIZED : forNumber4) != appUnavailableReason3) {
                AppUnavailableReason forNumber5 = AppUnavailableReason.forNumber(reasonCode);
                AppUnavailableReason appUnavailableReason4 = AppUnavailableReason.UNAVAILABLE_REASON_APP_IS_BLACKLISTED;
                if ((forNumber5 == null ? AppUnavailableReason.UNRECOGNIZED : forNumber5) != appUnavailableReason4) {
                    AppUnavailableReason forNumber6 = AppUnavailableReason.forNumber(reasonCode);
                    AppUnavailableReason appUnavailableReason5 = AppUnavailableReason.UNAVAILABLE_REASON_HAS_DISALLOWED_PERMISSIONS;
                    if ((forNumber6 == null ? AppUnavailableReason.UNRECOGNIZED : forNumber6) != appUnavailableReason5) {
                        AppUnavailableReason forNumber7 = AppUnavailableReason.forNumber(reasonCode);
                        AppUnavailableReason appUnavailableReason6 = AppUnavailableReason.UNAVAILABLE_REASON_APP_DOC_PARSE_EXCEPTION;
                        if ((forNumber7 == null ? AppUnavailableReason.UNRECOGNIZED : forNumber7) != appUnavailableReason6) {
                            AppUnavailableReason forNumber8 = AppUnavailableReason.forNumber(reasonCode);
                            AppUnavailableReason appUnavailableReason7 = AppUnavailableReason.UNAVAILABLE_REASON_MATCHING_WAS_NOT_DONE;
                            if ((forNumber8 == null ? AppUnavailableReason.UNRECOGNIZED : forNumber8) != appUnavailableReason7) {
                                AppUnavailableReason forNumber9 = AppUnavailableReason.forNumber(reasonCode);
                                AppUnavailableReason appUnavailableReason8 = AppUnavailableReason.UNAVAILABLE_REASON_APP_NOT_MATCHED;
                                if ((forNumber9 == null ? AppUnavailableReason.UNRECOGNIZED : forNumber9) != appUnavailableReason8) {
                                    AppUnavailableReason forNumber10 = AppUnavailableReason.forNumber(reasonCode);
                                    if (forNumber10 == null) {
                                        forNumber10 = AppUnavailableReason.UNRECOGNIZED;
                                    }
                                    if (forNumber10 != AppUnavailableReason.UNAVAILABLE_REASON_OTHER) {
                                        isKnown = false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return isKnown;
    }

    /**
     * Looks the category up in primaryTypes for DeviceOs ordinal 1 and in secondaryTypes for
     * ordinal 2, through KotlinCollections.G; any other ordinal starts at -1. Any negative value
     * becomes Integer.MAX_VALUE, so ordinal 0 always yields Integer.MAX_VALUE. deviceOs must be
     * non-null because its ordinal is read.
     */
    public final int getTypePriority(DataCategory dataCategory, DeviceOs deviceOs) {
        int i;
        dataCategory.getClass();
        int ordinal = deviceOs.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                i = -1;
            } else {
                i = KotlinCollections.G(this.secondaryTypes, dataCategory);
            }
        } else {
            i = KotlinCollections.G(this.primaryTypes, dataCategory);
        }
        if (i >= 0) {
            return i;
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Keeps the restorable apps for which isKnownUnavailableReason is true, in the order
     * getRestorableApps gives them.
     */
    public final List getInstallableApps(RestoreRequestList restoreRequestList) {
        restoreRequestList.getClass();
        Iterable restorableApps = getRestorableApps(restoreRequestList);
        ArrayList arrayList = new ArrayList();
        for (Object obj : restorableApps) {
            if (isKnownUnavailableReason((BackupSummary) obj)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Computes getRestorableApps twice, once through each list method, and passes the installable
     * list and then the unavailable list to KotlinCollections.X. An app whose reason is AVAILABLE
     * or UNSPECIFIED is in neither list.
     */
    public final List getAllApps(RestoreRequestList restoreRequestList) {
        restoreRequestList.getClass();
        return KotlinCollections.X(getInstallableApps(restoreRequestList), getUnavailableApps(restoreRequestList));
    }

    /**
     * Keeps restorable apps for which isKnownUnavailableReason is false and whose m maps to
     * neither AVAILABLE nor UNSPECIFIED. An unmapped m counts as UNRECOGNIZED and is kept.
     * Example: a summary with APP_NOT_MATCHED goes to the installable list instead, and one with
     * AVAILABLE goes to neither.
     */
    public final List getUnavailableApps(RestoreRequestList restoreRequestList) {
        restoreRequestList.getClass();
        Iterable restorableApps = getRestorableApps(restoreRequestList);
        ArrayList arrayList = new ArrayList();
        for (Object obj : restorableApps) {
            BackupSummary backupSummary = (BackupSummary) obj;
            if (!isKnownUnavailableReason(backupSummary)) {
                int reasonCode = backupSummary.m;
                AppUnavailableReason forNumber = AppUnavailableReason.forNumber(reasonCode);
                if (forNumber == null) {
                    forNumber = AppUnavailableReason.UNRECOGNIZED;
                }
                AppUnavailableReason appUnavailableReason2 = AppUnavailableReason.UNAVAILABLE_REASON_AVAILABLE;
                if (forNumber != appUnavailableReason2) {
                    AppUnavailableReason forNumber2 = AppUnavailableReason.forNumber(reasonCode);
                    if (forNumber2 == null) {
                        forNumber2 = AppUnavailableReason.UNRECOGNIZED;
                    }
                    AppUnavailableReason appUnavailableReason3 = AppUnavailableReason.UNAVAILABLE_REASON_UNSPECIFIED;
                    if (forNumber2 != appUnavailableReason3) {
                        arrayList.add(obj);
                    }
                }
            }
        }
        return arrayList;
    }
}
