package unnamed;

/** An onboarding node that an activity stands for (NodeUtils.activityBundle tags its bundle "Activity"). */
// guess: no file shows more than its use as a node whose bundle NodeFactory builds
public interface ActivityNode extends NodeIdentifier {
}
