package unnamed;

/** Hands out a TransferSession (SwitchingProvider2 kind 3). Nothing in the app builds one yet. */
public interface TransferSessionSource extends Provider2<TransferSession> {
}
