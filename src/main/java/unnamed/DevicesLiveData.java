/*
 * Loads the list of restorable devices for one account on an executor. fetch() first gets an auth
 * token, then builds a DeviceListOptions and a DeviceListRequest from the restore parameters.
 * processDeviceList sends the request through DeviceFetcher, maps each returned device with
 * VersionCache and keeps those that pass a predicate bound to this object. If the server rejects
 * the token, fetch() clears it, gets a new one and sends the same request once more. Work-profile
 * state, taken from the request flags or from the device policy manager, changes how the token is
 * obtained and one option sent to the server.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.Context;

import j$.util.Collection$_EL;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

/**
 * Fetches the device list for request.account on the given executor. A missing auth token, an
 * IOException or a CloudBackupException makes fetch() return RegularImmutableList.a.
 */
public final class DevicesLiveData extends AsyncLiveData {
    /**
     * Serves as the context for the auth, device policy and Android id lookups. It is also the
     * activity passed to AccountManager.getAuthToken, so that AccountManager can start any prompt
     * the account needs.
     */
    private final Activity activity;
    public final CloudRestoreParams request;
    /** guess: a work-profile restore lists only its parent device (the request's hashed parent id); ineligible encrypted devices are never kept. */
    public final DeviceSelection selection;
    private final DeviceFetcher deviceFetcher;
    private final VersionCache deviceMapper;
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/cloudrestore/models/DevicesLiveData");
    public DevicesLiveData(Activity activity, CloudRestoreParams request, DeviceFetcher deviceFetcher, VersionCache deviceMapper, ExecutorService executor) {
        super(executor);
        this.activity = activity;
        request.getClass();
        this.request = request;
        // The first argument is true for either work-profile request mode. It does not include the
        // device policy check, so a managed profile reached without those request flags still
        // builds its selection with false.
        this.selection = new DeviceSelection(request.isWorkProfileAppsOnly || request.isWorkProfileFullRestore, request.preselectedHashedParentId, false);
        this.deviceFetcher = deviceFetcher;
        deviceMapper.getClass();
        this.deviceMapper = deviceMapper;
    }

