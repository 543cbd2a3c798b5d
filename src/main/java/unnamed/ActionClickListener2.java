/*
 * Handles clicks for many screens of a device restore and OS migration flow in one listener. The
 * int given to the constructor picks a case in onClick, and that case casts target to the type it
 * expects, so the pair must match or a ClassCastException follows. Most cases log the click and
 * then do one of these: call the target's view model, finish the host activity with a result, post
 * an event, or launch another flow. Some cases choose a path from stored state, such as feature
 * checks, account presence or the current network. The listener keeps no state of its own beyond
 * its two constructor values.
 */
package unnamed;
import android.app.Activity;
import androidx.fragment.app.FragmentTransaction;
import com.google.android.gms.location.LocationSettingsRequest;
import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import kotlin.coroutines.Continuation;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;

import com.google.android.setupdesign.items.CheckBoxItem;

import java.util.ArrayList;
import java.util.Objects;

public final class ActionClickListener2 implements View.OnClickListener
{
    // Selects which of the click actions below this listener performs.
    private final int caseId;
    /**
     * The object the chosen case acts on; its runtime type must match what that case casts it to,
     * for example caseId 6 needs a StartRestoreFragmentPeer.
     */
    public final Object target;

    /**
     * Both values are fixed here, so a listener built with caseId 14 runs the IntroFragmentPeer
     * branch on every click.
     */
    public ActionClickListener2(Object target, int i)
    {
        this.caseId = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view)
    {
        // Cases 2 to 5, 7 to 10, 12, 13, 18 and 19 call view.getClass(), which throws
        // NullPointerException for a null view; case 1 passes the view on, and the remaining cases
        // never read it.
        switch(this.caseId)
        {
            // The peer resolves the export view model lazily, on the first getExportViewModel
            // call.
            case 0:
                ((NotesAppSelectorFragmentPeer)this.target).getExportViewModel().confirmDataSelection();
                break;
            // The clicked view is handed to the CheckBoxItem's q method unchanged.
            case 1:
                ((CheckBoxItem)this.target).q(view);
                break;
            case 2:
                view.getClass();
                ((LogBuilder)PermissionsPeer.LOGGER.atInfo()).withCaller("com/google/android/apps/restore/osmigration/export/PermissionsFragmentPeer", "onPrimaryClicked", 169, "PermissionsFragmentPeer.kt").log("Primary clicked");
                final Object obj = this.target;
                final PermissionsPeer permissionsPeer = (PermissionsPeer) obj;
                // With a fatal error, the click builds a settings request holding one location
                // request and passes it to the client's v method. It then attaches a ResultHandler
                // through q and a FailureCallback through p to the returned task; both are built
                // around the same peer.
                if(permissionsPeer.hasFatalError())
                {
                    final Context requireContext = permissionsPeer.fragment.requireContext();
                    final WifiAndLocationSettingsClient client = new WifiAndLocationSettingsClient(requireContext, (short[]) null);
                    final ArrayList list = new ArrayList<>();
                    list.add(CustomD2DProtos.createLocationRequest(102));
                    final Task request = client.v(new LocationSettingsRequest(list, true, false));
                    final MigrationFunctionAdapter migrationFunctionAdapter = new MigrationFunctionAdapter(obj, 2, (char[]) null);
                    request.q(new ResultHandler(migrationFunctionAdapter, 3));
                    request.p(new FailureCallback(obj, 2));
                }
                else
                {
                    // Without a fatal error a permission error must exist; reaching this point
                    // with neither error throws IllegalStateException and the view model is not
                    // called.
                    if(!permissionsPeer.hasPermissionError())
                    {
                        throw new IllegalStateException("No permission errors found!");
                    }
                    permissionsPeer.getViewModel().onContinueFromPermissionScreen();
                }
                break;
            // The secondary button of the same permissions screen ends the export through the view
            // model without checking any error state.
            case 3:
                view.getClass();
                ((LogBuilder)PermissionsPeer.LOGGER.atInfo()).withCaller("com/google/android/apps/restore/osmigration/export/PermissionsFragmentPeer", "onSecondaryClicked", 191, "PermissionsFragmentPeer.kt").log("Secondary clicked");
                ((PermissionsPeer)this.target).getViewModel().finishExport();
                break;
            case 4:
                view.getClass();
                ((LogBuilder)StartExportFragmentPeer.LOGGER.atInfo()).withCaller("com/google/android/apps/restore/osmigration/export/StartExportFragmentPeer", "onPrimaryClicked", 128, "StartExportFragmentPeer.kt").log("Primary clicked");
                // The start is logged under ExportViewModel's logger as startExport, then a
                // TaskRequest built with a null continuation is handed to the view model's
                // runInScope.
                final ExportViewModel viewModel = ((StartExportFragmentPeer)this.target).getViewModel();
                ((LogBuilder)ExportViewModel.logger.atInfo()).withCaller("com/google/android/apps/restore/osmigration/export/ExportViewModel", "startExport", 59, "ExportViewModel.kt").log("startExport");
                viewModel.runInScope(new TaskRequest((Continuation) null, 18, (float[][][]) null));
                break;
            // This mirrors case 3 for the start-export screen: the secondary button ends the
            // export.
            case 5:
                view.getClass();
                ((LogBuilder)StartExportFragmentPeer.LOGGER.atInfo()).withCaller("com/google/android/apps/restore/osmigration/export/StartExportFragmentPeer", "onSecondaryClicked", 133, "StartExportFragmentPeer.kt").log("Secondary clicked");
                ((StartExportFragmentPeer)this.target).getViewModel().finishExport();
                break;
            case 6:
                ((LogBuilder)ConsecutiveTapDetector.logger.atInfo()).withCaller("com/google/android/apps/restore/qs/startrestore/ConsecutiveTapDetector", "registerTap", 35, "ConsecutiveTapDetector.kt").log("tap");
                // Taps are counted on the detector held in
                // StartRestoreFragmentPeer.flowCoordinator.
                final ConsecutiveTapDetector flowCoordinator = ((StartRestoreFragmentPeer)this.target).flowCoordinator;
                final CountDownTimer resetTimer = flowCoordinator.resetTimer;
                // Cancelling before restarting makes the countdown run again in full from this
                // tap, so the timer always measures from the latest tap. This case only increments
                // consecutiveTapCount, with no upper bound.
                resetTimer.cancel();
                ++flowCoordinator.consecutiveTapCount;
                resetTimer.start();
                break;
            case 7:
                view.getClass();
                ((LogBuilder)StartRestoreFragmentPeer.LOGGER.atInfo()).withCaller("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "onPrimaryClicked", 456, "StartRestoreFragmentPeer.kt").log("onPrimaryClicked");
                final StartRestoreFragmentPeer startRestoreFragmentPeer = (StartRestoreFragmentPeer)this.target;
                // Interaction (2, 2) is logged before the restore flow is chosen; case 8 logs (2,
                // 3) for the secondary button of the same screen.
                startRestoreFragmentPeer.messageSender.logInteraction(2, 2);
                startRestoreFragmentPeer.chooseRestoreFlow();
                break;
            case 8:
                view.getClass();
                ((LogBuilder)StartRestoreFragmentPeer.LOGGER.atInfo()).withCaller("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "onSecondaryClicked", 475, "StartRestoreFragmentPeer.kt").log("onSecondaryClicked");
                final Object target = this.target;
                final StartRestoreFragmentPeer startRestoreFragmentPeer2 = (StartRestoreFragmentPeer)target;
                startRestoreFragmentPeer2.messageSender.logInteraction(2, 3);
                // A null suwInfo falls back to SuwInfoMessage.defaultInstance, so the lifecycle
                // check always has a message to read.
                final SuwInfoMessage restoreSuwInfo = startRestoreFragmentPeer2.restoreSettings.suwInfo;
                if(MigrationDataUtil.isOsMigrationEnabled((restoreSuwInfo == null ? SuwInfoMessage.defaultInstance : restoreSuwInfo).lifecycle))
                {
                    final Fragment host = startRestoreFragmentPeer2.host;
                    // Both dialog branches use the same title, message and button texts. They
                    // differ in the builder's theme argument and in the selectors passed to
                    // DialogButtonListener2 (0 or 1) and DismissDialogListener (2 or 0). Only the
                    // tablet branch can add the landscape show listener.
                    if(DeviceUtil.isTablet(host.requireContext()))
                    {
                        ((LogBuilder)StartRestoreFragmentPeer.LOGGER.atInfo()).withCaller("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "showRestoreLaterDialog", 489, "StartRestoreFragmentPeer.kt").log("Using MaterialAlertDialogBuilder");
                        // A theme of 0 makes AlertDialog.Builder use the context's default alert
                        // dialog theme.
                        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(host.requireContext(), 0);
                        dialogBuilder.setTitle(2132018300);
                        dialogBuilder.setMessage(2132018299);
                        dialogBuilder.setPositiveButton(2132017886, new DialogButtonListener2(target, 0));
                        dialogBuilder.setNegativeButton(2132017880, new DismissDialogListener(2));
                        final AlertDialog create = dialogBuilder.create();
                        // The show listener is set before show() so that it is in place when the
                        // dialog first appears; it receives the created dialog.
                        if(DeviceUtil.isLandscape(host.requireContext()))
                        {
                            create.setOnShowListener(new PositiveButtonFocusListener(create, 0));
                        }
                        create.show();
                    }
                    else
                    {
                        ((LogBuilder)StartRestoreFragmentPeer.LOGGER.atInfo()).withCaller("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "showRestoreLaterDialog", 508, "StartRestoreFragmentPeer.kt").log("Using AlertDialogBuilder");
                        new AlertDialog.Builder(host.requireContext()).setTitle(2132018300).setMessage(2132018299).setPositiveButton(2132017886, new DialogButtonListener2(target, 1)).setNegativeButton(2132017880, new DismissDialogListener(0)).create().show();
                    }
                }
                else
                {
                    // When OS migration is not enabled for this lifecycle, no dialog is shown and
                    // the activity finishes without a restore.
                    startRestoreFragmentPeer2.finishActivityWithNoRestore();
                }
                break;
            case 9:
                view.getClass();
                ((LogBuilder)UseOldDeviceFragmentPeer.LOGGER.atInfo()).withCaller("com/google/android/apps/restore/qs/startrestore/UseOldDeviceFragmentPeer", "onPrimaryClicked", 106, "UseOldDeviceFragmentPeer.kt").log("onPrimaryClicked");
                ((LogBuilder)UseOldDeviceFragmentPeer.LOGGER.atInfo()).withCaller("com/google/android/apps/restore/qs/startrestore/UseOldDeviceFragmentPeer", "oemFlow", 123, "UseOldDeviceFragmentPeer.kt").log("oemFlow");
                // The finish is requested by posting an event with result 102 to the host
                // fragment, rather than by finishing the activity here.
                FragmentEvents.postEvent(((UseOldDeviceFragmentPeer)this.target).host, new FinishActivityWithResultEvent(102));
                break;
            case 10:
                view.getClass();
                ((LogBuilder)UseOldDeviceFragmentPeer.LOGGER.atInfo()).withCaller("com/google/android/apps/restore/qs/startrestore/UseOldDeviceFragmentPeer", "onSecondaryClicked", 111, "UseOldDeviceFragmentPeer.kt").log("onSecondaryClicked");
                final UseOldDeviceFragmentPeer useOldDeviceFragmentPeer = (UseOldDeviceFragmentPeer)this.target;
                final NavRootStateMessage navState = useOldDeviceFragmentPeer.navState;
                // Without accounts, the host is asked to finish with result -1 and no restore
                // launcher runs.
                if(!navState.hasAccounts)
                {
                    ((LogBuilder)UseOldDeviceFragmentPeer.LOGGER.atWarning()).withCaller("com/google/android/apps/restore/qs/startrestore/UseOldDeviceFragmentPeer", "setupAsNew", 118, "UseOldDeviceFragmentPeer.kt").log("User skips OEM restore without an account, Not providing any restore flow");
                    FragmentEvents.postEvent(useOldDeviceFragmentPeer.host, new FinishActivityWithResultEvent(-1));
                }
                else
                {
                    ((LogBuilder)UseOldDeviceFragmentPeer.LOGGER.atInfo()).withCaller("com/google/android/apps/restore/qs/startrestore/UseOldDeviceFragmentPeer", "cloudRestoreFlow", 128, "UseOldDeviceFragmentPeer.kt").log("cloudRestoreFlow");
                    // Each nested message falls back to its default instance when null, so name is
                    // read either from restoreType.identity or from the defaults, never from a
                    // null parent.
                    final TransferMessage restoreType = navState.restoreType;
                    final IdentifiersMessage identity = (restoreType == null ? TransferMessage.defaultInstance : restoreType).identity;
                    final String name = (identity == null ? IdentifiersMessage.defaultInstance : identity).name;
                    name.getClass();
                    // The name is read as hex, for example "1f" gives 31. An empty name gives 0.
                    // Read unsigned; non-hex text, or a value wider than 64 bits, throws NumberFormatException.
                    final long parseLong = name.length() > 0 ? Long.parseUnsignedLong(name, 16) : 0L;
                    ActivityResultLauncher legacyCloudRestoreApiStartContractLauncher = useOldDeviceFragmentPeer.cloudRestoreLauncher;
                    if(legacyCloudRestoreApiStartContractLauncher == null)
                    {
                        StringUtils2.reportMissingField("legacyCloudRestoreApiStartContractLauncher");
                        legacyCloudRestoreApiStartContractLauncher = null;
                    }
                    // suwInfo gets the same default-instance fallback as restoreType.
                    SuwInfoMessage navSuwInfo = navState.suwInfo;
                    if(navSuwInfo == null)
                    {
                        navSuwInfo = SuwInfoMessage.defaultInstance;
                    }
                    navSuwInfo.getClass();
                    // sourceLabel comes from the payload only when navState.count is 1, with the
                    // payload cast to SuggestedRestoreTypes; any other count uses the default
                    // instance's label, and Objects.requireNonNull throws if the chosen label is
                    // null. Example: name "1f" sends 31 as the request's long value.
                    legacyCloudRestoreApiStartContractLauncher.launch(new CloudRestoreRequest(navSuwInfo, parseLong, Objects.requireNonNull((navState.count == 1) ? ((SuggestedRestoreTypes)navState.payload).sourceLabel : SuggestedRestoreTypes.defaultInstance.sourceLabel)));
                }
                break;
            case 11:
                ((LogBuilder)UnsupportedSourceFragmentPeer.LOGGER.atInfo()).withCaller("com/google/android/apps/restore/qs/unsupportedsource/UnsupportedSourceFragmentPeer", "onPrimaryClicked", 190, "UnsupportedSourceFragmentPeer.kt").log("onPrimaryClicked");
                final SetupResult instance = SetupResult.INSTANCE;
                ((LogBuilder)UnsupportedSourceFragmentPeer.LOGGER.atInfo()).withCaller("com/google/android/apps/restore/qs/unsupportedsource/UnsupportedSourceFragmentPeer", "finishActivity", 195, "UnsupportedSourceFragmentPeer.kt").logf("finishActivity(%s)", instance);
                // SetupResult.INSTANCE is prepared through the contract read from layoutLazy and
                // delivered to the fragment's hosting activity.
                final UnsupportedSourceFragmentPeer unsupportedSourceFragmentPeer = (UnsupportedSourceFragmentPeer)this.target;
                ((ContractBase)unsupportedSourceFragmentPeer.layoutLazy.getValue()).prepareResult(instance).deliverTo(unsupportedSourceFragmentPeer.fragment.requireActivity());
                break;
            case 12:
                view.getClass();
                ((LogBuilder)WorkProfileSetupFragmentPeer.LOGGER.atInfo()).withCaller("com/google/android/apps/restore/qs/workprofilesetup/WorkProfileSetupFragmentPeer", "onPrimaryClicked", 133, "WorkProfileSetupFragmentPeer.kt").log("onPrimaryClicked - accepted adding work profile");
                final Object obj3 = this.target;
                // Accepting the work profile finishes with code 101 and ProfileResult; case 13
                // finishes with -1 and SetupResult instead.
                final ProfileResult instance2 = ProfileResult.INSTANCE;
                ((WorkProfileSetupFragmentPeer)obj3).finishActivity(101, instance2);
                break;
            case 13:
                view.getClass();
                ((LogBuilder)WorkProfileSetupFragmentPeer.LOGGER.atInfo()).withCaller("com/google/android/apps/restore/qs/workprofilesetup/WorkProfileSetupFragmentPeer", "onSecondaryClicked", 141, "WorkProfileSetupFragmentPeer.kt").log("onSecondaryClicked - skipped added work profile");
                final Object obj4 = this.target;
                final SetupResult instance3 = SetupResult.INSTANCE;
                ((WorkProfileSetupFragmentPeer)obj4).finishActivity(-1, instance3);
                break;
            case 14:
                ((LogBuilder)IntroFragmentPeer.LOGGER.atInfo()).withCaller("com/google/android/apps/restore/restoreanytime/intro/IntroFragmentPeer", "onPrimaryClicked", 328, "IntroFragmentPeer.kt").log("onPrimaryClicked");
                final IntroFragmentPeer introFragmentPeer = (IntroFragmentPeer)this.target;
                introFragmentPeer.messageSender.logInteraction(20, 2);
                ((LogBuilder)IntroFragmentPeer.LOGGER.atInfo()).withCaller("com/google/android/apps/restore/restoreanytime/intro/IntroFragmentPeer", "onPrimaryClicked", 335, "IntroFragmentPeer.kt").logf("isOsMigrationEnabled: %s", introFragmentPeer.featureGate.isOsMigrationRestoreAnytimeEnabled());
                IntroResult introResult;
                // RestoreDeferredResult is chosen only when the gate is off and skipIntro is set,
                // and every other combination gives RestoreAnytimeResult. For example, gate off
                // with skipIntro true defers, while gate on gives RestoreAnytimeResult whatever
                // skipIntro is. The gate is queried again here, after the log line above.
                if(introFragmentPeer.featureGate.isOsMigrationRestoreAnytimeEnabled())
                {
                    introResult = (IntroResult)RestoreAnytimeResult.INSTANCE;
                }
                else if(introFragmentPeer.skipIntro)
                {
                    introResult = (IntroResult)RestoreDeferredResult.INSTANCE;
                }
                else
                {
                    introResult = (IntroResult)RestoreAnytimeResult.INSTANCE;
                }
                introFragmentPeer.finishWithResult(introResult);
                break;
            case 15:
                ((LogBuilder)IntroFragmentPeer.LOGGER.atInfo()).withCaller("com/google/android/apps/restore/restoreanytime/intro/IntroFragmentPeer", "onSecondaryClicked", 349, "IntroFragmentPeer.kt").log("onSecondaryClicked");
                final IntroFragmentPeer introFragmentPeer2 = (IntroFragmentPeer)this.target;
                introFragmentPeer2.messageSender.logInteraction(20, 3);
                IntroResult introResult2;
                // Skipping yields RestoreLaterResult only when skipAllowed is true; otherwise the
                // same button cancels with RestoreCancelResult.
                if(introFragmentPeer2.skipAllowed)
                {
                    introResult2 = (IntroResult)RestoreLaterResult.INSTANCE;
                }
                else
                {
                    introResult2 = (IntroResult)RestoreCancelResult.INSTANCE;
                }
                introFragmentPeer2.finishWithResult(introResult2);
                break;
            // Cases 16 and 17 finish the activity without setting a result code here.
            case 16:
                ((LogBuilder)UnsupportedDeviceDeps.TAG.atInfo()).withCaller("com/google/android/apps/restore/restoreanytime/trampoline/UnsupportedDeviceFragmentPeer", "onPrimaryClicked", 87, "UnsupportedDeviceFragmentPeer.kt").log("onPrimaryClicked");
                ((UnsupportedDeviceDeps)this.target).fragment.requireActivity().finish();
                break;
            case 17:
                ((LogBuilder)NoWifiConnectionFragmentPeer.LOGGER.atInfo()).withCaller("com/google/android/apps/restore/whatsappimport/entrypoint/NoWifiConnectionFragmentPeer", "onPrimaryClicked", 89, "NoWifiConnectionFragmentPeer.kt").log("onPrimaryClicked");
                ((NoWifiConnectionFragmentPeer)this.target).account.requireActivity().finish();
                break;
            case 18:
                view.getClass();
                ((LogBuilder)WhatsappImportFragmentPeer.LOG.atInfo()).withCaller("com/google/android/apps/restore/whatsappimport/entrypoint/WhatsappImportFragmentPeer", "onPrimaryButtonClicked", 254, "WhatsappImportFragmentPeer.kt").log("onPrimaryButtonClicked");
                final WhatsappImportFragmentPeer whatsappImportFragmentPeer = (WhatsappImportFragmentPeer)this.target;
                // The navigator's systemService is cast to ConnectivityManager; the checks below
                // go from the active network to its capabilities and stop at the first one that
                // fails.
                final ConnectivityManager connectivityManager = (ConnectivityManager)whatsappImportFragmentPeer.navigator.systemService;
                final Network activeNetwork = connectivityManager.getActiveNetwork();
                if(activeNetwork == null)
                {
                    ((LogBuilder)WhatsappImportFragmentPeer.LOG.atWarning()).withCaller("com/google/android/apps/restore/whatsappimport/entrypoint/WhatsappImportFragmentPeer", "isInternetConnectedViaWifi", 230, "WhatsappImportFragmentPeer.kt").log("No active network.");
                }
                else
                {
                    // The restore goes ahead only for an active network whose capabilities report
                    // Wi-Fi transport and both INTERNET and VALIDATED. Each failing check logs a
                    // warning and drops through to the no-Wi-Fi screen below.
                    final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    if(networkCapabilities == null)
                    {
                        ((LogBuilder)WhatsappImportFragmentPeer.LOG.atWarning()).withCaller("com/google/android/apps/restore/whatsappimport/entrypoint/WhatsappImportFragmentPeer", "isInternetConnectedViaWifi", 235, "WhatsappImportFragmentPeer.kt").log("No network capabilities.");
                    }
                    else if(!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                    {
                        ((LogBuilder)WhatsappImportFragmentPeer.LOG.atWarning()).withCaller("com/google/android/apps/restore/whatsappimport/entrypoint/WhatsappImportFragmentPeer", "isInternetConnectedViaWifi", 239, "WhatsappImportFragmentPeer.kt").log("Not connected to Wi-Fi.");
                    }
                    else if(networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
                    {
                        // Before the launch, the secure setting usb_migration_state is reset to 0,
                        // and the stored restore status and type are set to "not_set" and
                        // "ios_usb".
                        Settings.Secure.putInt(whatsappImportFragmentPeer.fragment.requireContext().getContentResolver(), "usb_migration_state", 0);
                        final ConsentStateStore preferences = whatsappImportFragmentPeer.preferences;
                        preferences.setRestoreStatus("not_set");
                        preferences.setRestoreType("ios_usb");
                        final RestoreSummaryManager restoreSettings = whatsappImportFragmentPeer.restoreSettings;
                        // A session summary is saved only when the restore settings ask for one;
                        // otherwise the launch below runs without it.
                        if(restoreSettings.shouldStoreRestoreSession())
                        {
                            // The summary nests a progress message (timestamp -1, flow type IOS)
                            // and an OS summary (OS_IOS). Each is built and set on the summary
                            // builder before the restore type and the complete flag are written.
                            final qpn summaryBuilder = RestoreSummary.defaultInstance.p();
                            summaryBuilder.getClass();
                            final qpn progressBuilder = ProgressMessage.defaultInstance.p();
                            progressBuilder.getClass();
                            MigrationDataUtil.setProgressTimestamp(-1L, progressBuilder);
                            MigrationDataUtil.setProgressFlowType(FlowType.IOS, progressBuilder);
                            MigrationDataUtil.setRestoreSummaryProgress(MigrationDataUtil.buildProgress(progressBuilder), summaryBuilder);
                            final qpn osBuilder = SummaryMessage.defaultInstance.p();
                            osBuilder.getClass();
                            MigrationDataUtil.setSummaryOsType(OsType.OS_IOS, osBuilder);
                            MigrationDataUtil.setRestoreSummaryOsInfo(MigrationDataUtil.buildSummary(osBuilder), summaryBuilder);
                            MigrationDataUtil.setRestoreSummaryType(RestoreType.RESTORE_TYPE_IOS_USB, summaryBuilder);
                            summaryBuilder.s();
                            ((RestoreSummary)summaryBuilder.b).complete = true;
                            restoreSettings.saveSessionInfo(MigrationDataUtil.buildRestoreSummary(summaryBuilder));
                        }
                        // The request carries EMPTY_INTENT, -1L and ConnectionType2.USB.value with
                        // fixed booleans and nulls, so every launch from this button is built the
                        // same way.
                        whatsappImportFragmentPeer.startD2dLauncher.launch(new RestoreFlowRequest(WhatsappImportFragmentPeer.EMPTY_INTENT, Boolean.FALSE, null, null, null, null, Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, -1L, ConnectionType2.USB.value, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE, null));
                        // Breaking here skips the no-Wi-Fi fragment transaction that every other
                        // path through this case reaches.
                        break;
                    }
                    else
                    {
                        ((LogBuilder)WhatsappImportFragmentPeer.LOG.atWarning()).withCaller("com/google/android/apps/restore/whatsappimport/entrypoint/WhatsappImportFragmentPeer", "isInternetConnectedViaWifi", 246, "WhatsappImportFragmentPeer.kt").log("No internet connection.");
                    }
                }
                // Reached after any failed network check. Fragment.getId() gives the container
                // view id the current fragment was added with, and that id is handed to the
                // transaction together with the new NoWifiConnectionFragment.
                final FragmentManager supportFragmentManager = whatsappImportFragmentPeer.fragment.requireActivity().getSupportFragmentManager();
                final FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                final int containerId = whatsappImportFragmentPeer.fragment.getId();
                final NoWifiConnectionFragment noWifiConnectionFragment = new NoWifiConnectionFragment();
                ComponentManager.inject(noWifiConnectionFragment);
                fragmentTransaction.n(containerId, noWifiConnectionFragment, null);
                fragmentTransaction.c();
                break;
            case 19:
                view.getClass();
                ((LogBuilder)WhatsappImportFragmentPeer.LOG.atInfo()).withCaller("com/google/android/apps/restore/whatsappimport/entrypoint/WhatsappImportFragmentPeer", "onSecondaryButtonClicked", 324, "WhatsappImportFragmentPeer.kt").log("onSecondaryButtonClicked");
                final Fragment fragment = ((WhatsappImportFragmentPeer)this.target).fragment;
                // The result has to be set before finish() for it to reach the caller.
                fragment.requireActivity().setResult(Activity.RESULT_CANCELED);
                fragment.requireActivity().finish();
                break;
            // Any caseId not listed above, including negatives and values over 19, treats target
            // as a PatternEntryFragment and reports its stored pattern as detected.
            default:
            {
                final PatternEntryFragment patternEntryFragment = (PatternEntryFragment) this.target;
                patternEntryFragment.onPatternDetected(patternEntryFragment.pattern);
                break;
            }
        }
    }
}
