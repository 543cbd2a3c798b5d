/*
 * Diff callback for String items. Identity and content both use StringUtils2.areEqual, and a
 * non-String item fails the cast.
 */
package unnamed;

final class StringDiffCallback2 extends ItemMatcher {
    public static final StringDiffCallback2 INSTANCE = new StringDiffCallback2();

    @Override
    public final boolean isSameItem(Object oldItem, Object newItem) {
        String item1 = (String) oldItem;
        String item2 = (String) newItem;
        return StringUtils2.areEqual(item1, item2);
    }

    @Override
    public final boolean isSameContent(Object oldItem, Object newItem) {
        String item1 = (String) oldItem;
        String item2 = (String) newItem;
        return StringUtils2.areEqual(item1, item2);
    }

    public StringDiffCallback2() {
    }
}
