/*
 * Maps a list of iOS bundle ids to Android packages in the background. It posts the ids to a
 * matching service with a bearer token, parses the per-bundle verdicts and merges in mappings from
 * configuration, then loads details for the packages of free matches. The result is split into a
 * visible list of app details and a hidden list in which each left-out bundle carries a numeric
 * status. buildAppList produces the hidden entries for server verdicts and unanswered ids, and
 * hasDisallowedPermissions drives the permission filter. A request failure or an interrupt yields
 * retry fields plus a hidden list built from all requested ids.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its inputs sit in final fields set once by the constructor, and doInBackground is the only
 * method here that reads them.
 */
public final class AppMatchingTask extends FetchTask {
    public static final int DEFAULT_STATUS;

    @Override
    protected final Object doInBackground(Object[] params) {
        // The early return for a missing context hands this object back with its default field
        // values.
        FetchResult fetchResult = new FetchResult(0);
        final AppFetcherSidecar fetcher = this.fetcher;
        HostActivity context = fetcher.getContext();

        // Without a host activity no request is made: the fetcher's pendingTask is cleared and the
        // default result is returned.
        if (context == null) {
            fetcher.pendingTask = null;
            return fetchResult;
        }

        try {
            RequestFactory requestFactory = new RequestFactory(context);
            List matchedApps;
            Account account = this.account;
            List appIds = this.appIds;
            AccountManager2 tokenProvider = this.authTokenProvider;

            // The account check runs before any logging or network work. Its code 20 reaches
            // retryCode through the RequestException handler at the end.
            if (account == null) {
                throw new RequestException("No user was found on the device", 20, 0L);
            }

            AppMapper.logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/AppMapper", "getMatchingApps", 74, "AppMapper.java").log("A total of %d ios apps were found to map. The app matching service request limit is %d.", appIds.size(), BackupFlags.iosAppMatchingServiceRequestAppsLimit.get());

            // Only the first limit-many ids are sent. With 120 ids and a limit of 100, subList(0,
            // 100) keeps the first 100, and the other 20 never get a server answer. buildAppList
            // later gives them status 8 because it walks the full appIds list.
            if (appIds.size() > ((Integer) BackupFlags.iosAppMatchingServiceRequestAppsLimit.get()).intValue()) {
                AppMapper.logger.atWarning().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/AppMapper", "getMatchingApps", 79, "AppMapper.java").log("Some ios apps are dropped for mapping due to service request limit.");
            }
            List requestIds = appIds.subList(0, Math.min(appIds.size(), ((Integer) BackupFlags.iosAppMatchingServiceRequestAppsLimit.get()).intValue()));
            // Maps bundle id to a PayloadHeader. Its version holds the server verdict and its
            // payload the package name.
            Map matchResults = new HashMap<>();
            // A failed token call becomes code 18, with its exception as the cause. A successful
            // call with a null token becomes code 19. Neither reaches the HTTP call.
            ConnectionFuture authFuture = tokenProvider.getAuthToken(account, ConfigProvider4.INSTANCE.getFlags().getAuthScope());
            if (!authFuture.isSuccessful()) {
                Exception authException = authFuture.getException();
                throw new RequestException("Could not get token. Not making HTTP call", authException, 18);
            }
            String authToken = (String)authFuture.getResult();
            if (authToken == null)
            {
                throw new RequestException("Could not authenticate user", 19, 0L);
            }
            Map headers = new HashMap();
            String authHeader = String.format("Bearer %s", authToken);
            headers.put("Authorization", authHeader);
            JSONObject matchRequest;
            // The body has the shape {bundleIds: [...], clientLocale: tag}, where the tag is the
            // default locale in BCP 47 form such as en-US. A JSONException while building it
            // becomes code 21.
            try {
                matchRequest = new JSONObject();
                JSONArray bundleArray = new JSONArray();

                for (final String bundleId : (List<String>) requestIds) {
                    bundleArray.put(bundleId);
                }
                matchRequest.put("bundleIds", bundleArray);
                matchRequest.put("clientLocale", Locale.getDefault().toLanguageTag());
            } catch (JSONException e) {
                throw new RequestException("Could not get construct request body. Not making HTTP call", e, 21);
            }
            /* Send request and parse response.*/
            String response = AppMapper.postJson(requestFactory, AppMatchingConfigs.instance.getAppMatchingConfig().getServiceUrl(), matchRequest, headers);
            String permissionGroup;
            Set supportedPermissions;
            try {
                // Any JSONException in this block aborts the whole match with code 22. That
                // includes a non-JSON body or a translation entry without bundleId, since
                // getString throws. packageName and result are optional.
                JSONObject respJson = new JSONObject(response);
                JSONArray translations = respJson.optJSONArray("translation");
                // A missing translation array leaves matchResults empty, so buildAppList later
                // gives every requested id status 8.
                if (translations != null) {
                    for (int i = 0; i < translations.length(); i++) {
                        JSONObject match = translations.getJSONObject(i);
                        final String bundleId = match.getString("bundleId");
                        PayloadHeader header = new PayloadHeader(0);
                        header.payload = match.optString("packageName", null);
                        String matchCode = match.optString("result", null);
                        // A null result counts as a free match. An entry with only a bundleId
                        // therefore becomes version 1 with a null package name.
                        if (matchCode == null || matchCode.equals("MATCH_FREE")) {
                            header.version = 1;
                        } else if (matchCode.equals("MATCH_PAID")) {
                            header.version = 2;
                        } else if (matchCode.equals("NO_MATCH")) {
                            header.version = 3;
                        } else if (matchCode.equals("BLACKLISTED")) {
                            header.version = 4;
                        } else {
                            AppMapper.logger.atWarning().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/AppMapper", "parseMatchResult", 127, "AppMapper.java").log("Unexpected matching result code from server '%s', assuming not matched", matchCode);
                            header.version = 0;
                        }
                        // A bundleId repeated in the array overwrites its earlier entry.
                        matchResults.put(bundleId, header);
                        AppMapper.logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/service/AppMapper", "getMatchingAppsInternal", 181, "AppMapper.java").log("Server returned app match: %s to app %s (%s)", bundleId, header.payload, matchCode);
                    }
                }
                JSONArray localSupportedPermissions = respJson.optJSONArray("supportedPermissions");
                // An absent array yields null, which skips the whole availability and permission
                // filter below. An empty array yields an empty set, so any unsupported dangerous
                // permission then filters an app.
                if(localSupportedPermissions != null)
                {
                    supportedPermissions = new HashSet();
                    for (int i = 0; i < localSupportedPermissions.length(); i++)
                    {
                        supportedPermissions.add(localSupportedPermissions.getString(i));
                    }
                }
                else
                {
                    supportedPermissions = null;
                }
                // optString returns a default instead of throwing for a missing key, so the group
                // title cannot abort parsing.
                permissionGroup = respJson.optString("localizedAppPermissions");
            } catch (JSONException e) {
                throw new RequestException("Invalid response from server. Could not be parsed.", e, 22);
            }
            // Builds a reverse index from package name to bundle id using version 1 entries only,
            // so paid, unmatched and blacklisted bundles never reach the details load. When two
            // bundles name the same package, HashMap iteration order decides which one survives.
            Map inversedMatches = new HashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>)matchResults.entrySet()) {
                if (((PayloadHeader)entry.getValue()).version == 1) {
                    inversedMatches.put(((PayloadHeader)entry.getValue()).payload, (String) entry.getKey());
                }
            }

