/*
 * Counts an ItemGroup2's groups_ list. The shared contactsCounter instance is a one-argument
 * function reference naming getContactsCount. invoke casts the argument, null-checks it, and
 * returns the size as an Integer.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class ContactsCounter extends FunctionReferenceImpl implements Function1 {
  public static final ContactsCounter contactsCounter = new ContactsCounter();

  public ContactsCounter() {
    super(1, ItemGroup2.class, "getContactsCount", "getContactsCount()I", 0);
  }

  @Override
  public final Object invoke(Object arg) {
    ItemGroup2 contact = (ItemGroup2) arg;
    contact.getClass();
    return contact.groups_.size();
  }
}
