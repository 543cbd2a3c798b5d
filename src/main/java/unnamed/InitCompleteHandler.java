/*
 * Callback that receives a boolean when initialization reports back; on false it does nothing. On
 * true it copies the view model's results into the peer's NavRootStateMessage args, logs them and
 * hands them to the navigator. It then picks a destination from args.count: 1 starts the restore
 * flow, 2 opens the finish screen, and any other value ends the activity with result -1. It
 * returns Unit in every case.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

public final class InitCompleteHandler implements Function1 {
    public final InitFragmentPeer peer;

    public InitCompleteHandler(InitFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a Boolean. A null throws on unboxing before any work is done.
        boolean flag = (Boolean) obj;
        if (flag) {
            InitFragmentPeer peer = this.peer;
            Logger3 logger = InitFragmentPeer.LOGGER;
            ((LogBuilder) logger.info().atCallSite("com/google/android/apps/restore/qs/init/InitFragmentPeer", "inited", 90, "InitFragmentPeer.kt")).log("inited");
            NavRootStateMessage navRootStateMessage = peer.args;
            MessageBuilder builder = navRootStateMessage.toBuilder();
            builder.getClass();
            // The view model's restoreConfig, restoreInfo and inited flag are written into the
            // args builder; inited goes in through setHasAccounts.
            MigrationDataUtil.setQuickStartInfo(peer.getViewModel().restoreConfig, builder);
            MigrationDataUtil.setRestoreInfo(peer.getViewModel().restoreInfo, builder);
            MigrationDataUtil.setHasAccounts(peer.getViewModel().inited, builder);
            SuwInfoMessage suwInfoMessage = peer.args.suwInfo;
            // A missing suwInfo is replaced by the default instance, so toBuilder always has a
            // message to copy.
            if (suwInfoMessage == null) {
                suwInfoMessage = SuwInfoMessage.defaultInstance;
            }
            suwInfoMessage.getClass();
            MessageBuilder suwInfoMessageBuilder = suwInfoMessage.toBuilder();
            suwInfoMessageBuilder.getClass();
            // lastRequestTime is passed on as the session id. InitViewModel starts it at -1 until
            // something assigns it.
            MigrationDataUtil.setSessionId(peer.getViewModel().lastRequestTime, suwInfoMessageBuilder);
            MigrationDataUtil.setSetupWizardInfo(MigrationDataUtil.buildSetupWizardInfo(suwInfoMessageBuilder), builder);
            NavRootStateMessage newArgs = MigrationDataUtil.buildQuickStartContext(builder);
            // args is replaced before navigating, so every later read of peer.args here sees the
            // updated message.
            peer.args = newArgs;
            LogBuilder logBuilder = (LogBuilder) logger.info().atCallSite("com/google/android/apps/restore/qs/init/InitFragmentPeer", "updateArgs", 105, "InitFragmentPeer.kt");
            String describeQuickStart = MigrationDataUtil.describeQuickStart(newArgs);
            logBuilder.log("updated args to %s", describeQuickStart);
            EventLogger fragment = peer.fragment;
            boolean tablet = DeviceUtil.isTablet(fragment.getActivity());
            ActivityLauncher navigator = peer.navigator;
            NavRootStateMessage step = peer.args;
            InitViewModel viewModel = peer.getViewModel();
            // The navigator gets the new args, the view model's pendingStep, and whether the
            // fragment's activity counts as a tablet.
            navigator.navigateTo(step, viewModel.pendingStep, tablet);
            ((LogBuilder) logger.info().atCallSite("com/google/android/apps/restore/qs/init/InitFragmentPeer", "navigate", 120, "InitFragmentPeer.kt")).log("navigate");
            int count = peer.args.count;
            // count chooses the branch. For example, 1 takes the start-restore path, 2 goes to
            // nav_restore_fin, and 0 or 3 logs an error and finishes with -1.
            if (count != 1) {
                if (count == 2) {
                    ((LogBuilder) logger.info().atCallSite("com/google/android/apps/restore/qs/init/InitFragmentPeer", "navigateFinishRestore", 159, "InitFragmentPeer.kt")).log("navigateFinishRestore");
                    int navRestoreFin = R.id.nav_restore_fin;
                    ConsentFlowState.getNavigator(fragment).navigateWithArgs(navRestoreFin, peer.args);
                } else {
                    ((LogBuilder) logger.error().atCallSite("com/google/android/apps/restore/qs/init/InitFragmentPeer", "navigate", 128, "InitFragmentPeer.kt")).log("InitFragment called outside of an API request, exiting");
                    FragmentEvents.postEvent(fragment, new FinishActivityWithResultEvent(-1));
                }
            } else {
                ((LogBuilder) logger.info().atCallSite("com/google/android/apps/restore/qs/init/InitFragmentPeer", "navigateStartRestore", 135, "InitFragmentPeer.kt")).log("navigateStartRestore");
                TransferMessage transferMessage = peer.args.restoreType;
                if (transferMessage == null) {
                    transferMessage = TransferMessage.defaultInstance;
                }
                // A decoded 0 is treated as 1, then the value is shifted down by 2. So a decoded 0
                // becomes -1, and a decoded 4 becomes 2.
                int transferType = HashUtil.decodeSourceNumber(transferMessage.bytes);
                if (transferType == 0) {
                    transferType = 1;
                }
                transferType -= 2;
                // The resolver runs only when transferType is not 2, because && short-circuits. If
                // it returns null, the activity finishes with result 103.
                if (transferType != 2 && RestoreTypeResolver.resolveWithUnknownFallback(((AppScopeImpl) peer.eventCoordinator).get(), peer.args) == null) {
                    ((LogBuilder) logger.info().atCallSite("com/google/android/apps/restore/qs/init/InitFragmentPeer", "navigateStartRestore", 138, "InitFragmentPeer.kt")).log("Restore is not supported");
                    FragmentEvents.postEvent(fragment, new FinishActivityWithResultEvent(103));
                } else {
                    // A restore counts as under way only when its status is STARTED or FINISHED. A
                    // missing restoreInfo uses the default instance, and an unknown status number
                    // becomes UNRECOGNIZED, which is treated as not under way.
                    List list = CollectionUtils2.listOf(new RestoreStatus[]{RestoreStatus.RESTORE_STATUS_STARTED, RestoreStatus.RESTORE_STATUS_FINISHED});
                    RestoreInfo restoreInfo = peer.args.restoreInfo;
                    RestoreStatus status = RestoreStatus.forNumber((restoreInfo == null ? RestoreInfo.DEFAULT_INSTANCE : restoreInfo).status_);
                    // nav_restore_fin stays the destination for a restore under way, unless the
                    // background flag below switches it to nav_restore_notice.
                    int destination = R.id.nav_restore_fin;
                    if (!list.contains(status == null ? RestoreStatus.UNRECOGNIZED : status)) {
                        // guess: no file navigates to UseOldDevice; its buttons are the OEM restore app's flow and skipping it,
                        // so a start for that app (transferType 2, which needs no allowed restore type) goes there.
                        destination = transferType == 2 ? R.id.nav_use_old_device : R.id.nav_restore_start;
                    } else {
                        NavRootStateMessage current = peer.args;
                        // The payload is read as SuggestedRestoreTypes only when count is 1;
                        // otherwise its default instance supplies the flag.
                        if ((current.count == 1 ? (SuggestedRestoreTypes) current.payload : SuggestedRestoreTypes.defaultInstance).restoreInBackground) {
                            destination = R.id.nav_restore_notice;
                        }
                    }
                    ConsentFlowState.getNavigator(fragment).navigateWithArgs(destination, peer.args);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
