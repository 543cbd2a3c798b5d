package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The graph part of an onboarding task registry's node map (OnboardingTaskSupplier kinds 1 and 15):
 * the component's own node and the nodes upstream and downstream of it, each by its node ref.
 */
// guess: only OnboardingTaskSupplier names it. The map holds each neighbouring node (a
// ComponentIdentifier that is a NodeIdentifier) under its node ref; the registry's own entries are
// added over it by the caller, so a task node wins over a bare neighbour of the same ref. Neighbours
// that are not nodes (a bare component) have no node ref and are left out.
public final class GraphBuilder {
    private GraphBuilder() {
    }

    public static Map build(ComponentRef component, Collection upstream, Collection downstream, TaskRegistry registry) {
        Map graph = new LinkedHashMap();
        if (component instanceof NodeIdentifier) {
            graph.put(((NodeIdentifier) component).asNodeRef(), component);
        }
        for (Collection side : new Collection[] {upstream, downstream}) {
            if (side == null) {
                continue;
            }
            for (Object node : side) {
                if (node instanceof NodeIdentifier) {
                    graph.put(((NodeIdentifier) node).asNodeRef(), node);
                }
            }
        }
        return graph;
    }
}
