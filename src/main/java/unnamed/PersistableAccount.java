/*
 * Account record with a required name and optional display name, avatar URL and avatar string. It
 * converts to a PersistableBundle that holds only the non-null values. Equality and hashing cover
 * those four fields. id and avatar are copies of name and avatarString, so they never need
 * separate comparison.
 */
package unnamed;

import android.os.PersistableBundle;

public final class PersistableAccount implements PersistableConvertible {

    /**
     * Used as id, and always written to the bundle, so it must be non-null.
     */
    public  final String name;
    private final String displayName;
    private final String avatarUrl;
    public final String avatarString;
    // guess: the account selector's rows key an account by id and draw its avatar string; for these
    // accounts both come from the fields above (the display data is loaded by account name).
    public final String id;
    public final String avatar;

    public PersistableAccount(String name, String displayName, String avatarUrl, String avatarString) {
        this.name = name;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
        this.avatarString = avatarString;
        this.id = name;
        this.avatar = avatarString;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (o instanceof PersistableAccount) {
                PersistableAccount casted = (PersistableAccount) o;
                // id and avatar are not compared because they always equal name and avatarString.
                if (StringUtils2.areEqual(this.name, casted.name) && StringUtils2.areEqual(this.displayName, casted.displayName) && StringUtils2.areEqual(this.avatarUrl, casted.avatarUrl) && StringUtils2.areEqual(this.avatarString, casted.avatarString)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // name is hashed without a null check, so a null name throws, while the other three fields
        // count as 0 when null.
        int hash = this.name.hashCode();
        hash = hash * 31;
        String value = this.displayName;
        hash = hash + (value != null ? value.hashCode() : 0);
        hash = hash * 31;
        value = this.avatarUrl;
        hash = hash + (value != null ? value.hashCode() : 0);
        hash = hash * 31;
        value = this.avatarString;
        return hash + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PersistableAccount(name=" + this.name + ", displayName=" + this.displayName + ", avatarUrl=" + this.avatarUrl + ", avatarString=" + this.avatarString + ")";
    }

    /**
     * name is always written; each optional field is written only when non-null, so a missing key
     * in the bundle stands for null.
     */
    @Override
    public final PersistableBundle toPersistableBundle() {
        PersistableBundle bundle = new PersistableBundle();
        bundle.putString("name", this.name);
        String value = this.displayName;
        if (value != null) {
            bundle.putString("displayName", value);
        }
        value = this.avatarUrl;
        if (value != null) {
            bundle.putString("avatarUrl", value);
        }
        value = this.avatarString;
        if (value != null) {
            bundle.putString("avatarString", value);
        }
        return bundle;
    }

    /**
     * Created once at class initialization and shared through this static field.
     */
    public static final ConfigBundleCodec HASH_SEED = new ConfigBundleCodec(5);
}