    @Override
    public final Object fetch() {
        // An int used as a flag: it becomes 1 only when the request names a preselected restore
        // token.
        int preselected = 0;
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/cloudrestore/models/DevicesLiveData", "fetch", 64, "DevicesLiveData.java")).y("Fetching devices for account: %s.", this.request.account.name);
        try {
            String fetchAuthToken = fetchAuthToken();
            // Without a token, no request is built or sent.
            if (fetchAuthToken == null) {
                return RegularImmutableList.a;
            }
            CloudRestoreParams request = this.request;
            boolean appsOnly = request.isWorkProfileAppsOnly;
            // Apps-only requests force this on, whatever shouldFetchDevicesWithNoBackup says.
            boolean includeDevicesWithoutBackup = appsOnly || request.shouldFetchDevicesWithNoBackup;
            // Unlike the selection flag, this also asks the device policy manager. That check runs
            // only when neither request flag is set, because || stops at the first true operand.
            boolean isWorkProfile = appsOnly || request.isWorkProfileFullRestore || isWorkProfile();
            // A restore token of 0 counts as absent. A request is therefore preselected only with
            // a nonzero token or a non-null hashed token; for example, token 0 with a hashed token
            // set is preselected.
            if (request.preselectedRestoreToken != 0 || request.preselectedHashedRestoreToken != null) {
                preselected = 1;
            }
            // Every option is set the same way: call s() on the builder, take its current message,
            // OR a distinct mask into its b field, and then set the value. The values set are h
            // true, d true, e from includeDevicesWithoutBackup, f false and g from isWorkProfile.
            qpn optionsBuilder = DeviceListOptions.a.p();
            optionsBuilder.s();
            DeviceListOptions options = (DeviceListOptions) optionsBuilder.b;
            options.b |= 128;
            options.h = true;
            optionsBuilder.s();
            DeviceListOptions options2 = (DeviceListOptions) optionsBuilder.b;
            options2.b |= 4;
            options2.d = true;
            optionsBuilder.s();
            DeviceListOptions options3 = (DeviceListOptions) optionsBuilder.b;
            options3.b |= 8;
            options3.e = includeDevicesWithoutBackup;
            optionsBuilder.s();
            DeviceListOptions options4 = (DeviceListOptions) optionsBuilder.b;
            options4.b |= 32;
            options4.f = false;
            optionsBuilder.s();
            DeviceListOptions options5 = (DeviceListOptions) optionsBuilder.b;
            options5.b |= 64;
            options5.g = isWorkProfile;
            // A preselected request uses maxPreselectedDevices, and any other request uses
            // maxDevices. The value is narrowed to int.
            // guess: the preselected-source device count is ProgressFlags.getNumberOfDevicesToReturnWhenSourceKnown.
            int maxDevices = (int) (preselected != 0 ? ProgressFlagsHolder.INSTANCE.cn().getNumberOfDevicesToReturnWhenSourceKnown() : ContactPhotoFlagsHolder.getMaxDevicesGetDevices());
            optionsBuilder.s();
            DeviceListOptions options6 = (DeviceListOptions) optionsBuilder.b;
            options6.b |= 1;
            options6.c = maxDevices;
            CloudRestoreParams request2 = this.request;
            // Mask 512 and the parent id are set only when the request has a hashed parent id.
            // Otherwise neither is touched.
            if (request2.preselectedHashedParentId != null) {
                String parentId = request2.preselectedHashedParentId;
                optionsBuilder.s();
                DeviceListOptions options7 = (DeviceListOptions) optionsBuilder.b;
                options7.b |= 512;
                options7.i = parentId;
            }
            qpn requestBuilder = DeviceListRequest.DEFAULT_INSTANCE.p();
            requestBuilder.s();
            DeviceListRequest listRequest = (DeviceListRequest) requestBuilder.b;
            listRequest.setBits |= 16;
            listRequest.authToken = fetchAuthToken;
            requestBuilder.s();
            DeviceListRequest listRequest2 = (DeviceListRequest) requestBuilder.b;
            DeviceListOptions builtOptions = (DeviceListOptions) optionsBuilder.p();
            // Null check on the built options before they are stored on the request.
            builtOptions.getClass();
            listRequest2.options = builtOptions;
            listRequest2.setBits |= 4096;
            // The request names this device by its Android id, and startTimeMillis is always sent
            // as 0.
            long androidId = AndroidUtils.getAndroidId(this.activity);
            requestBuilder.s();
            DeviceListRequest listRequest3 = (DeviceListRequest) requestBuilder.b;
            listRequest3.setBits |= 2;
            listRequest3.androidId = androidId;
            requestBuilder.s();
            DeviceListRequest listRequest4 = (DeviceListRequest) requestBuilder.b;
            listRequest4.setBits |= 1;
            listRequest4.startTimeMillis = 0L;
            // processDeviceList reads requestBuilder when it is called. The retry below can
            // therefore replace only the token in this same builder and send a request whose other
            // fields are unchanged.
            try {
                return processDeviceList(requestBuilder);
            } catch (ServerAuthException e) {
                ErrorReporter.log(logger.e(), "Auth failure when fetching devices", "com/google/android/apps/pixelmigrate/cloudrestore/models/DevicesLiveData", "fetchDevicesAndHandleAuthFailure", 'p', "DevicesLiveData.java", e);
                Activity activity = this.activity;
                // The builder still holds the first token at this point, so the token read here is
                // the one the server rejected.
                String staleToken = ((DeviceListRequest) requestBuilder.b).authToken;
                AuthTokenClient authClient = AppUtils.component(activity).authClient();
                // Drop the rejected token so that the next fetch gets a fresh one.
                try {
                    Context context = authClient.a;
                    String unusedKey = GoogleAuthUtilKeys.a;
                    GoogleAuthUtil.e(context, staleToken, 0L);
                    TasksClientBuilder.w(null);
                } catch (IOException | AuthException e2) {
                    // Failures while clearing the token are passed to TasksClientBuilder.v and not
                    // rethrown, so a fresh token is still requested even when clearing failed.
                    TasksClientBuilder.v(e2);
                }
                // At most one retry is made. The handler does not loop, and a second auth failure
                // thrown by processDeviceList is not caught by this same catch clause.
                String fetchAuthToken2 = fetchAuthToken();
                if (fetchAuthToken2 != null) {
                    requestBuilder.s();
                    DeviceListRequest listRequest5 = (DeviceListRequest) requestBuilder.b;
                    listRequest5.setBits |= 16;
                    listRequest5.authToken = fetchAuthToken2;
                    return processDeviceList(requestBuilder);
                }
                ((LogBuilder) ((LogBuilder) logger.e()).l("com/google/android/apps/pixelmigrate/cloudrestore/models/DevicesLiveData", "fetchDevicesAndHandleAuthFailure", 117, "DevicesLiveData.java")).v("failed to refresh auth token");
                return RegularImmutableList.a;
            }
        } catch (IOException | CloudBackupException e3) {
            ErrorReporter.log(logger.d(), "Could not fetch devices.", "com/google/android/apps/pixelmigrate/cloudrestore/models/DevicesLiveData", "fetch", 'e', "DevicesLiveData.java", e3);
            return RegularImmutableList.a;
        }
    }

