// Stand-in for com.google.common.collect.EmptyImmutableListMultimap under the app's obfuscated name:
// a is the one empty list multimap.
package unnamed;

import java.util.Collections;

public final class pef extends pfm<Object, Object> {
    public static final pef a = new pef();

    private pef() {
        super(Collections.emptyMap(), 0, 0);
    }
}