            /* Merge with the app mappings from the configuration.*/
            FrozenMap appMatches = FrozenMap.copyOf((Map)Collection$_EL.stream(AppDetailsHelper.parseAppMappings(ConfigProvider4.currentFlags().appMappings, Optional.empty()).entrySet()).filter(new MatcherPredicate(appIds, 11)).filter(new MatcherPredicate(inversedMatches.values(), 12)).collect(Collectors.toMap(new SwitchFunction2(13), new SwitchFunction2(14))));
            // Configured entries replace server entries that have equal keys.
            inversedMatches.putAll(appMatches);

            Set matchedPackageIds = inversedMatches.keySet();
            // Sorting gives the details loader its package ids in natural string order.
            ArrayList packageIdList = new ArrayList(matchedPackageIds);
            Collections.sort(packageIdList);

            AndroidBackupClearcutLogger settings = this.settings;
            boolean useSetupClient = AojArchFlagsProvider.isUsePlaySetupServiceClient();
            PlaySetupServiceClient setupClient = fetcher.listeningExecutor;
            ScheduledExecutorService executor = fetcher.scheduledExecutor;
            AppDetailsHelper metrics = WindowSwitcher.metrics;
            FrozenList appDetailsList = metrics.loadAppDetails(context, account, packageIdList, settings, useSetupClient, setupClient, executor);
            // The loaded list is copied into an ArrayList because it is sorted in place and later
            // shrunk with removeAll.
            ArrayList d2dAppDetailsList = new ArrayList(appDetailsList);

