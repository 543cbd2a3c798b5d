package unnamed;

/** Reports a successful in-process contacts restore to the manager's listener. */
public final class ContactsRestoreListener implements SuccessListener {
    private final ContactsRestoreManager manager;

    public ContactsRestoreListener(ContactsRestoreManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object result) {
        ContactsRestoreManager.LOG.verbose("Restore device and SIM contacts succeeded.");
        manager.listener.onContactsRestoreResult(true);
    }
}
