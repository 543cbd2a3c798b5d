/*
 * Holds one static logger tagged with the contacts client class path.
 */
package unnamed;

public final class ContactsClientLogHolder {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/pixelmigrate/clients/contacts/ContactsClientImpl");
}