            Collections.sort(d2dAppDetailsList, AppDetails.COMPARATOR);

            /* Fix up the appdetails list with the matchedbundle id*/
            for (AppDetails appDetails : (ArrayList<AppDetails>) d2dAppDetailsList) {
                // Links each detail back to its bundle. A package with no entry in the index gets
                // a null bundleId.
                appDetails.bundleId = (String)inversedMatches.get(appDetails.packageName);
            }

            // The hidden list starts with non-free verdicts and unanswered ids. Store-filtered and
            // permission-filtered entries are appended after them.
            matchedApps = buildAppList(matchResults, appIds, appMatches);
            ArrayList playFilteredApps = new ArrayList();
            Set availablePackageIdSet = new HashSet();
            for (AppDetails appDetails : (ArrayList<AppDetails>) d2dAppDetailsList) {
                availablePackageIdSet.add(appDetails.packageName);
            }

            for (String packageId : (ArrayList<String>) packageIdList) {
                // A matched package that the loader returned no detail for becomes a placeholder.
                // It gets status 5 and its bundleId, but no package name.
                if(!availablePackageIdSet.contains(packageId))
                {
                    AppDetails appDetails = new AppDetails();
                    appDetails.bundleId = (String)inversedMatches.get(packageId);
                    appDetails.status = 5;
                    playFilteredApps.add(appDetails);
                    AppFetcherSidecar.logger.atWarning().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/usb/IosAppFetcherSidecar$IOSFetchTask", "createListOfAppsFilteredByPlay", 261, "IosAppFetcherSidecar.java").log("%s filtered with unavailability reason FILTERED_BY_PLAY", packageId);
                }
            }
            matchedApps.addAll(playFilteredApps);
            // This filter runs only when the response carried supportedPermissions.
            if(supportedPermissions != null)
            {
                // Availability is checked before permissions. With the flag on and reason 3, the
                // app gets status 2. With reason 1 and an unsupported dangerous permission, it
                // gets status 1. With reason 1 and no such permission, continue keeps it visible.
                boolean checkAvailability = ((Boolean) BackupFlags.enableAppFilteringByAvailabilityInD2dMigrate.get()).booleanValue();
                Set<AppDetails> filteredOutApps = new HashSet();
                for (AppDetails appDetails : (ArrayList<AppDetails>) d2dAppDetailsList) {
                    try {
                        if(checkAvailability && appDetails.unavailabilityReason != 1)
                        {
                            AppDetails.logger.atWarning().withLogSite("com/google/android/apps/restore/appdetails/AppDetails", "isAvailable", 479, "AppDetails.java").log("App %s is not available with reason %d", appDetails.packageName, appDetails.unavailabilityReason);
                            appDetails.status = 2;
                        }
                        else if(hasDisallowedPermissions(fetcher.getContext(), appDetails, supportedPermissions))
                        {
                            appDetails.status = 1;
                        }
                        else
                        {
                            // continue skips the log and the add, so the app stays in the visible
                            // list.
                            continue;
                        }
                    }
                    catch (MissingPackageException e)
                    {
                        AppFetcherSidecar.logger.atWarning().withCause(e).withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/usb/IosAppFetcherSidecar$IOSFetchTask", "createListOfFilteredApps", 229, "IosAppFetcherSidecar.java").log("Exception while filtering app %s", appDetails.packageName);
                        // A MissingPackageException from the permission check sets status 3. The
                        // app is still moved to the hidden list.
                        appDetails.status = 3;
                    }
                    AppFetcherSidecar.logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/ui/usb/IosAppFetcherSidecar$IOSFetchTask", "createListOfFilteredApps", 236, "IosAppFetcherSidecar.java").log("%s filtered with unavailability reason %d", appDetails.packageName, appDetails.status);
                    filteredOutApps.add(appDetails);
                }
                // Removal waits until after the loop so the list is not modified while it is being
                // iterated.
                d2dAppDetailsList.removeAll(filteredOutApps);
                matchedApps.addAll(filteredOutApps);
            }