    /**
     * Sends one request and maps each returned device through CaseFunction case 2 with
     * deviceMapper, keeping those accepted by SwitchPredicate case 4 on this object. Mapping is
     * one to one, so any difference in size comes from the filter. For example, 7 devices returned
     * with 5 kept logs that 2 were filtered out, and nothing is logged when none are dropped.
     */
    private final GuavaImmutableList processDeviceList(qpn requestBuilder) throws IOException, ServerAuthException, CloudBackupException {
        DeviceListRequest listRequest = (DeviceListRequest) requestBuilder.p();
        DeviceListResponse response = this.deviceFetcher.fetch(this.activity, listRequest);
        StringUtils2.checkNotNull(response);
        List deviceInfoList = response.devices;
        LevelLogger logger2 = DevicesLiveData.logger;
        ((LogBuilder) ((LogBuilder) logger2.c()).l("com/google/android/apps/pixelmigrate/cloudrestore/models/DevicesLiveData", "processDeviceList", 168, "DevicesLiveData.java")).w("Fetched %d devices.", deviceInfoList.size());
        GuavaImmutableList validDevices = (GuavaImmutableList) Collection$_EL.stream(deviceInfoList).map(new CaseFunction(this.deviceMapper, 2)).filter(new SwitchPredicate(this, 4)).collect(CollectCollectors.a);
        if (deviceInfoList.size() != validDevices.size()) {
            ((LogBuilder) ((LogBuilder) logger2.c()).l("com/google/android/apps/pixelmigrate/cloudrestore/models/DevicesLiveData", "processDeviceList", 175, "DevicesLiveData.java")).w("Filtered out %d invalid devices.", deviceInfoList.size() - validDevices.size());
        }

        return validDevices;
    }


    /**
     * Returns the token, or null when the wait is interrupted or any of the caught failures
     * occurs. Each of those is logged, and fetch() then sends no request.
     */
    private final String fetchAuthToken() {
        try {
            CloudRestoreParams request = this.request;
            // Computed again on each call rather than shared with fetch(), so the device policy
            // check may run more than once per fetch.
            boolean isWorkProfile = request.isWorkProfileAppsOnly || request.isWorkProfileFullRestore || isWorkProfile();
            ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/cloudrestore/models/DevicesLiveData", "fetchAuthToken", 145, "DevicesLiveData.java")).y("isWorkProfile = %s", isWorkProfile);
            // Work profiles use AccountManager with token type "android" unless the flag selects
            // default auth.
            // guess: "default auth" is CloudFlags.isUseGoogleAuthUtilToGetTokenForWorkProfile (AccountsUtils.getAuthToken).
            if (!isWorkProfile || CloudFlagsProvider.INSTANCE.cn().isUseGoogleAuthUtilToGetTokenForWorkProfile()) {
                return AccountsUtils.getAuthToken(this.activity, request.account);
            }
            Activity activity = this.activity;
            Account account = request.account;
            ResultFuture future = new ResultFuture();
            // The callback passes the AccountManager result to AccountsUtils.onAuthTokenResult,
            // which completes future. future.get() then blocks the calling thread until that has
            // happened.
            AccountManager.get(activity).getAuthToken(account, "android", null, activity, accountManagerFuture -> AccountsUtils.onAuthTokenResult(future, accountManagerFuture), null);
            return (String) future.get();
        } catch (InterruptedException e) {
            // Throwing InterruptedException cleared the interrupt status, so it is set again here
            // before null is returned.
            Thread.currentThread().interrupt();
            ErrorReporter.log(logger.d(), "Failed to fetch auth token.", "com/google/android/apps/pixelmigrate/cloudrestore/models/DevicesLiveData", "fetchAuthToken", (char) 151, "DevicesLiveData.java", e);
        } catch (ExecutionException | AuthenticatorException | OperationCanceledException | IOException e2) {
            ErrorReporter.log(logger.d(), "Failed to fetch auth token.", "com/google/android/apps/pixelmigrate/cloudrestore/models/DevicesLiveData", "fetchAuthToken", (char) 156, "DevicesLiveData.java", e2);
        }
        return null;
    }

    private final boolean isWorkProfile() {
        // Any non-null profile owner on the current user counts as a work profile.
        return ((DevicePolicyManager) this.activity.getSystemService("device_policy")).getProfileOwner() != null;
    }
}
