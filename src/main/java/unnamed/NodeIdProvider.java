/*
 * Reports a node id directly; NodeIdUtils checks for it before looking at intents.
 */
package unnamed;

public interface NodeIdProvider {
    long getNodeId();
}
