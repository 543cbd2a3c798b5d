/*
 * Base for account picker outcomes; by default it becomes an ActivityResult carrying only its
 * code.
 */
package unnamed;

public abstract class AccountPickerOutcome {

    public abstract int getResultCode();

    public ActivityResult toActivityResult() {
        return new ActivityResult(this.getResultCode(), null);
    }
}
