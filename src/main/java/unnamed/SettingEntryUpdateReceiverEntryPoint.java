package unnamed;

/** Entry point of the component that holds the settings-entry update receiver's peer. */
public interface SettingEntryUpdateReceiverEntryPoint {
    ReceiverPeer getSettingEntryUpdateReceiverPeer();
}
