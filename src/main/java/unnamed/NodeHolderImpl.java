package unnamed;

/**
 * One node of a task registry's graph (TaskRegistry.nodes); the registry's node map keys each by the node
 * ref its binding resolves to (SwitchTask's default kind).
 */
public final class NodeHolderImpl {
}
