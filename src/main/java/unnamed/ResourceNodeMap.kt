package unnamed

/**
 * The import controller's resource tree: the three root nodes and every node under them by its
 * resource type, with the data class types the tree was built for.
 */
data class ResourceNodeMap(
    @JvmField val rootResourceNodes: ResourceRootNodes,
    @JvmField val resourceTypeResourceNodeMap: Map<ResourceType, ResourceNode>,
    @JvmField val knownTypes: Set<DataClassType>?,
    @JvmField val rootTypes: Set<DataClassType>?,
) {
    /** The node for resourceType, or null when the tree holds none. */
    fun findNode(resourceType: ResourceType): ResourceNode? = resourceTypeResourceNodeMap[resourceType]
}
