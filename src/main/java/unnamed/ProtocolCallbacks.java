/*
 * Declares the callbacks an owner implements to receive connection and handshake results,
 * source-device details such as SDK level, model, manufacturer and package version, restore and
 * session updates, and transfer progress and completion. The interface holds no state and imposes
 * no call order of its own; any order or threading comes from the code that invokes these methods.
 */
package unnamed;

public interface ProtocolCallbacks {
    void onConnected();

    void setExtendedFeatureEnabled(boolean enabled);

    void setExtendedFeatureSupported(boolean supported);

    void onDeviceSubtypeReceived();

    void onDisconnected();

    void onHandshakeFailed(int errorCode);

    void onTransferFinished();

    void onDataTypeUpdate(ConnectionType connectionType);

    void setSourceOsVersion(int sdkInt);

    void handleDeviceMessage(WhatsappNotificationType deviceMessage);

    void setDuplexTransferEnabled(boolean enabled);

    void onFatalError();

    void onFinished();

    void onFinishedItems();

    void setSourceDeviceModel(String deviceModel);

    void onIndexChanged();

    void setSourceManufacturer(String manufacturer);

    void setSourceGmsCoreVersion(int gmsCoreVersion);

    void onMapUpdated();

    void onStatusPacket(int code, String detail);

    void onNameReceived(String name);

    void setMidTransferFallbackEnabled(boolean enabled);

    void onRestoreChoice(int choice);

    void onReset();

    void onRestoreSetReady();

    void onSessionUpdated(BackupSessionProto backupSessionProto);

    void onSettled();

    void onSmartDeviceCanceledOnSource();

    void onStarted();

    void handleRestoreStatus(RestoreStatusProto restoreStatusProto);

    void onSummaryReceived(RestoreStatusProto summary);

    void setContinuousStreamingSupported(boolean supported);

    void onAuthorizationGranted(AuthorizationInfo authorizationInfo);

    void onSmartDeviceComplete(boolean completed);
}
