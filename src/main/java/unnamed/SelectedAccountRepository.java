/*
 * Remembers which account name was chosen for migration and uses it to pick one of the device's
 * accounts. The name lives in a MutableStateFlow that starts as null; setSelectedAccountName
 * changes it, and selectAccount reads it together with the settings' OS-migration check.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.accounts.Account;

public final class SelectedAccountRepository {

  private static final Logger3 LOGGER =
      Logger3.getLogger(
          "com/google/android/apps/restore/osmigration/importer/accountselector/SelectedOsMigrationAccountRepository");

  public final ConsentRepositoryImpl settings;
  /**
   * Null means no account is chosen; an empty name is never stored.
   */
  public final MutableStateFlow selectedAccountName;

  public SelectedAccountRepository(ConsentRepositoryImpl settings) {
    this.settings = settings;
    selectedAccountName = FlagFactory.create(null);
  }

  /**
   * Null clears the choice, while an empty name throws IllegalArgumentException and leaves the
   * value unchanged; the log records only whether a name is set, not the name.
   */
  public final void setSelectedAccountName(String name) {
    String nameOrNull = name;
    if (nameOrNull != null && nameOrNull.length() <= 0) {
      throw new IllegalArgumentException("Account name cannot be empty");
    }
    ((LogBuilder) LOGGER.atInfo().withLocation(
                  "com/google/android/apps/restore/osmigration/importer/accountselector/SelectedOsMigrationAccountRepository", "setSelectedAccountName", 36, "SelectedOsMigrationAccountRepository.kt"))
        .logFormat("Selected OS migration account is set: %b", nameOrNull != null);
    selectedAccountName.setValue(nameOrNull);
  }

  public final Account selectAccount(Account[] accounts) {
    Object selected = null;
    Account[] accountArray = accounts;
    String selectedAccountName = (String) this.selectedAccountName.getValue();
    // Without consent, or with no selection, the stored name is ignored and the first account is
    // used.
    // guess: the consent check is the repository's OS-migration switch
    if (settings.isOsMigrationEnabled() && selectedAccountName != null) {
      // Each account is kept in selected and reset to null unless its name matches, so a non-null
      // selected after the loop means a match, the first one winning.
      int i = 0;
      for (int length = accountArray.length; i < length; ++i) {
        selected = accountArray[i];

        if (StringUtils2.equal(accountArray[i].name, selectedAccountName)) {
          break;
        }
        selected = null;
      }
      if (selected != null) {
        return (Account) selected;
      }
      ((LogBuilder) LOGGER.atWarning().withLocation(
                    "com/google/android/apps/restore/osmigration/importer/accountselector/SelectedOsMigrationAccountRepository", "selectAccountForMigration", 66, "SelectedOsMigrationAccountRepository.kt"))
          .log("Selected account is not on the device. Using the first account.");
    }

    // Example: with accounts [a, b], a stored "b" gives b, while "c" logs a warning and falls back
    // to CollectionUtils2.firstOrNull, giving a.
    return CollectionUtils2.firstOrNull(accounts);
  }

}
