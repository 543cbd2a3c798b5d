/*
 * Routes a click by kind, which is fixed at construction. Kinds 0 and 1 call swapButtonStates on
 * an IosWifiD2dHotspotFragment parent, with true and false respectively. Kind 2 logs a metric when
 * the backup flag is on, then calls onAlternateAction or onConfirm on the listener from an
 * IosWifiD2dHotspotInstructionsFragment parent. Any other kind sends a link-click Intent through
 * LocalBroadcastManager using a Context parent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.setupcompat.logging.SetupMetric;

import java.util.Optional;

public final class ActionClickListener implements android.view.View.OnClickListener {
    private final int kind;
    public final Object parent;
    public final Object payload;

    /**
     * Used for kinds 0 to 2. The fragment must be the subclass that kind casts to, or onClick
     * throws ClassCastException.
     */
    public ActionClickListener(SetupFragment fragment, Optional payload, int kind) {
        this.kind = kind;
        this.parent = fragment;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        if (kind != 0) {
            if (kind != 1) {
                Object p = parent;
                if (kind != 2) {
                    Intent broadcast = new Intent("com.google.android.setupwizard.LINK_SPAN_CLICKED");
                    broadcast.putExtra("id", (String) payload);
                    LocalBroadcastManager.a((Context) p).d(broadcast);
                    view.cancelPendingInputEvents();
                    return;
                }

                if (BackupFlagHolder.isBackupFlagEnabled()) {
                    SetupMetricsLogger.a(((SetupFragment)p).getContext()).c(((IosWifiD2dHotspotInstructionsFragment)p).screenKey, SetupMetric.b(RestoreSetupUtils.restoreTypeToString(6), false));
                }

                Object obj = payload;
                // Optional.get throws NoSuchElementException on an empty payload, so kind 2 needs
                // a D2dMigrateState present.
                D2dMigrateState state = (D2dMigrateState) ((Optional) obj).get();
                // onAlternateAction runs only when all three checks pass; if any one is false,
                // onConfirm runs instead.
                if (state.isOtherWays() && IosWifiD2dConfigs.isWifiPickerDialogWhenLeavingHotspot() && DeviceSupport.isSupported(((SetupFragment)p).getContext())) {
                    DialogActionListener dialogListener = (DialogActionListener) ((IosWifiD2dHotspotInstructionsFragment)p).listenerSupplier.get();
                    dialogListener.onAlternateAction();
                } else {
                    DialogActionListener dialogListener2 = (DialogActionListener) ((IosWifiD2dHotspotInstructionsFragment)p).listenerSupplier.get();
                    dialogListener2.onConfirm();
                }
            } else {
                Object obj2 = parent;
                Optional optionalPayload = (Optional) payload;
                ((IosWifiD2dHotspotFragment) obj2).swapButtonStates(optionalPayload, false);
            }
        } else {
            Object obj3 = parent;
            Optional optionalPayload2 = (Optional) payload;
            ((IosWifiD2dHotspotFragment) obj3).swapButtonStates(optionalPayload2, true);
        }
    }


    /**
     * Meant for the broadcast case: payload becomes the Intent's "id" extra and the context is
     * handed to LocalBroadcastManager. Kinds 0 to 2 would fail their casts with this constructor.
     */
    public ActionClickListener(String uri, Context context, int kind)
    {
        this.kind = kind;
        this.payload = uri;
        this.parent = context;
    }
}
