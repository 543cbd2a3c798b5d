package unnamed;

/** The contacts restore's handler, as its helpers see it: they log under its logger. */
public final class ContactsRestoreHandler {
    public static final Logger logger = new Logger("ContactsRestoreHandler");

    private ContactsRestoreHandler() {
    }
}
