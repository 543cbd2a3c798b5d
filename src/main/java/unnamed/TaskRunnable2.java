/*
 * Runnable that uses caseId to pick one of several unrelated jobs, casting target and payload as
 * that case needs. Case 0 plays the copy-mode animation for the selected mode. Case 1 refreshes a
 * restore info card. Case 2 handles a press on the Wi-Fi-unsupported screen. Case 3 deletes
 * preserved and public files and then finishes a scheduled job. Case 4 and every higher value
 * remove target from a ShutdownState's callbacks.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.pixelmigrate.migrate.utilities.PreservedFileCleanerService;

import java.io.File;

public final class TaskRunnable2 implements Runnable {
    /**
     * Fixed at construction; it is the only input that decides which branch run takes.
     */
    private final int caseId;
    /**
     * Its runtime type depends on caseId: a fragment, an error state, a Context or a callback to
     * remove.
     */
    public final Object target;
    public final Object payload;

     public TaskRunnable2(Object target, Object payload, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0: {
                ChooseHowToCopyFragment chooseHowToCopyFragment = (ChooseHowToCopyFragment) target;
                // Clears the pending-animation reference first, even when the transition is not
                // ready and nothing plays.
                chooseHowToCopyFragment.pendingAnimation = null;
                if (chooseHowToCopyFragment.isTransitionReady()) {
                    // Ordinal 0 plays the first animation and ordinal 1 the second. Any other
                    // ordinal throws.
                    switch (chooseHowToCopyFragment.selectedMode.ordinal()) {
                        case 0:
                            chooseHowToCopyFragment.getLottieAnimationTransitionController().playFirstAnimation();
                            break;
                        case 1:
                            chooseHowToCopyFragment.getLottieAnimationTransitionController().playSecondAnimation();
                            break;
                        default:
                            throw new UnexpectedBranchException();
                    }
                    LottieAnimationView lottieAnimationView = (LottieAnimationView)payload;
                    // g() is called on the view only when r() returns false.
                    if (!((LottieAnimationView)payload).r()) {
                        lottieAnimationView.g();
                    }
                }
                break;
            }
            case 1: {
                // Hands the target's next state to the fragment's info card. The getClass call
                // throws NullPointerException if that state is null.
                ErrorState2 restoreProgress = ((ErrorState2)target).next;
                restoreProgress.getClass();
                ((DataRestoreBaseFragment)payload).updateInfoCard(restoreProgress);
                break;
            }
            case 2: {
                WifiD2dUnsupportedFragment wifiD2dUnsupportedFragment = (WifiD2dUnsupportedFragment) target;
                wifiD2dUnsupportedFragment.metricsLogger5.logScreenEvent(15, 3);
                // With the cancel-dialog flag on, shows a cancel dialog tagged DIALOG, passing the
                // deferred-setup state. Otherwise it logs and hands control to the step listener's
                // other-ways callback.
                if (MigrationFlagsProvider.INSTANCE.getFlags().useCancelDialog()) {
                    D2dMigrateState restoreData = (D2dMigrateState) payload;
                    CancelDialogFragment.createTransfer(
                            false,
                            restoreData.isDeferredSetup(),
                            false,
                            true,
                            wifiD2dUnsupportedFragment.transferStateManager,
                            wifiD2dUnsupportedFragment.metricsLogger5
                    ).show(
                            wifiD2dUnsupportedFragment.getActivity().getSupportFragmentManager(),
                            "DIALOG"
                    );
                } else {
                    // guess: the mode event that setLayoutUsingState logs with logLevel(3).
                    wifiD2dUnsupportedFragment.transferStateManager.logLevel(5);
                    wifiD2dUnsupportedFragment.metricsLogger5.logResult(4);
                    ((ReconnectingCallbacks) wifiD2dUnsupportedFragment.stepListener.get()).onOtherWaysClick();
                }
                break;
            }
            case 3: {
                LogBuilder logBuilder = PreservedFileCleaner.LOGGER
                        .atInfo()
                        .withSite("com/google/android/apps/pixelmigrate/migrate/utilities/PreservedFileCleaner",
                                "run",
                                21,
                                "PreservedFileCleaner.java");

                logBuilder.log("cleaning up...");

                // In this case target is both the Context for file paths and the
                // PreservedFileCleanerService whose job ends below.
                Context context = (Context) target;
                File preservedDir =
                        new File(context.getFilesDir(), "migrate_preserved_files");

                LogBuilder preservedLog = MigrateUtil.logger
                        .atInfo()
                        .withSite("com/google/android/apps/pixelmigrate/migrate/service/MigrateUtil",
                                "deleteAllPreservedAndPublicFiles",
                                178,
                                "MigrateUtil.java");

                preservedLog.log("Deleting preserved dir: %s",
                        preservedDir.getAbsolutePath());

                // Both directories sit under the app's files dir and are removed with everything
                // inside them.
                FileUtils.deleteRecursively(preservedDir);

                File publicDir = new File(context.getFilesDir(), "public");

                MigrateUtil.logger
                        .atInfo()
                        .withSite("com/google/android/apps/pixelmigrate/migrate/service/MigrateUtil",
                                "deleteAllPreservedAndPublicFiles",
                                182,
                                "MigrateUtil.java")
                        .log("Deleting public dir: %s", publicDir.getAbsolutePath());

                FileUtils.deleteRecursively(publicDir);

                PreservedFileCleanerService preservedFileCleanerService =
                        (PreservedFileCleanerService)target;
                JobParameters jobParam =
                        (JobParameters)payload;

                // Passing false to jobFinished tells JobScheduler that this job needs no
                // reschedule.
                preservedFileCleanerService.jobFinished(jobParam, false);
                return;
            }
            // Cases 4 to 9 and default all do the same thing: drop target from the shutdown
            // state's callback collection.
            case 4: {
                ((ShutdownState)payload).callbacks.remove(target);
                return;
            }
            case 5: {
                ((ShutdownState)payload).callbacks.remove(target);
                return;
            }
            case 6: {
                ((ShutdownState)payload).callbacks.remove(target);
                return;
            }
            case 7: {
                ((ShutdownState)payload).callbacks.remove(target);
                return;
            }
            case 8: {
                ((ShutdownState)payload).callbacks.remove(target);
                return;
            }
            case 9: {
                ((ShutdownState)payload).callbacks.remove(target);
                return;
            }
            default: {
                ((ShutdownState)payload).callbacks.remove(target);
            }
        }
    }

     /**
      * Takes payload as its first argument and ignores the byte array; the int still picks the
      * case.
      */
     public TaskRunnable2(Object shutdownState, Object target, int i, byte[] bArr) {
        this.caseId = i;
        this.payload = shutdownState;
        this.target = target;
    }
}
