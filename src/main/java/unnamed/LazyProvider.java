/*
 * A Supplier whose get result is chosen by the case id fixed at construction: most cases cast the
 * source fragment's host activity to a listener interface, while others build services from a
 * source context or call into a source client. Nothing is cached, so every get repeats the work,
 * and cases 4 and 5 build new objects each time. The source must have the type the chosen case
 * casts it to, or get throws ClassCastException; ids with no case of their own fall to the
 * default.
 */
package unnamed;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class LazyProvider implements Supplier {
  private final int caseId;
  public final Object source;

  public LazyProvider(Object source, int caseId) {
    this.caseId = caseId;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (caseId) {
            case 0:
                // Cases that cast getActivity without a null check return null while the fragment
                // is detached, since casting null succeeds.
                return (ActionListener2)((WorkProfileSetupFragment2)source).getActivity();
            case 1: {
                // This is the case behind ConfirmDialogFragment.listenerSupplier.
                return (NextActionListener) ((BaseFragment) source).getActivity();
            }
            case 2: {
                BackupState backupState = BackupState.getInstance((Context) source);
                return backupState;
            }
            case 3: {
                return AppComponents.requireComponent((Context) source).getProvider().get();
            }
            case 4: {
                // The component's background executor is wrapped first in a ShutdownState and then
                // in a LazyExecutorService, with a fresh pair on each call.
                BackgroundExecutor backgroundExecutor = AppComponents.requireComponent((Context) source).getBackgroundExecutor();
                ShutdownState shutdownState = new ShutdownState(backgroundExecutor);
                LazyExecutorService service = new LazyExecutorService(shutdownState);
                return service;
            }
            case 5: {
                // A new scheduled executor is created on every get and handed to the timeout
                // tracker.
                ScheduledExecutorService executorService = ScheduledExecutorFactory.newScheduledExecutor(1, 10);
                TransferTimeoutTracker transferTimeoutTracker = new TransferTimeoutTracker(executorService, ((TargetProtocol) source).migrateState.isRestoreFlowFlag());

                // All other fetcher inputs come from the TargetProtocol source's fields, plus a
                // BackupState and a TelephonyBackupRestorer built from its context and transport
                // manager.
                TargetItemFetcherV2 targetItemFetcher = new TargetItemFetcherV2((TargetProtocol) source,
                        ((TargetProtocol) source).migrateState, ((TargetProtocol) source).executor, ((TargetProtocol) source).flavorHandlers,
                        ((TargetProtocol) source).statsReporter, ((TargetProtocol) source).packetSender, ((TargetProtocol) source).expectationHolder,
                        ((TargetProtocol) source).context, transferTimeoutTracker, BackupState.getInstance(((TargetProtocol) source).context),
                        TelephonyBackupRestorer.create(((TargetProtocol) source).context, ((TargetProtocol) source).transportManager),
                        ((TargetProtocol) source).metricsLogger, ((TargetProtocol) source).dispatcher, ((TargetProtocol) source).continuousStreamingSupported);

                return targetItemFetcher;
            }

            case 6: {
                return ((TargetClient)source).clearTarget();
            }
            case 7: {
                return ((TargetClient)source).fetchTargetInfo();
            }
            case 8: {
                return (Long) ((ConfigHolder3)source).getConfig();
            }
            case 9: {
                return ((TargetClient)source).getTargetState();
            }

                case 10: {
                    FragmentActivity fragmentActivity = ((SetupFragment)source).getActivity();
                    // Cases 10, 14 and 17 throw NullPointerException instead of returning null
                    // when the fragment has no host activity.
                    Objects.requireNonNull(fragmentActivity);
                    return (TransferSummaryListener)fragmentActivity;
                }

            case 11: {
                DialogActionListener dialogActionListener = (DialogActionListener) ((CheckOtherDeviceFragment)source).getActivity();
                return dialogActionListener;
            }
            case 12: {
                ActionListener3 actionListener3 = (ActionListener3) ((DeviceNotSupportedFragment)source).getActivity();
                return actionListener3;
            }
                case 13: {
                DataCopiedListener callback = (DataCopiedListener) ((DataCopiedFragment) source).getActivity();
                return callback;
            }

                case 14: {
                // Identical to case 10.
                FragmentActivity fragmentActivity = ((SetupFragment)source).getActivity();

                Objects.requireNonNull(fragmentActivity);
                return (TransferSummaryListener)fragmentActivity;
            }

            case 15: {
                return ( Refreshable)((MessagesDeregistrationFragment)source).getActivity();
            }
            case 16: {
                DialogActionListener callback = (DialogActionListener) ((IndexingFragment)source).getActivity();
                return callback;
            }
            case 17: {
                FragmentActivity fragmentActivity = ((SetupFragment)source).getActivity();

                Objects.requireNonNull(fragmentActivity);
                return (Callback2)fragmentActivity;
            }

                case 18: {
                // Cases 18 and 19 return the same thing.
                return (UsbD2dMigrateFlowActivity)((SetupFragment)source).getActivity();
            }

            case 19: {

                return (UsbD2dMigrateFlowActivity)((SetupFragment)source).getActivity();
            }
            default: {
                // Reached by id 20 and by any id without a case of its own.
                return (AppSelectionHandler)((OsMigrationReviewLaterDialogFragment) source).getActivity();
            }

        }

  }
}
