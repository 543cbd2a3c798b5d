/*
 * Outcome for continuing with a chosen account. Its ActivityResult carries RESULT_OK and an intent
 * holding the account name and, when one was given, the removal choice. Equality and hashing use
 * both fields and allow either to be null.
 */
package unnamed;

import android.content.Intent;

public final class ContinueWithAccount extends AccountPickerOutcome {

    /**
     * Stored under the selected_account extra.
     */
    private final String selectedAccount;
    /**
     * Nullable; null means no choice was recorded.
     */
    private final Boolean accountRemovalChoice;


    public ContinueWithAccount(String selectedAccount, Boolean accountRemovalChoice) {
        this.selectedAccount = selectedAccount;
        this.accountRemovalChoice = accountRemovalChoice;
    }

    @Override
    public final int getResultCode() {
        // -1 equals Activity.RESULT_OK, the same code passed to ActivityResult below.
        return -1;
    }

    @Override
    public final ActivityResult toActivityResult() {
        Intent intent = new Intent();
        intent.putExtra("selected_account", this.selectedAccount);
        Boolean removalChoice = this.accountRemovalChoice;
        // A null choice leaves the extra absent instead of writing false, so a receiver can tell
        // "no choice" from "chose no".
        if (removalChoice != null) {
            intent.putExtra("account_removal_choice", removalChoice.booleanValue());
        }
        return new ActivityResult(-1, intent);
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (o instanceof ContinueWithAccount) {
                ContinueWithAccount casted = (ContinueWithAccount) o;
                if (StringUtils2.areEqual(this.selectedAccount, casted.selectedAccount)
                        && StringUtils2.areEqual(this.accountRemovalChoice, casted.accountRemovalChoice)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Null-safe combination: for example, a null account with choice TRUE gives 0*31 +
        // Boolean.TRUE.hashCode() = 1231.
        int hash;
        Object value = this.selectedAccount;
        if (value == null) {
            hash = 0;
        } else {
            hash = value.hashCode();
        }
        hash = hash * 31;
        value = this.accountRemovalChoice;

        return hash + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ContinueWithAccount(selectedAccount=" + this.selectedAccount + ", accountRemovalChoice=" + this.accountRemovalChoice + ")";
    }
}
