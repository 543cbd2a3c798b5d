package unnamed;

/** Hears how a device and SIM contacts restore ended. */
public interface ContactsRestoreHost {
    void onContactsRestoreResult(boolean success);
}
