package unnamed;

/** Hands out the AccountStore of SwitchingProvider2 kind 2. Nothing in the app builds one yet. */
public interface AccountStoreFactory extends Provider2<AccountStore> {
}
