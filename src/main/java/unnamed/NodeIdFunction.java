/*
 * Singleton reference to NodeIdUtils.getNodeIdFromActivity. get() casts its argument to Activity, so any other type
 * throws ClassCastException, and it returns the id boxed as an Object.
 */
package unnamed;
import kotlin.jvm.internal.PropertyReference1Impl;

import android.app.Activity;

final class NodeIdFunction extends PropertyReference1Impl {
    public static final NodeIdFunction GET_NODE_ID = new NodeIdFunction();

    public NodeIdFunction() {
        super(NodeIdUtils.class, "nodeId", "getNodeId(Landroid/app/Activity;)J", 1);
    }

    @Override
    public final Object get(Object obj) {
        return NodeIdUtils.getNodeIdFromActivity((Activity) obj);
    }
}
