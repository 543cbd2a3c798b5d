package unnamed;

/**
 * Reports an in-process contacts restore whose attempts all failed: the result code is logged
 * (the API's status code, else 8) and the listener hears false.
 */
public final class ContactsRestoreFailureListener implements FailureListener {
    private final ContactsRestoreManager manager;

    public ContactsRestoreFailureListener(ContactsRestoreManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(Exception e) {
        ContactsRestoreManager.LOG.verbose("Restore device and SIM contacts failed.");
        int resultCode = e instanceof com.google.android.gms.common.api.ApiException
                ? ((com.google.android.gms.common.api.ApiException) e).getStatusCode() : 8;
        manager.restoreTracker.logResultCode(3, resultCode);
        manager.listener.onContactsRestoreResult(false);
    }
}
