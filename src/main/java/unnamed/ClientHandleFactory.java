package unnamed;

/** Hands out the ClientHandle of SwitchingProvider2 kind 1. Nothing in the app builds one yet. */
public interface ClientHandleFactory extends Provider2<ClientHandle> {
}
