package unnamed;

/** Sent to the account selection screen when the user confirms the account choice in its dialog. */
public final class AccountSelectorEvent implements Event {
}
