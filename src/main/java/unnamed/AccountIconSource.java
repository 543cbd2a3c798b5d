package unnamed;

import android.accounts.Account;

import java.util.Objects;

/** What an account's avatar is loaded from: the account itself; equal accounts load the same image. */
public final class AccountIconSource {
    public final Account account;

    public AccountIconSource(Account account) {
        this.account = account;
    }

    /** The avatar of a device account listed by the account library. */
    public AccountIconSource(DeviceAccountInfo info) {
        this(new Account(info.accountName, "com.google"));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccountIconSource && Objects.equals(account, ((AccountIconSource) other).account);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(account);
    }

    @Override
    public String toString() {
        return "AccountIconSource(account=" + account + ")";
    }
}
