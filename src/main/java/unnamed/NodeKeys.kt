package unnamed

/** Keys for a task's activity-result handlers. */
object NodeKeys {
    /** The node's identity with the registration's index, so each registration has its own key. */
    @JvmStatic
    fun keyFor(node: NodeRef, index: Int): String = NodeIdUtils.describeNodeRef(node) + "#" + index
}
