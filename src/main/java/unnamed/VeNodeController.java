package unnamed;

import android.view.View;
import java.util.List;

/**
 * Places a VE node in the tree: its children, a parent that overrides the view hierarchy's (set
 * when a dialog's node is reparented), and whether it is attached to the live tree.
 */
public final class VeNodeController {
    public final VeNode owner;
    public List<VeNode> children;
    public VeNode parentOverride;
    public boolean isIsolated;
    public boolean isRoot;
    private boolean attached;

    public VeNodeController(VeNode owner) {
        this.owner = owner;
    }

    /** The node a view carries as its tag, or null. */
    public static VeNode fromView(View view) {
        if (view == null) {
            return null;
        }
        Object tag = view.getTag();
        return tag instanceof VeNode ? (VeNode) tag : null;
    }

    public VeNode getParent() {
        return parentOverride;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isAttached() {
        return attached;
    }

    /** A node is live while it is attached to the tree. */
    public boolean isLive() {
        return attached;
    }

    /** Attaches the node and its children to the tree. */
    public void attach() {
        attached = true;
        if (children != null) {
            for (VeNode child : children) {
                child.controller.attach();
            }
        }
    }

    /** Detaches the node and its children from the tree. */
    public void detach() {
        attached = false;
        if (children != null) {
            for (VeNode child : children) {
                child.controller.detach();
            }
        }
    }
}
