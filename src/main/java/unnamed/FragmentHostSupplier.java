/*
 * Resolves, on each get() call, the listener object a fragment talks to. The kind code given at
 * construction picks which interface the host's activity is cast to; for kind 7 the host's parent
 * is cast instead. Nothing is cached, so every call reaches requireActivity() again and reflects
 * the host's current activity. A host or activity of the wrong type fails with ClassCastException
 * at get(), not at construction. OtherWaysToRestoreDialogFragment uses kind 0 and
 * OsMigrationWhatsappWarningFragment uses kind 1.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;

import java.util.function.Supplier;
import com.google.android.apps.pixelmigrate.migrate.ui.RestoreChoiceFragment;

public final class FragmentHostSupplier implements Supplier {

    /**
     * Selects the switch branch in get(); codes 0 to 19 each have their own branch, and every
     * other value, negative ones included, takes the default.
     */
    private final int kind;
    /**
     * Typed loosely; many kinds first cast it to a specific fragment class, so the kind must match
     * the fragment that passed itself in.
     */
    public final EventLogger host;
    public FragmentHostSupplier(EventLogger hostFragment, int sentinel) {
        this.kind = sentinel;
        this.host = hostFragment;
    }

    @Override
    public final Object get() {
        Object obj;
        switch (kind) {
            case 0:
                obj = (OtherWaysListener)host.requireActivity();
                break;
            case 1:
                obj = ((SetupFragment)host).requireActivity();
                // Null check on the activity before the interface cast; kinds 6 and 8 repeat the
                // same step.
                obj.getClass();
                obj = (WhatsappWarningListener)obj;

                break;

            case 2:
                obj = (RestoreChoiceView) ((RestoreChoiceFragment) host).requireActivity();
                break;

            case 3:
                obj = (ProceedCallback) host.requireActivity();
                break;

            case 4:
                obj = (SummaryListener)((TransferSummaryFragment)host).requireActivity();
                break;

            case 5:
                obj = (TransferringActions)((DataRestoreBaseFragment)host).requireActivity();
                break;

            case 6:
                obj = ((SetupFragment)host).requireActivity();
                obj.getClass();
                obj = (TransferSummaryListener)obj;
                break;

            case 7:
                // The only kind that reads getParent() instead of the activity.
                obj = (ChoiceListener)host.getParent();
                break;

            case 8:
                obj = ((SetupFragment)host).requireActivity();
                obj.getClass();
                obj = (RestoreChoiceView)obj;
                break;

            case 9:
                obj = (UsbD2dMigrateFlowActivity) host.requireActivity();
                break;

            case 10:
                obj = (UsbD2dMigrateFlowActivity) ((IosDecryptionPasswordFragment) host).requireActivity();
                break;

            case 11:
                obj = (UsbD2dMigrateFlowActivity) ((IosDeviceManagementRemovalFragment) host).requireActivity();
                break;

            case 12:
                // From here on each branch returns directly; the result is the same as breaking to
                // the final return.
                return (UsbD2dMigrateFlowActivity) ((SetupFragment)host).requireActivity();

            case 13:
                return (DialogActionListener)((SetupFragment)host).requireActivity();

            case 14:
                return (UsbD2dMigrateFlowActivity) host.requireActivity();

            case 15:
                return (DialogActionListener) ((SetupFragment) host).requireActivity();

            case 16:
                return (UsbFragmentListener) ((UsbFragment) host).requireActivity();

            case 17:
                return (DialogActionListener) ((IosWifiContinueFragment) host).requireActivity();

            case 18:
                return (DialogActionListener) ((IosWifiD2dHotspotFragment) host).requireActivity();

            case 19:
                return (DialogActionListener)((IosWifiD2dHotspotInstructionsFragment)host).requireActivity();
            default:
                return (ReconnectingActionListener) ((SetupFragment) host).requireActivity();
        }
        return obj;
    }
}
