/*
 * Holds the state and activity-result launchers for the resume-restore screen and turns result
 * codes into how the hosting activity finishes. Legacy callbacks log the code and go through
 * finishActivity3. That method either hands a SetupResult to a lazily built result contract or
 * sends a FinishActivityWithResultEvent, depending on the contracts feature flag. The launcher
 * fields are public and unset at construction, and the two getters report a launcher by name when
 * it is read before assignment.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Lazy;

import java.util.List;

public final class ResumeRestoreFragmentPeer {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/qs/startrestore/ResumeRestoreFragmentPeer");
    public static final Logger3 LOG = Logger3.getLogger("com/google/android/apps/restore/qs/startrestore/ResumeRestoreFragmentPeer");
    /**
     * Fixed list of the four restore types, covering Android and iOS over both USB and Wi-Fi.
     */
    public static final List RESTORE_TYPES = CollectionUtils2.toList(new RestoreType[]{RestoreType.RESTORE_TYPE_ANDROID_USB, RestoreType.RESTORE_TYPE_ANDROID_WIFI,
            RestoreType.RESTORE_TYPE_IOS_USB, RestoreType.RESTORE_TYPE_IOS_WIFI});
    public ActivityResultLauncher usbD2dApiStartContractLauncher;
    public ActivityResultLauncher wifiD2dApiResumeContractLauncher;
    public ActivityResultLauncher cloudRestoreApiStartContractLauncher;
    public ActivityResultLauncher cloudRestoreApiResumeContractLauncher;
    public ActivityResultLauncher legacyUsbD2dApiResumeContractLauncher;
    public ActivityResultLauncher legacyWifiD2dApiStartContractLauncher;
    public final NavRootStateMessage restoreState;
    public final Fragment fragment;
    public final RestoreTypeResolver restoreHelper;
    public final FeatureGate contractFlags;
    /**
     * Created only on first getValue; only the contracts-enabled path of finishActivity3 reads it,
     * so with contracts off the contract is never built.
     */
    private final Lazy resultContractProvider;

    public ResumeRestoreFragmentPeer(NavRootStateMessage restoreState, Fragment fragment, RestoreTypeResolver restoreHelper, FeatureGate contractFlags) {
        // Throws a NullPointerException when fragment is null; the other arguments are stored
        // unchecked.
        fragment.getClass();
        this.restoreState = restoreState;
        this.fragment = fragment;
        this.restoreHelper = restoreHelper;
        this.contractFlags = contractFlags;
        ResultContractFactory factory = new ResultContractFactory(11);
        resultContractProvider = new LazyValue(factory);
    }

    public final ActivityResultLauncher getLegacyUsbD2dApiResumeContractLauncher() {
        ActivityResultLauncher launcher = this.legacyUsbD2dApiResumeContractLauncher;
        if (launcher == null) {
            StringUtils2.throwUninitialized("legacyUsbD2dApiResumeContractLauncher");
            launcher = null;
        }
        return launcher;
    }

    public final ActivityResultLauncher getLegacyWifiD2dApiStartContractLauncher() {
        ActivityResultLauncher launcher = this.legacyWifiD2dApiStartContractLauncher;
        if (launcher == null) {
            StringUtils2.throwUninitialized("legacyWifiD2dApiStartContractLauncher");
            launcher = null;
        }
        return launcher;
    }

    /**
     * With contracts on, a null result is derived from resultCode by D2dFlowResult.fromResultCode
     * and then delivered to the fragment's activity. With contracts off, only resultCode is sent
     * and result is ignored.
     */
    public final void finishActivity3(int resultCode, SetupResult result) {
        Logger2 log = LOG;
        ((LogBuilder) log.atLevel()
                .atSite("com/google/android/apps/restore/qs/startrestore/ResumeRestoreFragmentPeer", "finishActivity", 355,
                "ResumeRestoreFragmentPeer.kt")).logFormat("finishActivity(%s, %s)", resultCode, result);
        if (contractFlags.isContractsEnabled()) {
            ((LogBuilder) log.atLevel()
                    .atSite("com/google/android/apps/restore/qs/startrestore/ResumeRestoreFragmentPeer", "finishActivity",
                    357, "ResumeRestoreFragmentPeer.kt")).logMessage("Using AOJ contracts to handle API calls");
            // Without an explicit result, derive one from the result code.
            SetupResult finalResult = result == null ? D2dFlowResult.fromResultCode(resultCode) : result;
            ((ContractBase) resultContractProvider.getValue()).prepareResult(finalResult).deliverTo(fragment.getActivity());
        } else {
            FlowFactories.sendEvent(fragment, new FinishActivityWithResultEvent(resultCode));
        }
    }

    public final void legacyApiCallback(int resultCode) {
        ((LogBuilder) LOG.atLevel()
                .atSite("com/google/android/apps/restore/qs/startrestore/ResumeRestoreFragmentPeer", "legacyApiCallback",
                347, "ResumeRestoreFragmentPeer.kt")).logWarningFormat("legacyApiCallback resultCode=%s", resultCode);
        finishActivity3(resultCode, null);
    }

    /**
     * For example, code 101 finishes with -1, while code 5 goes through legacyApiCallback and
     * finishes with 5, both with a null result.
     */
    public final void legacyD2dApiContractCallback(int resultCode) {
        ((LogBuilder) LOG.atLevel()
                .atSite("com/google/android/apps/restore/qs/startrestore/ResumeRestoreFragmentPeer",
                "legacyD2dApiContractCallback", 338, "ResumeRestoreFragmentPeer.kt"))
                .logWarningFormat("legacyD2dApiContractCallback resultCode=%s", resultCode);
        // Result code 101 is treated as success.
        if (resultCode == 101) {
            finishActivity3(-1, null);
        } else {
            legacyApiCallback(resultCode);
        }
    }
}
