package unnamed;

import android.content.Context;

/**
 * The iPhone session's log of the older USB and Wi-Fi controllers (SmartDeviceController,
 * IosWifiController): an iOS target-side logger that carries on from the controller's current
 * store, keeps the item meta the source sent and the progress observer of the transfer.
 */
public class PreferenceStore extends IosD2dTargetSideLogger {
    private RestoreItemMeta itemMeta;
    private ProgressCallback observer;

    /** The older controllers have no content gateway; the log carries on from other. */
    public PreferenceStore(Context context, TargetSideLogger other) {
        super(context, (ContentGateway) null, other);
    }

    /** The session's status and its detail (2, 2 once connected; 2, 3 when finished). */
    public final void setStatus(int status, int detail) {
        addStatusRecord(status, detail);
    }

    /** Keeps the item meta and logs how many items the source offers. */
    public final synchronized void setItemMeta(RestoreItemMeta meta) {
        itemMeta = meta;
        put("item_meta_count", meta.items.size());
    }

    /** The transfer's progress observer, kept until stopObserving. */
    public final synchronized void startObserving(ProgressCallback observer) {
        this.observer = observer;
    }

    public final synchronized void stopObserving() {
        observer = null;
    }
}
