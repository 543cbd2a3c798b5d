package unnamed;

/**
 * Where a device-to-device migration stands around adding the account: not yet there, after the
 * account was added, or in the final hold.
 */
public enum AddAccountStep {
    INITIAL,
    AFTER_ADD_ACCOUNT,
    FINAL_HOLD
}
