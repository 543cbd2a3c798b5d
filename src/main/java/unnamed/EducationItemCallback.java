/*
 * Tells the list differ whether two suggested-action protos are the same row and whether that
 * row's content changed.
 */
package unnamed;

final class EducationItemCallback extends ItemMatcher {
    public static final EducationItemCallback INSTANCE = new EducationItemCallback();

    public EducationItemCallback() {}

    @Override
    public final boolean isSameItem(Object old, Object current) {
        // Treats two items as the same row only when the whole protos are equal.
        return StringUtils2.areEqual((SuggestedActionsProto) old, (SuggestedActionsProto) current);
    }

    @Override
    public final boolean isSameContent(Object old, Object current) {
        SuggestedActionsProto oldItem = (SuggestedActionsProto) old;
        SuggestedActionsProto curItem = (SuggestedActionsProto) current;
        SuggestedActionsProto defaultInstance = SuggestedActionsProto.DEFAULT_INSTANCE;
        // When neither item is the default instance, only names are compared. Two protos named
        // "Backup" that differ elsewhere therefore count as unchanged content. If either is the
        // default, full equality decides.
        if (!StringUtils2.areEqual(oldItem, defaultInstance) && !StringUtils2.areEqual(curItem, defaultInstance)) {
            return StringUtils2.areEqual(oldItem.name, curItem.name);
        }
        return StringUtils2.areEqual(oldItem, curItem);
    }
}