            fetchResult.apps = d2dAppDetailsList;
            fetchResult.hiddenApps = matchedApps;
            fetchResult.groupTitle = permissionGroup;
            return fetchResult;
        } catch (InterruptedException e) {
            ErrorReporter.logError(AppFetcherSidecar.logger.atSevere(), "InterruptedException while fetching the apps from Play store", "com/google/android/apps/pixelmigrate/migrate/ui/usb/IosAppFetcherSidecar$IOSFetchTask", "doInBackground", '\u014b', "IosAppFetcherSidecar.java", e);
            // Restores the interrupt flag so callers can still see the interrupt, and requests a
            // retry with code 17 and no delay.
            Thread.currentThread().interrupt();
            fetchResult.needsRetry = true;
            fetchResult.retryCode = 17;
            fetchResult.retryDelay = 0L;
        } catch (RequestException e) {
            ErrorReporter.logError(AppFetcherSidecar.logger.atSevere(), "AppMapperException while matching apps", "com/google/android/apps/pixelmigrate/migrate/ui/usb/IosAppFetcherSidecar$IOSFetchTask", "doInBackground", '\u0152', "IosAppFetcherSidecar.java", e);
            // The exception's errorCode and httpStatus are copied into retryCode and retryDelay as
            // they are.
            fetchResult.needsRetry = true;
            fetchResult.retryCode = e.errorCode;
            fetchResult.retryDelay = e.httpStatus;
        }
        // Reached only from the two catch blocks. No apps are visible, and buildAppList gets empty
        // maps, so each requested id becomes a status 8 entry. That includes ids cut by the
        // request limit.
        fetchResult.apps = Collections.EMPTY_LIST;
        ArrayList allAppIds = this.appIds;
        FrozenMap noMatches = EmptyFrozenMap.EMPTY;
        fetchResult.hiddenApps = buildAppList(noMatches, allAppIds, noMatches);
        return fetchResult;
    }

    static {
        final int i = 0;
        DEFAULT_STATUS = i;
    }

    public AppMatchingTask(final AppFetcherSidecar fetcher, final Account account, final ArrayList appIds, final AccountManager2 authTokenProvider, final AndroidBackupClearcutLogger settings) {
        // The fetcher goes to the superclass and is also kept here, because doInBackground reads
        // its context, executors and pendingTask.
        super(fetcher);
        this.fetcher = fetcher;
        this.account = account;
        this.appIds = appIds;
        this.authTokenProvider = authTokenProvider;
        this.settings = settings;
    }

    final AppFetcherSidecar fetcher;
    private final AndroidBackupClearcutLogger settings;
    public final ArrayList appIds;
    public final Account account;
    private final AccountManager2 authTokenProvider;

    /* True when the app requests a dangerous permission that is not in the supported set. */
    private static boolean hasDisallowedPermissions(final Context context, final AppDetails appDetails, final Set supportedPermissions) throws MissingPackageException {
        // An app flagged with ignorePermissions is never filtered for permissions.
        if (appDetails.ignorePermissions) {
            return false;
        }
        final List permissions = appDetails.permissions;
        final int count = ((ArrayFrozenList) permissions).size;
        for (int i = 0; i < count; i++) {
            final String permission = (String) permissions.get(i);
            // Only permissions missing from the supported set trigger a PackageManager lookup.
            if (!supportedPermissions.contains(permission)) {
                boolean dangerous = false;
                try {
                    // A permission unknown on this device throws NameNotFoundException. It is
                    // logged and treated as not dangerous, so it never filters the app.
                    final PermissionInfo permissionInfo = context.getPackageManager().getPermissionInfo(permission, 0);
                    // 1 is PermissionInfo.PROTECTION_DANGEROUS. Only the base protection bits are
                    // compared, so extra flag bits do not matter.
                    dangerous = permissionInfo != null && (permissionInfo.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS;
                } catch (PackageManager.NameNotFoundException e) {
                    AppDetails.logger.atWarning().withCause(e).withLogSite("com/google/android/apps/restore/appdetails/AppDetails", "isDangerousPlatformDefinedPermission", 517, "AppDetails.java").log("Permission %s is not found, ignoring it", permission);
                }
                // Returns on the first unsupported dangerous permission. With permissions [CAMERA,
                // INTERNET] and supported {INTERNET}, CAMERA's base level is dangerous, so the
                // result is true and INTERNET is never checked.
                if (dangerous) {
                    AppDetails.logger.atWarning().withLogSite("com/google/android/apps/restore/appdetails/AppDetails", "hasDisallowedPermissions", 494, "AppDetails.java").log("App %s has disallowed permission %s", appDetails.packageName, permission);
                    return true;
                }
                // An unsupported non-dangerous permission is only logged, and the scan goes on.
                AppDetails.logger.atInfo().withLogSite("com/google/android/apps/restore/appdetails/AppDetails", "hasDisallowedPermissions", 497, "AppDetails.java").log("App %s has unsupported non-dangerous permission %s", appDetails.packageName, permission);
            }
        }
        return false;
    }

    /**
     * With appIds [a, b, c], a at version 1 and b at version 3, a is skipped because it is shown
     * through its details. b gets status 4, and c has no result, so it gets status 8 with a null
     * package name.
     */
    private static final List buildAppList(final Map matchResults, final Collection appIds, final Map appMatches) {
        final List appList = new ArrayList<>();
        // Server entries come in HashMap order, followed by unanswered ids in appIds order.
        for (final Map.Entry entry : (Set<Map.Entry>) matchResults.entrySet()) {
            final String bundleId = (String)entry.getKey();
            final PayloadHeader appMatch = (PayloadHeader)entry.getValue();
            if (appMatch.version != 1) {
                final AppDetails appDetails = new AppDetails();
                appDetails.bundleId = bundleId;
                appDetails.packageName = (String) appMatch.payload;
                // Versions map to statuses as 0 to 9, 2 to 6 and 3 to 4. Any other value, such as
                // 4 from BLACKLISTED, maps to 7.
                switch (appMatch.version) {
                    case 0: {
                        appDetails.status = 9;
                        break;
                    }
                    case 1: {
                        break;
                    }
                    case 2: {
                        appDetails.status = 6;
                        break;
                    }
                    case 3: {
                        appDetails.status = 4;
                        break;
                    }
                    default: {
                        appDetails.status = 7;
                        break;
                    }
                }
                appList.add(appDetails);
            }
        }
        for (final String bundleId2 : (Collection<String>) appIds) {
            if (!matchResults.containsKey(bundleId2)) {
                final AppDetails appDetails2 = new AppDetails();
                appDetails2.bundleId = bundleId2;
                appDetails2.packageName = null;
                appDetails2.status = 8;
                appList.add(appDetails2);
            }
        }
        // With the name-and-icon flag on, the list is narrowed by a predicate built over
        // appMatches and collected into a new collection from the supplier.
        if (AppMatchingConfigs.isFetchingIosAppNameAndIcon()) {
            return (List)Collection$_EL.stream(appList).filter(new MatcherPredicate(appMatches, 13)).collect(Collectors.toCollection(new DefaultSupplier(8)));
        }
        return appList;
    }
}
