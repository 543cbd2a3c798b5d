/*
 * Value type for a nickname with an optional display name, source and variants list, compared and
 * hashed over all four fields. Only the nickname itself goes through Checks.checkNotNull.
 */
package androidx.appsearch.builtintypes;

import j$.util.DesugarCollections;
import java.util.Objects;

import java.util.Collections;
import java.util.List;

import unnamed.Checks;

public class Nickname {
    private final String displayName;
    private final String source;
    private final String nickname;
    private final List variants;

    public Nickname(String displayName, String source, List variants, String nickname) {
        this.displayName = displayName;
        this.source = source;
        // displayName and source are stored unchecked and may be null; equals and hashCode use
        // null-safe Objects calls for them.
        Checks.checkNotNull(nickname);
        this.nickname = nickname;
        // A null list is stored as the empty list, so reads never see null. Under List.equals,
        // null and empty variants give equal Nicknames when the other fields match.
        if (variants == null) {
            this.variants = Collections.EMPTY_LIST;
        } else {
            this.variants = DesugarCollections.unmodifiableList(variants);
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof Nickname)) {
            return false;
        }
        Nickname nickname = (Nickname) other;
        if (!(Objects.equals(this.displayName, nickname.displayName) && Objects.equals(this.source, nickname.source) && Objects.equals(this.variants, nickname.variants) && Objects.equals(this.nickname, nickname.nickname))) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.displayName, this.source, this.variants, this.nickname});
    }
}
