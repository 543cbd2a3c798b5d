/*
 * Immutable value holding an account's display name, avatar source and unicorn flag, with
 * field-by-field equality, a matching hash and a readable toString.
 */
package unnamed;

public final class AccountState {
   public final String displayName;
   public final AccountIconSource avatar;
   private final boolean isUnicorn;

   public AccountState(String displayName, AccountIconSource avatar, boolean isUnicorn) {
      this.displayName = displayName;
      this.avatar = avatar;
      this.isUnicorn = isUnicorn;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof AccountState) {
            AccountState accountState = (AccountState) obj;
            // Name and avatar compare through StringUtils2.equal, while the flag compares
            // directly.
            return StringUtils2.equal(displayName, accountState.displayName) && StringUtils2.equal(avatar, accountState.avatar) && isUnicorn == accountState.isUnicorn;
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Hash is ((name hash × 31) + avatar hash) × 31 + flag hash, built from the same three
      // fields equals compares.
      int hash = displayName.hashCode();
      hash = (31 * hash + avatar.hashCode());
      return (31 * hash + HashUtil.hashBoolean(isUnicorn));
   }

   @Override
   public final String toString() {
      return "AccountState(displayName=" + displayName + ", avatar=" + avatar + ", isUnicorn=" + isUnicorn + ")";
   }
}
