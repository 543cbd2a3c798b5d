package unnamed;

public final class ContactsCounter extends thy implements thd {
  public static final ContactsCounter contactsCounter = new ContactsCounter();

  public ContactsCounter() {
    super(1, ItemGroup2.class, "getContactsCount", "getContactsCount()I", 0);
  }

  /**
   * Returns the size of groups, so an empty list gives 0. A null record throws
   * NullPointerException.
   */
  @Override
  public final Object a(Object arg) {
    ItemGroup2 contact = (ItemGroup2) arg;
    contact.getClass();
    return contact.groups.size();
  }
}
