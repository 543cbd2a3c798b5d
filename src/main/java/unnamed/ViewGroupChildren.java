package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The child views of a view group, in order (DataRowMapper.VIEW_GROUP_CHILDREN); kind is the case
 * the mapper gives it.
 */
public final class ViewGroupChildren {
    private final ViewGroup group;
    private final int kind;

    public ViewGroupChildren(ViewGroup group, int kind) {
        this.group = group;
        this.kind = kind;
    }

    /** The group's children as they are now. */
    public List<View> collect() {
        List<View> children = new ArrayList<>(group.getChildCount());
        for (int i = 0; i < group.getChildCount(); i++) {
            children.add(group.getChildAt(i));
        }
        return children;
    }
}
