/*
 * Static helpers for onboarding nodes: a string key built from component and name, a node bundle
 * tagged with its type, and a random long.
 */
package unnamed;

import android.os.PersistableBundle;

import java.util.UUID;

/**
 * Helpers for onboarding node bundles, keys and ids.
 */
public final class NodeUtils {

  public static String nodeKey(NodeIdentifier node) {
    // Component "a" and name "b" give the key "a:b".
    return node.getNodeComponent() + ":" + node.getNodeName();
  }

  /**
   * Creates a node bundle for the given activity node, tagged with the "Activity" type.
   */
  public static PersistableBundle activityBundle(ActivityNode activity) {
    PersistableBundle bundle = NodeFactory.createBundle(activity);
    bundle.putString("cc.TYPE", "Activity");
    return bundle;
  }

  public static final long randomLeastBits() {
    // Only the low 64 bits of a random UUID are kept, so the result may be negative.
    UUID uuid = UUID.randomUUID();
    return uuid.getLeastSignificantBits();
  }
}
