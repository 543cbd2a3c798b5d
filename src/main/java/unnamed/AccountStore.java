package unnamed;

/** The account store of SwitchingProvider2 kind 2 (RestoreController). */
public interface AccountStore {
}
