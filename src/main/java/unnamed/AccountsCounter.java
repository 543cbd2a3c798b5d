/*
 * Counts a ListRecord's values list. The shared accountsCounter instance is a one-argument
 * function reference naming getAccountsCount. invoke casts the argument, null-checks it, and
 * returns the size boxed as an Integer.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class AccountsCounter extends FunctionReferenceImpl implements Function1 {
  public static final AccountsCounter accountsCounter = new AccountsCounter();

  public AccountsCounter() {
    super(1, ListRecord.class, "getAccountsCount", "getAccountsCount()I", 0);
  }

  @Override
  public final Object invoke(Object arg) {
    ListRecord callRecord = (ListRecord) arg;
    callRecord.getClass();
    return callRecord.values.size();
  }
}
