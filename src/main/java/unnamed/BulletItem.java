/*
 * Immutable value that pairs a text with an optional icon id and compares by value, plus a static
 * helper that maps a state object to a small integer tag.
 */
package unnamed;

import java.util.Objects;

public final class BulletItem {
    public final String text;
    public final String iconId;

    public BulletItem(String text, String iconId) {
        this.text = text;
        this.iconId = iconId;
    }

    @Override
    public final String toString() {
        return "BulletItem(text=" + this.text + ", iconId=" + this.iconId + ")";
    }

    @Override
    public final int hashCode() {
        // The text must be non-null or hashing throws, while a null iconId adds 0. For example, a
        // text hashing to h with no icon gives 31h.
        return (this.text.hashCode() * 31) + (this.iconId == null ? 0 : this.iconId.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BulletItem)) {
            return false;
        }
        BulletItem bulletItem = (BulletItem) other;
        return StringUtils2.areEqual(this.text, bulletItem.text) && StringUtils2.areEqual(this.iconId, bulletItem.iconId);
    }

    /**
     * Checks Dismissal, SuccessState2 and ErrorState in that order and returns 0, 1 or 2 for the
     * first match, so an object of several of these types gets the earliest tag. Anything else,
     * including null, gives -2.
     */
    public static int typeOf(Object input) {
        // Index 0 always lies in 0..3, so this check never throws.
        Objects.checkIndex(0, 4);
        if (input instanceof Dismissal) {
            return 0;
        }
        if (input instanceof SuccessState2) {
            return 1;
        }
        if (input instanceof ErrorState) {
            return 2;
        }
        return -2;
    }
}
