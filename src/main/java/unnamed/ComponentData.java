package unnamed;

/**
 * The state a peer fragment keeps for its component and hands on to its child fragments (a child
 * that holds none takes its parent's). The fragments only store, read and pass it.
 */
public final class ComponentData {
}
