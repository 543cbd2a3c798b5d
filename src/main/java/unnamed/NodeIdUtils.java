/*
 * Finds or assigns the numeric node id for a context, activity, intent or bundle, with -1 meaning
 * "absent". An object implementing NodeIdProvider is asked first. Otherwise an activity's intent
 * extra is used, and when the extra is absent a new id from IdGenerator is written back, so later
 * lookups on the same intent or bundle return the same id. The remaining helpers split a component
 * string around "/" and compare, hash or describe node refs as "component:name".
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import java.util.Objects;

public final class NodeIdUtils {
    public static final long getNodeIdFromContext(Context context) {
        Objects.checkIndex(0, 3);
        // A context that is neither a NodeIdProvider nor an Activity gets -1, and no id is
        // generated or stored.
        return (context instanceof NodeIdProvider)
            ? ((NodeIdProvider) context).getNodeId()
            : (context instanceof Activity)
                ? getNodeIdFromActivity((Activity) context)
                : -1L;
    }

    public static final long getNodeIdFromActivity(Activity activity) {
        long nodeId;
        if (activity instanceof NodeIdProvider) {
            nodeId = ((NodeIdProvider) activity).getNodeId();
        } else {
            // Make sure the activity has an intent to carry the node id
            Intent intent = activity.getIntent();
            // Gives the activity an intent if it has none, so getNodeIdFromIntent has somewhere to
            // store a new id, and that id then stays with the activity.
            activity.setIntent(intent == null ? new Intent() : intent);
            nodeId = getNodeIdFromIntent(activity.getIntent());
        }
        return nodeId;
    }

    public static final long getNodeIdFromIntent(Intent intent) {
        // An extra explicitly holding -1 counts as absent and is replaced with a generated id, so
        // this call can change the intent.
        long nodeId = intent.getLongExtra("com.android.onboarding.ONBOARDING_NODE_ID", -1L);
        if (nodeId == -1) {
            nodeId = IdGenerator.newNodeId();
            intent.putExtra("com.android.onboarding.ONBOARDING_NODE_ID", nodeId);
        }
        return nodeId;
    }

    public static final long getNodeIdFromBundle(BaseBundle bundle) {
        // Same rule as for intents: a missing or -1 value is replaced, and the bundle is changed
        // in place.
        long nodeId = bundle.getLong("com.android.onboarding.ONBOARDING_NODE_ID", -1L);
        if (nodeId == -1) {
            nodeId = IdGenerator.newNodeId();
            bundle.putLong("com.android.onboarding.ONBOARDING_NODE_ID", nodeId);
        }
        return nodeId;
    }

    public static String getNodeKey(ComponentIdentifier current) {
        String namePart = current.getNodeComponent();
        // Takes the text before "/", or the whole string when there is no "/". For example,
        // "pkg/Cls" gives "pkg".
        return StringUtils2.substringBefore(namePart, "/", namePart);
    }

    public static String requireNodePath(ComponentIdentifier current) {
        // Takes the text after "/"; without "/" it takes the text after "."; with neither it gets
        // "". For example, "pkg/Cls" gives "Cls". A blank result becomes null and throws
        // IllegalStateException.
        String path = StringUtils2.substringAfter(current.getNodeComponent(), "/",
            StringUtils2.substringAfter(current.getNodeComponent(), ".", ""));
        if (true == StringUtils2.isBlank(path)) {
            path = null;
        }
        if (path == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return path;
    }

    public static final int hashNodeRef(NodeIdentifier ref) {
        // Combines the component's hash with the node name through Objects.hash.
        return Objects.hash(ref.getNodeComponent().hashCode(), ref.getNodeName());
    }

    public static final boolean isSameNodeRef(
        NodeIdentifier ref1,
        NodeIdentifier ref2
    ) {
        // Only ref2 is null-checked here.
        ref2.getClass();
        // Two refs match when IdGenerator.sameComponent accepts their components and their node
        // names are equal.
        return IdGenerator.sameComponent(ref1, ref2)
            && StringUtils2.areEqual(ref1.getNodeName(), ref2.getNodeName());
    }

    public static String describeNodeRef(NodeIdentifier ref) {
        // For example, component "pkg/Cls" and name "start" give "pkg/Cls:start". NodeRefImpl uses
        // this for both identity and toString.
        return ref.getNodeComponent() + ":" + ref.getNodeName();
    }
}
