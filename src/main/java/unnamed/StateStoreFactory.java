package unnamed;

/** Hands out the StateStore of SwitchingProvider2 kind 1. Nothing in the app builds one yet. */
public interface StateStoreFactory extends Provider2<StateStore> {
}
