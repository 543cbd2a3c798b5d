/*
 * Fetches the vault of the device chosen for restore. It builds a device list request that asks
 * for vault data, adds a user agent and device ids, sends it through the config's
 * deviceListFetcher and searches the response for the device id held in the activity state. A flag
 * decides which ids are sent. With the flag on, both the caller's id and the target id go out.
 * With it off, only the caller's own id goes out, as deviceId. A missing device or vault ends in
 * DeviceLookupException.
 */
package unnamed;

import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;

import com.google.android.apps.pixelmigrate.cloudrestore.component.KeyRecoveryLockScreenEntryActivity;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.Callable;

/**
 * Callable used to fetch the vault of the device being restored.
 */
public final class VaultFetcher implements Callable<Vault> {

    public final KeyRecoveryLockScreenEntryActivity activity;

    public VaultFetcher(KeyRecoveryLockScreenEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public Vault call() throws AuthenticatorException, OperationCanceledException, IOException, DeviceLookupException, VaultException {
        RestoreConfig restoreConfig = activity.restoreConfig;
        long deviceId = activity.state.deviceId;
        // Create the request.
        ShortNameMessageBuilder listDevicesBuilder = DeviceListRequest.DEFAULT_INSTANCE.m();
        ShortNameMessageBuilder vaultRequest = VaultRequest.DEFAULT_INSTANCE.m();
        if (vaultRequest.c) {
            vaultRequest.m();
            vaultRequest.c = false;
        }
        // The nested vault request is completed before j() builds it; the built copy is stored in
        // the list request with presence bit 0x1000.
        VaultRequest.requestVault((VaultRequest) vaultRequest.b);
        if (listDevicesBuilder.c) {
            listDevicesBuilder.m();
            listDevicesBuilder.c = false;
        }
        DeviceListRequest deviceListRequest = (DeviceListRequest) listDevicesBuilder.b;
        VaultRequest vaultRequest2 = (VaultRequest) vaultRequest.j();
        vaultRequest2.getClass();
        deviceListRequest.vaultRequest = vaultRequest2;
        deviceListRequest.bitField0_ |= 0x1000;
        String userAgent = NetworkUtils.buildUserAgent(restoreConfig.activity, restoreConfig.account);
        if (listDevicesBuilder.c) {
            listDevicesBuilder.m();
            listDevicesBuilder.c = false;
        }
        DeviceListRequest request2 = (DeviceListRequest) listDevicesBuilder.b;
        // getClass() acts as a null check, so a null user agent throws NullPointerException before
        // the field or its bit 0x10 is set.
        userAgent.getClass();
        request2.bitField0_ |= 0x10;
        request2.userAgent = userAgent;

        // With the flag on, bit 2 marks callerDeviceId as this device and bit 1 marks deviceId as
        // the restore target; with it off, deviceId holds this device's id and the target id is
        // used only to match the response.
        if (FlagsHolder.sendCallerDeviceId()) {
            long currentDeviceId = DeviceIds.currentDeviceId(restoreConfig.activity);
            if (listDevicesBuilder.c) {
                listDevicesBuilder.m();
                listDevicesBuilder.c = false;
            }
            DeviceListRequest request = (DeviceListRequest) listDevicesBuilder.b;
            request.bitField0_ |= 2;
            request.callerDeviceId = currentDeviceId;
            request.bitField0_ |= 1;
            request.deviceId = deviceId;
        } else {
            long currentDeviceId = DeviceIds.currentDeviceId(restoreConfig.activity);
            if (listDevicesBuilder.c) {
                listDevicesBuilder.m();
                listDevicesBuilder.c = false;
            }
            DeviceListRequest request = (DeviceListRequest) listDevicesBuilder.b;
            request.bitField0_ |= 1;
            request.deviceId = currentDeviceId;
        }

        DeviceListResponse response = restoreConfig.deviceListFetcher.listDevices(restoreConfig.activity, (DeviceListRequest) listDevicesBuilder.j());
        KeyRecoveryUtils.checkResponse(response);
        // Returns for the first device whose id equals the target; later entries with the same id
        // are never examined.
        Iterator<BackupDevice> iterator = response.devices.iterator();
        while (iterator.hasNext()) {
            BackupDevice backupDevice = iterator.next();

            long deviceId3 = backupDevice.id;
            if (deviceId3 == deviceId) {
                // Bit 0x200 means the vault field was set; if the field itself is null, the
                // default Vault instance is returned instead of null.
                if ((backupDevice.bitField0_ & 0x200) != 0) {
                    Vault vault = backupDevice.vault;
                    if (vault == null) {
                        vault = Vault.DEFAULT_INSTANCE;
                    }
                    return vault;
                } else {
                    throw new DeviceLookupException(new StringBuilder(54)
                            .append("Missing vault for device with id: ")
                            .append(deviceId)
                            .toString());
                }
            }
        }

        // Reached when the list is empty or no id matches, e.g. target 42 with devices 7 and 9.
        throw new DeviceLookupException(
                new StringBuilder(50).append("Couldn't find device with id: ").append(deviceId).toString());
    }
}
