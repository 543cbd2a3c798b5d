package unnamed;

/** Posted by the account selection screen when the user picks an account; equality is the account's. */
public final class AccountSelectedEvent implements Event {
    public final AccountId accountId;

    public AccountSelectedEvent(AccountId accountId) {
        this.accountId = accountId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return (object instanceof AccountSelectedEvent)
                && StringUtils2.areEqual(this.accountId, ((AccountSelectedEvent) object).accountId);
    }

    @Override
    public final int hashCode() {
        return accountId == null ? 0 : accountId.hashCode();
    }
}
