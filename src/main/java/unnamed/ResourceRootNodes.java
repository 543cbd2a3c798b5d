/*
 * Immutable holder for three ResourceNode roots, with value equality, hashing and a string form
 * over all three.
 */
package unnamed;

public final class ResourceRootNodes {
    /**
     * hashCode calls hashCode on each node directly, so a null node makes hashCode throw
     * NullPointerException.
     */
    public final ResourceNode immediateRootNode;
    public final ResourceNode googleAccountDependentRootNode;
    public final ResourceNode allowCompletionDelayedRootNode;

    public ResourceRootNodes(ResourceNode immediateRootNode, ResourceNode googleAccountDependentRootNode, ResourceNode allowCompletionDelayedRootNode) {
        this.immediateRootNode = immediateRootNode;
        this.googleAccountDependentRootNode = googleAccountDependentRootNode;
        this.allowCompletionDelayedRootNode = allowCompletionDelayedRootNode;
    }

    @Override
    public final boolean equals(Object o) {
        // result starts as true for the same-object case. Any other object that is not a
        // ResourceRootNodes with matching nodes falls through to false.
        boolean result = true;
        if (this != o) {
            if (o instanceof ResourceRootNodes) {
                ResourceRootNodes other = (ResourceRootNodes) o;
                // The nodes are compared one by one with StringUtils2.areEqual, and the check
                // stops at the first mismatch.
                if (StringUtils2.areEqual(immediateRootNode, other.immediateRootNode)
                        && StringUtils2.areEqual(googleAccountDependentRootNode, other.googleAccountDependentRootNode)
                        && StringUtils2.areEqual(allowCompletionDelayedRootNode, other.allowCompletionDelayedRootNode)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Combines the three node hashes as ((h1 * 31) + h2) * 31 + h3, so the position of each
        // node affects the result.
        return (immediateRootNode.hashCode() * 31 + googleAccountDependentRootNode.hashCode()) * 31
                + allowCompletionDelayedRootNode.hashCode();
    }

    @Override
    public final String toString() {
        return "ResourceRootNodes(immediateRootNode=" + immediateRootNode + ", googleAccountDependentRootNode=" + googleAccountDependentRootNode + ", allowCompletionDelayedRootNode=" + allowCompletionDelayedRootNode + ")";
    }
}
