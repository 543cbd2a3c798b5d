package unnamed;

/** Entry point of the component that holds the app-install receiver's peer. */
public interface AppInstallReceiverComponent {
    ReceiverPeer appInstallReceiverPeer();
}
