/*
 * Singleton reference to NodeIds.getNodeId. b() casts its argument to Activity, so any other type
 * throws ClassCastException, and it returns the id boxed as an Object.
 */
package unnamed;

import android.app.Activity;

final class NodeIdFunction extends sps {
    public static final NodeIdFunction GET_NODE_ID = new NodeIdFunction();

    public NodeIdFunction() {
        super(NodeIds.class, "nodeId", "getNodeId(Landroid/app/Activity;)J", 1);
    }

    @Override
    public final Object b(Object obj) {
        return NodeIds.getNodeId((Activity) obj);
    }
}
