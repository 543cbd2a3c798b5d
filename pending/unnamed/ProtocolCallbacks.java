package unnamed;

/**
 * Listener for protocol and transfer events. Only signatures are declared, so every implementation
 * must supply all of them, and each method's name is the only hint of when it fires.
 */
public interface ProtocolCallbacks {
    void onAborted();

    void onActiveChanged(boolean active);

    void onAvailableChanged(boolean available);

    void onBegin();

    void onCancelled();

    void onCodeReceived(int code);

    void onCompletedItems();

    void onConnectionTypeChanged(ConnectionType connectionType);

    void onCountUpdated(int count);

    void onDeviceMessage(WhatsappNotificationType deviceMessage);

    void onEnabledChanged(boolean enabled);

    void onEventLogged();

    void onFinished();

    void onFinishedItems();

    void onIdReceived(String id);

    void onIndexChanged();

    void onKeyReceived(String key);

    void onLevelChanged(int level);

    void onMapUpdated();

    void onMessageReceived(int code, String message);

    void onNameReceived(String name);

    void onPausedChanged(boolean paused);

    void onProgressUpdated(int progress);

    void onReset();

    void onRestoreSetReady();

    void onSessionUpdated(BackupSessionProto backupSessionProto);

    void onSettled();

    void onSkipped();

    void onStarted();

    void onStatusChanged(RestoreStatusProto restoreStatusProto);

    void onStatusUpdated(RestoreStatusProto restoreStatusProto);

    void onSupportChanged(boolean supported);

    void onTokenReceived(BackupTokenProto backupTokenProto);

    void onVisibilityChanged(boolean visible);
}
