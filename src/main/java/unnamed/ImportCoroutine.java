/*
 * Imports a batch of backed-up apps from an ImportRequest. It records the batch's export problems,
 * splits items by installation state, and matches the usable ones to Android packages by a remote
 * matcher, a local fallback, a local mapping or a first-party override. It then drops packages
 * that are already installed, fetches compatible store documents for the rest, and appends one
 * InstalledAppResult per app to the importer's shared lists. Counts go into a fresh
 * ImporterCounter and are merged into the importer's shared event summary in the finally block,
 * unless the coroutine is only suspending. State carried across suspensions lives in the saved
 * fields, selected by label.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcelable;

import j$.util.concurrent.ConcurrentMap$_EL;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * A two-argument SuspendLambda driven as a state machine. Label 0 starts fresh, 1 and 2 resume
 * after a remote match call, and 3 resumes after the document fetch. A single run suspends at most
 * twice: once in matching and once in the fetch.
 */
final class ImportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The run's ImporterCounter, saved before every suspension so the resumed call keeps adding to
     * the same counts.
     */
    Object savedSummary;
    /**
     * Holds the List of AppInfo2 while waiting in states 1 and 2, and the package-to-AppInfo2 Map
     * while waiting in state 3.
     */
    Object savedApps;
    /**
     * The set of not-yet-installed package names sent to the document fetch, restored only in
     * state 3.
     */
    Object savedPackages;
    /**
     * Resume point. It is set just before each suspending call and read at the top of
     * invokeSuspend.
     */
    int label;
    final InstalledAppResultsProvider importer;
    final ImportRequest request;

    public ImportCoroutine(InstalledAppResultsProvider installedappsimporter, ImportRequest importrequest, Continuation continuation) {
        // Arity 2 matches Function2: a CoroutineScope receiver plus the continuation.
        super(2, continuation);
        this.importer = installedappsimporter;
        this.request = importrequest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance through create, so the label and saved fields start
        // clean, and runs it from state 0.
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((ImportCoroutine) create).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any suspending call that returns this marker means the coroutine has parked, and the
        // same marker must be returned upward.
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i2 = this.label;
        InstalledAppResultsProvider installedappsimporter = this.importer;
        ImporterCounter eventsummarybuilder;
        // These stay null unless the current state needs them; each resume branch restores only
        // what its own state saved.
        List arrayList4 = null;
        Map linkedHashMap = null;
        Set packageNames = null;
        if (i2 == 0) {
            // On a fresh start the incoming value is a Result, and a failure stored in it is
            // thrown here before any work.
            CollectionUtils2.throwOnFailure(obj);
            ImportRequest importrequest = this.request;
            ImporterCounter eventSummaryBuilder = InstalledAppResultsProvider.getEventSummary(installedappsimporter);
            Dimensions2 exportsummary = importrequest.target;
            // A missing target is replaced by the default instance on every read below, so no null
            // check fails later.
            if (exportsummary == null) {
                exportsummary = Dimensions2.DEFAULT_INSTANCE;
            }
            exportsummary.getClass();
            // This return happens before the try, so the finally block does not run: nothing is
            // reported and the total item count is left unchanged.
            if (eventSummaryBuilder.checkEndpointNotReady(exportsummary, ResourceType.RESOURCE_TYPE_APPS)) {
                return Unit.INSTANCE;
            }
            // Per-run counter; its totals reach the importer's shared summary only through the
            // merge in finally.
            eventsummarybuilder = new ImporterCounter();
            Dimensions2 exportsummary1 = importrequest.target;
            // The target's startTime, narrowed to int, is counted as untransferable items; zero or
            // negative values add nothing.
            int i3 = (int) (exportsummary1 == null ? Dimensions2.DEFAULT_INSTANCE : exportsummary1).startTime;
            if (i3 > 0) {
                ((LogRecord) InstalledAppResultsProvider.getLogger().atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "import$<anonymous>", 175, "InstalledAppsImporter.kt")).log("ExportFailureSummary: untransferable item count: %d", i3);
                eventsummarybuilder.addExportUntransferrable(i3);
            }
            Dimensions2 exportsummary2 = importrequest.target;
            // Likewise endTime is counted as failed export items when positive.
            int i4 = (int) (exportsummary2 == null ? Dimensions2.DEFAULT_INSTANCE : exportsummary2).endTime;
            if (i4 > 0) {
                ((LogRecord) InstalledAppResultsProvider.getLogger().atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "import$<anonymous>", 180, "InstalledAppsImporter.kt")).log("ExportFailureSummary: failed item count: %d", i4);
                eventsummarybuilder.addExportFailure(i4);
            }
            Dimensions2 exportsummary3 = importrequest.target;
            // Failure messages are copied into the counter only when at least one exists.
            if ((exportsummary3 == null ? Dimensions2.DEFAULT_INSTANCE : exportsummary3).failureMessages.size() > 0) {
                Dimensions2 exportsummary4 = importrequest.target;
                if (exportsummary4 == null) {
                    exportsummary4 = Dimensions2.DEFAULT_INSTANCE;
                }
                exportsummary4.failureMessages.getClass();
                eventsummarybuilder.addExportFailureMessages(exportsummary4.failureMessages);
            }
            // Example: a prior total of 5, a request of 8 values, 2 untransferable and 1 failed
            // gives a new total of 16.
            int f = InstalledAppResultsProvider.getTotalItemCount(installedappsimporter) + (importrequest.values.size() + i3 + i4);
            InstalledAppResultsProvider.setTotalItemCount(installedappsimporter, f);
        } else if (i2 == 1 || i2 == 2) {
            arrayList4 = (List) this.savedApps;
            eventsummarybuilder = (ImporterCounter) this.savedSummary;
        } else {
            packageNames = (Set) this.savedPackages;
            linkedHashMap = (Map) this.savedApps;
            eventsummarybuilder = (ImporterCounter) this.savedSummary;
        }
        // The summary is reported on every exit except a suspension.
        boolean suspended = false;
        // Everything below shares one exception handler and one finally, so both the early returns
        // and a thrown error still report counts.
        try {
            if (i2 == 0 || i2 == 1 || i2 == 2) {
                // True only when resuming in state 1; on a fresh start it is overwritten from the
                // fallback setting further down.
                boolean remoteWithFallback = i2 == 1;
                AppMatchResults appMatchOutcomeD = null;
                Account accountG = null;
                List list = null;
                if (i2 == 0) {
                    accountG = installedappsimporter.getAccount();
                    Iterable values = this.request.values;
                    values.getClass();
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    // Splits the request by installation state: items the importer accepts go to
                    // the first list and the rest to the second.
                    for (Object next : values) {
                        AppInstallationState forNumber = AppInstallationState.forNumber(((BackupItem) next).kind);
                        if (forNumber == null) {
                            forNumber = AppInstallationState.UNRECOGNIZED;
                        }
                        if (installedappsimporter.isAppAvailable(forNumber)) {
                            arrayList2.add(next);
                        } else {
                            arrayList3.add(next);
                        }
                    }
                    Pair2 pair = new Pair2(arrayList2, arrayList3);
                    list = (List) pair.first();
                    // Each rejected item is logged with its state name and counted once as
                    // ignored.
                    for (BackupItem backupItem : (List<BackupItem>) pair.second()) {
                        // The payload is read as AppInfo2 only when flags equals 2; otherwise the
                        // default AppInfo2 is used.
                        AppInfo2 appInfo = backupItem.flags == 2 ? (AppInfo2) backupItem.payload : AppInfo2.DEFAULT_INSTANCE;
                        appInfo.bundleId.getClass();
                        LogRecord logRecordI = (LogRecord) InstalledAppResultsProvider.getLogger().atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "import$<anonymous>", 196, "InstalledAppsImporter.kt");
                        AppInstallationState forNumber2 = AppInstallationState.forNumber(backupItem.kind);
                        if (forNumber2 == null) {
                            forNumber2 = AppInstallationState.UNRECOGNIZED;
                        }
                        logRecordI.log("Ignoring iOS app with bundle identifier %s due to its installation state: %s.", appInfo.bundleId, forNumber2.name());
                        eventsummarybuilder.addIgnored(AppMatchResult.IN_APPS_TO_IGNORE, 1);
                    }
                    arrayList4 = new ArrayList();
                    // Builds the app list that matching works on, in request order.
                    for (BackupItem backupItem2 : (List<BackupItem>) list) {
                        AppInfo2 appInfo2 = backupItem2.flags == 2 ? (AppInfo2) backupItem2.payload : AppInfo2.DEFAULT_INSTANCE;
                        ((LogRecord) InstalledAppResultsProvider.getLogger().atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "import$<anonymous>$<anonymous>$<anonymous>", 208, "InstalledAppsImporter.kt")).log("Processing iOS app with bundle identifier %s for import.", appInfo2.bundleId);
                        if (appInfo2 != null) {
                            arrayList4.add(appInfo2);
                        }
                    }
                    // Returning inside the try still runs the finally block, so the ignored counts
                    // from the split are reported.
                    if (arrayList4.isEmpty()) {
                        ((LogRecord) InstalledAppResultsProvider.getLogger().atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "import$<anonymous>", 213, "InstalledAppsImporter.kt")).log("No installed apps to import.");
                        return Unit.INSTANCE;
                    }
                    remoteWithFallback = InstalledAppResultsProvider.isLocalFallbackEnabled(installedappsimporter);
                    // With fallback off the remote call sits outside the inner try, so its
                    // exceptions reach the outer handler and the whole batch is marked as failed.
                    if (!remoteWithFallback) {
                        AppMatcherImpl httpClientHolder = InstalledAppResultsProvider.getRemoteMatcher(this.importer);
                        // Counter and app list must be saved before the call, because a suspension
                        // returns out of this method.
                        this.savedSummary = eventsummarybuilder;
                        this.savedApps = arrayList4;
                        this.label = 2;
                        obj = httpClientHolder.matchApps(accountG, list, this);
                        if (obj == coroutineSuspended) {
                            suspended = true;
                            return coroutineSuspended;
                        }
                        appMatchOutcomeD = (AppMatchResults) obj;
                    }
                } else if (i2 == 2) {
                    // Resumed in state 2: a remote failure carried in the Result is rethrown here
                    // into the outer handler.
                    CollectionUtils2.throwOnFailure(obj);
                    appMatchOutcomeD = (AppMatchResults) obj;
                }
                // Only the fallback path wraps the remote call, so a remote failure becomes local
                // matching instead of a failed import.
                if (remoteWithFallback) {
                    // Remote matching; on failure falls back to local matching.
                    try {
                        if (i2 == 0) {
                            AppMatcherImpl httpClientHolder = InstalledAppResultsProvider.getRemoteMatcher(installedappsimporter);
                            this.savedSummary = eventsummarybuilder;
                            this.savedApps = arrayList4;
                            this.label = 1;
                            obj = httpClientHolder.matchApps(accountG, list, this);
                            if (obj == coroutineSuspended) {
                                suspended = true;
                                return coroutineSuspended;
                            }
                        } else {
                            // Resumed in state 1: a stored failure is thrown inside the inner try,
                            // so the fallback still applies.
                            CollectionUtils2.throwOnFailure(obj);
                        }
                        appMatchOutcomeD = (AppMatchResults) obj;
                    } catch (Exception e) {
                        // A cancellation escapes only when the importer is set to rethrow it;
                        // otherwise it is treated like any other remote failure.
                        if (InstalledAppResultsProvider.shouldRethrowCancellation(this.importer) && e instanceof CancellationException) {
                            throw e;
                        }
                        ((LogRecord) ((LogRecord) InstalledAppResultsProvider.getLogger().atWarning()).withCause(e).withInjectedLogSite("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "import$<anonymous>", 228, "InstalledAppsImporter.kt")).log("Failed to get matching apps from remote service. Falling back to local matching.");
                        InstalledAppResultsProvider.getEventCounter(this.importer).increment(DocumentSetupFailure.REMOTE_MATCHING_FAILED, 1);
                        // Local matching runs over the same app list, and the event counter
                        // records that the remote match failed.
                        appMatchOutcomeD = InstalledAppResultsProvider.matchLocally(arrayList4);
                    }
                }
                // Stores the outcome's localizedPermissions on the importer before the per-app
                // loop.
                InstalledAppResultsProvider.setMatchSummary(installedappsimporter, appMatchOutcomeD.localizedPermissions);
                // Package name to AppInfo2 for apps that got a usable package. If two apps map to
                // the same package, the later one replaces the earlier.
                linkedHashMap = new LinkedHashMap();
                for (AppInfo2 appInfo3 : (List<AppInfo2>) arrayList4) {
                    AppMatchEntry appMatchEntry = appMatchOutcomeD.entries.get(appInfo3.bundleId);
                    String str = appMatchEntry != null ? appMatchEntry.getPackageName() : null;
                    int i5;
                    // A missing entry and a result code of 0 both become 1. For example, no entry
                    // gives i5 = 1, which takes case 0, the branch for apps without a server
                    // match.
                    if (appMatchEntry == null || (i5 = appMatchEntry.getMatchResult()) == 0) {
                        i5 = 1;
                    }
                    if (i5 == 0) {
                        throw null;
                    }
                    // Case 1 (code 2) is the server match. Codes 1, 3, 4, 5 and 6 all try the
                    // local routes, and any other code throws NoWhenBranchMatchedException.
                    switch (i5 - 1) {
                        case 0:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            String str3 = appInfo3.bundleId;
                            str3.getClass();
                            // A resolved local mapping wins first, and that app is then treated
                            // like a server match, except that its source is recorded as the local
                            // cache.
                            String str2 = InstalledAppResultsProvider.getAppMapping(installedappsimporter).findResolved(str3);
                            if (str2 != null) {
                                ((LogRecord) InstalledAppResultsProvider.getLogger().atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "import$<anonymous>", 282, "InstalledAppsImporter.kt")).log("Matched iOS app %s to Android app %s using local app mapping.", str3, str2);
                                linkedHashMap.put(str2, appInfo3);
                                InstalledAppResultsProvider.getAppMapping(installedappsimporter).addMapping(appInfo3.bundleId, str2);
                                InstalledAppResultsProvider.getMatchSources(installedappsimporter).put(str3, AppMatchSource.APP_MATCH_SOURCE_LOCAL_CACHE);
                                break;
                            }
                            // Bundle ids with this prefix may only go through the override table;
                            // without an override they are logged and skipped.
                            if (StringUtils.startsWith(str3, "com.apple.", true)) {
                                String str4 = InstalledAppResultsProvider.getAppMapping(installedappsimporter).findOverride(str3);
                                if (str4 != null) {
                                    ((LogRecord) InstalledAppResultsProvider.getLogger().atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "import$<anonymous>", 296, "InstalledAppsImporter.kt")).log("Found first party mapped package %s for iOS app %s. Preparing to install.", str4, str3);
                                    // First-party matches go into a separate map, not into
                                    // linkedHashMap, so they are neither checked for installation
                                    // nor fetched here.
                                    InstalledAppResultsProvider.getFirstPartyApps(installedappsimporter).put(str4, appInfo3);
                                    InstalledAppResultsProvider.getAppMapping(installedappsimporter).addMapping(str3, str4);
                                    InstalledAppResultsProvider.getMatchSources(installedappsimporter).put(str3, AppMatchSource.APP_MATCH_SOURCE_FIRST_PARTY_MAP);
                                    break;
                                }
                                ((LogRecord) InstalledAppResultsProvider.getLogger().atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "import$<anonymous>", 308, "InstalledAppsImporter.kt")).log("Ignoring iOS system app with bundle identifier %s.", str3);
                            } else {
                                ((LogRecord) InstalledAppResultsProvider.getLogger().atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "import$<anonymous>", 313, "InstalledAppsImporter.kt")).log("%s for iOS app %s%s.", MigrationHelpers.describeMatchType(i5), str3, str != null ? HashUtils.concat(str, " to ") : "");
                                // Unmatched non-prefixed apps are still listed as installable,
                                // carrying whatever package the matcher returned and a source of
                                // PLAY_SERVER if it gave one.
                                InstalledAppResultsProvider.getInstallableApps(installedappsimporter).add(new InstalledAppResult(str3, str, Objects.requireNonNull(appInfo3.developerName), false, null, null, false, false, str != null ? AppMatchSource.APP_MATCH_SOURCE_PLAY_SERVER : AppMatchSource.APP_MATCH_SOURCE_UNSPECIFIED, true));
                            }
                            // Reached for a prefixed app with no override and for an unmatched
                            // non-prefixed app; both count as one ignored item with code OTHER.
                            eventsummarybuilder.addIgnored(AppMatchResult.APP_MATCH_RESULT_CODE_OTHER, 1);
                            break;
                        case 1:
                            // A server match without a package name cannot be installed; it is
                            // counted as ignored but still listed, with no package.
                            if (str != null) {
                                ((LogRecord) InstalledAppResultsProvider.getLogger().atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "import$<anonymous>", 253, "InstalledAppsImporter.kt")).log("Matched iOS app %s to Android app %s.", appInfo3.bundleId, str);
                                InstalledAppResultsProvider.getAppMapping(installedappsimporter).addMapping(appInfo3.bundleId, str);
                                linkedHashMap.put(str, appInfo3);
                                InstalledAppResultsProvider.getMatchSources(installedappsimporter).put(appInfo3.bundleId, AppMatchSource.APP_MATCH_SOURCE_PLAY_SERVER);
                                break;
                            }
                            ((LogRecord) InstalledAppResultsProvider.getLogger().atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "import$<anonymous>", 259, "InstalledAppsImporter.kt")).log("Missing package name for match iOS app %s", appInfo3.bundleId);
                            eventsummarybuilder.addIgnored(AppMatchResult.MISSING_PACKAGE_NAME, 1);
                            InstalledAppResultsProvider.getInstallableApps(installedappsimporter).add(new InstalledAppResult(Objects.requireNonNull(appInfo3.bundleId), null, Objects.requireNonNull(appInfo3.developerName), false, null, null, false, false, AppMatchSource.APP_MATCH_SOURCE_UNSPECIFIED, true));
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                // Collects only the packages not yet on the device; they are the only ones sent to
                // the document fetch.
                Map linkedHashMap2 = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    // Installed packages count as a success right away and are listed with both
                    // installed flags set and the match source recorded earlier.
                    if (installedappsimporter.isPackageInstalled((String) entry.getKey())) {
                        ((LogRecord) InstalledAppResultsProvider.getLogger().atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "import$<anonymous>$<anonymous>", 345, "InstalledAppsImporter.kt")).log("Package %s is already installed, ignoring.", entry.getKey());
                        eventsummarybuilder.addSuccess(1);
                        List list2 = InstalledAppResultsProvider.getInstallableApps(installedappsimporter);
                        String str5 = ((AppInfo2) entry.getValue()).bundleId;
                        str5.getClass();
                        String str6 = (String) entry.getKey();
                        String str7 = ((AppInfo2) entry.getValue()).developerName;
                        str7.getClass();
                        Object objOrDefault = ConcurrentMap$_EL.getOrDefault(InstalledAppResultsProvider.getMatchSources(installedappsimporter), ((AppInfo2) entry.getValue()).bundleId, AppMatchSource.APP_MATCH_SOURCE_UNSPECIFIED);
                        objOrDefault.getClass();
                        list2.add(new InstalledAppResult(str5, str6, str7, true, null, null, true, true, (AppMatchSource) objOrDefault, true));
                    } else {
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        linkedHashMap2.put(key, value);
                    }
                }
                // The key view of linkedHashMap2, a subset of linkedHashMap's keys, so every name
                // here has an AppInfo2 entry.
                packageNames = linkedHashMap2.keySet();
                // Nothing left to fetch; returning here still runs the finally block and reports
                // the counts gathered so far.
                if (packageNames.isEmpty()) {
                    ((LogRecord) InstalledAppResultsProvider.getLogger().atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "import$<anonymous>", 372, "InstalledAppsImporter.kt")).log("No compatible iOS apps were found during app matching.");
                    return Unit.INSTANCE;
                }
                String[] packageNameArray = (String[]) packageNames.toArray(new String[0]);
                this.savedSummary = eventsummarybuilder;
                this.savedApps = linkedHashMap;
                this.savedPackages = packageNames;
                this.label = 3;
                // Both the map and the package set are saved, because state 3 needs the map's
                // AppInfo2 values and the set to iterate.
                obj = installedappsimporter.fetchCompatibleDocuments(packageNameArray, this);
                if (obj == coroutineSuspended) {
                    suspended = true;
                    return coroutineSuspended;
                }
            } else {
                CollectionUtils2.throwOnFailure(obj);
            }
            // obj holds the fetched list in both paths: the direct return or the resumed value
            // checked above.
            Iterable list3 = (List) obj;
            ArrayList arrayList5 = new ArrayList();
            for (Parcelable parcelable : (Iterable<Parcelable>) list3) {
                // Only Bundle entries are used for lookups; other Parcelables are skipped here.
                Bundle bundleItem = parcelable instanceof Bundle ? (Bundle) parcelable : null;
                if (bundleItem != null) {
                    arrayList5.add(bundleItem);
                }
            }
            // Map capacity has a floor of 16. Bundles are keyed by their package_name, so a later
            // bundle with the same name replaces the earlier one.
            Map linkedHashMap3 = new LinkedHashMap(StringUtils.coerceAtLeast(CollectionUtils2.checkCapacity(CollectionUtils2.limit(arrayList5, 10)), 16));
            for (Object next3 : arrayList5) {
                linkedHashMap3.put(((Bundle) next3).getString("package_name"), next3);
            }
            // One result per requested package, in insertion order, whether or not a document came
            // back.
            for (String str8 : (Set<String>) packageNames) {
                AppInfo2 appInfo4 = (AppInfo2) CollectionUtils2.getValue(linkedHashMap, str8);
                Bundle bundle = (Bundle) linkedHashMap3.get(str8);
                List list4 = InstalledAppResultsProvider.getInstallableApps(installedappsimporter);
                String str9 = appInfo4.bundleId;
                str9.getClass();
                String string;
                // The store title is used only when the setting allows it and a bundle exists; a
                // null or empty title falls back to the app's developerName.
                if (!InstalledAppResultsProvider.shouldUseStoreTitle(installedappsimporter) || bundle == null) {
                    string = appInfo4.developerName;
                    string.getClass();
                } else {
                    String strString = bundle.getString("title");
                    if (strString != null) {
                        if (strString.length() == 0) {
                            strString = appInfo4.developerName;
                            strString.getClass();
                        }
                        if (strString != null) {
                            string = strString;
                        } else {
                            String str11 = appInfo4.developerName;
                            str11.getClass();
                            string = str11;
                        }
                    } else {
                        String str12 = appInfo4.developerName;
                        str12.getClass();
                        string = str12;
                    }
                }
                String string2 = bundle != null ? bundle.getString("developer_name") : null;
                String string3 = bundle != null ? bundle.getString("icon_url") : null;
                // Missing bundles leave the developer name and icon null and the required flag
                // false.
                boolean z = bundle != null ? bundle.getBoolean("is_required", false) : false;
                Object objOrDefault2 = ConcurrentMap$_EL.getOrDefault(InstalledAppResultsProvider.getMatchSources(installedappsimporter), appInfo4.bundleId, AppMatchSource.APP_MATCH_SOURCE_UNSPECIFIED);
                objOrDefault2.getClass();
                // The fourth argument records whether a document was found for this package.
                list4.add(new InstalledAppResult(str9, str8, string, bundle != null, string2, string3, z, false, (AppMatchSource) objOrDefault2, true));
                if (bundle != null) {
                    ((LogRecord) InstalledAppResultsProvider.getLogger().atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "import$<anonymous>", 418, "InstalledAppsImporter.kt")).log("Package %s found in compatible documents! Preparing to install.", str8);
                    eventsummarybuilder.addSuccess(1);
                } else {
                    ((LogRecord) InstalledAppResultsProvider.getLogger().atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "import$<anonymous>", 421, "InstalledAppsImporter.kt")).log("Package %s not found in compatible documents.", str8);
                    // A package without a document counts as ignored, and its app mappings are
                    // removed so a later run does not reuse them.
                    eventsummarybuilder.addIgnored(AppMatchResult.PACKAGE_NOT_FOUND, 1);
                    InstalledAppResultsProvider.getAppMapping(installedappsimporter).removeMappings(str8);
                }
            }
            // Every Bundle with a package_name becomes a PackageDocument, including any for
            // packages that were not requested.
            List list5 = InstalledAppResultsProvider.getPackageDocuments(this.importer);
            Collection arrayList6 = new ArrayList();
            for (Parcelable parcelable2 : (Iterable<Parcelable>) list3) {
                Bundle bundle2 = parcelable2 instanceof Bundle ? (Bundle) parcelable2 : null;
                String packageName = bundle2 != null ? bundle2.getString("package_name") : null;
                PackageDocument packageDocument = packageName != null ? new PackageDocument(packageName, parcelable2) : null;
                if (packageDocument != null) {
                    arrayList6.add(packageDocument);
                }
            }
            list5.addAll(arrayList6);
        } catch (Exception e3) {
            // Cancellation is rethrown only when the importer is set to do so; otherwise it is
            // logged like any other failure.
            if (InstalledAppResultsProvider.shouldRethrowCancellation(this.importer) && e3 instanceof CancellationException) {
                throw e3;
            }
            ((LogRecord) ((LogRecord) InstalledAppResultsProvider.getLogger().atWarning()).withCause(e3).withInjectedLogSite("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "import$<anonymous>", 439, "InstalledAppsImporter.kt")).log("Failed to import installed apps.");
            ImportResult2 importresult = eventsummarybuilder.snapshot();
            // The items not yet accounted for become failures. Example: 10 requested, 3 successes,
            // 2 ignored and 0 failed gives 5 failures tagged IMPORT_EXCEPTION.
            int e4 = importresult.getSuccessCount() + importresult.getIgnoreCount() + importresult.getFailureCount();
            FailureReason2 failurereason = ImportErrorType2.IMPORT_EXCEPTION;
            int size = this.request.values.size() - e4;
            eventsummarybuilder.addFailure(failurereason, size);
        } finally {
            // Skipped only when suspending, so counts are merged exactly once per run: on
            // completion, on an early return or after an error.
            if (!suspended) {
                ImportResult2 importresult2 = eventsummarybuilder.snapshot();
                InstalledAppResultsProvider.getEventSummary(installedappsimporter).addSuccess(importresult2.getSuccessCount());
                // Only IgnoreReason keys are copied; keys of any other type are logged as severe
                // and dropped.
                for (Map.Entry entry2 : importresult2.getIgnoreReasonToCount().entrySet()) {
                    ErrorCode ignorereasonkey = (ErrorCode) entry2.getKey();
                    int intValue = ((Number) entry2.getValue()).intValue();
                    if (ignorereasonkey instanceof IgnoreReason) {
                        InstalledAppResultsProvider.getEventSummary(installedappsimporter).addIgnored(ignorereasonkey, intValue);
                    } else {
                        ((LogRecord) InstalledAppResultsProvider.getLogger().atSevere().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "import$<anonymous>", 454, "InstalledAppsImporter.kt")).log("Wrongly typed ignore reason %s.", ignorereasonkey);
                    }
                }
                // Likewise only FailureReason2 keys are merged into the shared failure counts.
                for (Map.Entry entry3 : importresult2.getFailureReasonToCount().entrySet()) {
                    ErrorCode errorcode = (ErrorCode) entry3.getKey();
                    int intValue2 = ((Number) entry3.getValue()).intValue();
                    if (errorcode instanceof FailureReason2) {
                        InstalledAppResultsProvider.getEventSummary(installedappsimporter).addFailure(errorcode, intValue2);
                    } else {
                        ((LogRecord) InstalledAppResultsProvider.getLogger().atSevere().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "import$<anonymous>", 461, "InstalledAppsImporter.kt")).log("Wrongly typed failure reason %s.", errorcode);
                    }
                }
                // The export counts recorded at the start of the run are also added to the shared
                // summary here.
                InstalledAppResultsProvider.getEventSummary(installedappsimporter).addExportUntransferrable(importresult2.getExportUntransferrableCount());
                InstalledAppResultsProvider.getEventSummary(installedappsimporter).addExportFailure(importresult2.getExportFailureCount());
                InstalledAppResultsProvider.getEventSummary(installedappsimporter).addExportFailureMessages(importresult2.getExportFailureMessages());
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Creates a new instance over the same importer and request with label 0, which is why
        // invoke always starts at state 0.
        return new ImportCoroutine(this.importer, this.request, continuation);
    }
}
