package unnamed;

import android.os.IInterface;

/**
 * The interface of the bound D2D migrate service ("...migrate.service.IBoundD2dMigrateService")
 * as a migration activity calls it (BaseMigrationActivity and its deferred service calls): the
 * flow steps, the transfer settings, and the device info, restore request and app selection,
 * each sent as serialized bytes. The cable flow's step requests (UsbFlowStateSetter) go over it too.
 */
public interface BoundServiceInterface extends IInterface, UsbFlowStateSetter {
    void connect();

    /**
     * Asks the service to start its part of the flow, once the setup state is known (the USB and
     * Wi-Fi flow activities call it by this name through callService).
     */
    void getFragment();

    void disconnect();

    void cancelMigration();

    void startTransfer();

    void skip();

    void retry();

    void beginRestore();

    void finishMigration();

    void stopMigration();

    void setAllowPlayFinalHold(boolean allow);

    void setDeferredSetup(boolean deferred);

    void sendDeviceInfo(byte[] deviceInfo);

    void sendRestoreRequest(byte[] request, byte[] packages);

    void submitAppSelection(int includedCount, byte[] includedPackages, byte[] request);

    void logItemCount(String key, int count, long durationMillis);
}
