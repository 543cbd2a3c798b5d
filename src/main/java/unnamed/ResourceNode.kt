package unnamed

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.cancellation.CancellationException

/**
 * Entry representing a single node in the import dependency tree.
 *
 * <p>Each node is identified by the resource type it represents.</p>
 * <ul>
 *   <li>Clients should call {@link #markAsCompleted} once the import work associated
 *       with this resource is finished.</li>
 *   <li>Completion is passed down to the child nodes, which are either requested or
 *       marked as completed themselves.</li>
 *   <li>Supports tree reset logic via {@link #resetTree(ResourceNode)}.</li>
 * </ul>
 *
 * @property resourceType Resource type identifier.
 * @property importer Importer responsible for actual data handling.
 */
class ResourceNode(
  // Resource type represented by this node.
  val resourceType: ResourceType,
  // Importer associated with the resource type represented by the node.
  private val importer: ResourceNodeCallback,
  // If true, requesting this node requests its children instead of the node itself.
  private val skipRequesting: Boolean = false,
  val startOffset: Long = 0,
  @JvmField val endOffset: Long = 0,
  @JvmField val minOffset: Long = 0,
  val maxOffset: Long = 0,
) {
  // If the resource is requested.
  private var requested = false

  @JvmField var depth: Long = 0

  val requestCount = AtomicLong()

  // Result returned by the importer when the resource was marked as completed.
  @JvmField var importResult: ImportResult2 = ImportResult2()

  /**
   * The import status of the resource.
   *
   * <p>This is the status the resource was marked as completed with, or null if it has not
   * been marked as completed yet.</p>
   */
  var importStatus: CompletionStatus? = null

  val completionCount = AtomicLong()

  // All the resources that depend on the resource type represented by this node.
  val children: MutableList<ResourceNode> = ArrayList<ResourceNode>()

  init {
    // This only logs. The node is still constructed and usable.
    if (resourceType == ResourceType.RESOURCE_TYPE_FILE_CONTENTS) {
      LOGGER.d()
        .l(
          "com/google/android/apps/restore/osmigration/controller/importcontroller/ResourceNode",
          "<init>",
          103,
          "ResourceNode.kt",
        )
        .v(
          "RESOURCE_TYPE_FILE_CONTENTS should never be tracked in a resource node."
        )
    }
  }

  /**
   * Notifies the tree that the resource has been completed with the given
   * status.
   *
   * <p>This should be called exactly once per resource.</p>
   *
   * @param status Completion status.
   * @param skippedRequesting Whether requesting the resource was skipped; passed on to the
   *     importer.
   */
  suspend fun markAsCompleted(
    status: CompletionStatus,
    skippedRequesting: Boolean,
  ) {
    LOGGER.c()
      .l(
        "com/google/android/apps/restore/osmigration/controller/importcontroller/ResourceNode",
        "markAsCompleted",
        120,
        "ResourceNode.kt",
      )
      .P(
        "markAsCompleted: %s, %s, skippedRequesting: %s",
        resourceType.name,
        status.name,
        skippedRequesting,
      )

    // A repeated completion never calls the importer again and never touches the children. Only a
    // repeated SUCCESS is logged at the higher level.
    if (hasStatus()) {
      when (status) {
        CompletionStatus.SUCCESS -> {
          LOGGER.e()
            .l(
              "com/google/android/apps/restore/osmigration/controller/importcontroller/ResourceNode",
              "markAsCompleted",
              131,
              "ResourceNode.kt",
            )
            .J(
              "Already marked as completed: %s with status: %s. " +
                "That we mark an already completed resource as completed with success should " +
                "never happen.",
              resourceType.name,
              status.name,
            )
        }

        CompletionStatus.DISCONTINUED,
        CompletionStatus.NOT_USER_SELECTED,
        CompletionStatus.DISCONTINUED_NO_GOOGLE_ACCOUNT,
        CompletionStatus.DISCONTINUED_EXHAUSTED_RETRIES,
        CompletionStatus.DISCONTINUED_USER_CANCELLATION,
        CompletionStatus.VERSION_NOT_SUPPORTED,
        -> {
          LOGGER.c()
            .l(
              "com/google/android/apps/restore/osmigration/controller/importcontroller/ResourceNode",
              "markAsCompleted",
              144,
              "ResourceNode.kt",
            )
            .J("Already marked as completed: %s with status: %s", resourceType.name, status.name)
        }
      }
      return
    }

    // If the importer throws, importResult keeps its previous value (the default ImportResult2 on
    // the first call). The status is still recorded and the children are still handled, so one
    // failing importer does not stall its subtree.
    try {
      importResult = importer.complete(this, status, skippedRequesting) as ImportResult2
      LOGGER.c()
        .l(
          "com/google/android/apps/restore/osmigration/controller/importcontroller/ResourceNode",
          "markAsCompleted",
          152,
          "ResourceNode.kt",
        )
        .J("Import done for resource type: %s, import result: %s", resourceType.name, importResult)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      LOGGER.d()
        .k(e)
        .l(
          "com/google/android/apps/restore/osmigration/controller/importcontroller/ResourceNode",
          "markAsCompleted",
          161,
          "ResourceNode.kt",
        )
        .y(
          "Failed to call importDone for resource type: %s. Cannot get a correct ImportResult",
          resourceType.name,
        )
    }

    // This is set before any child is visited, so every later markAsCompleted on this node stops
    // at the hasStatus check.
    importStatus = status
    when (status) {
      CompletionStatus.SUCCESS -> {
        LOGGER.c()
          .l(
            "com/google/android/apps/restore/osmigration/controller/importcontroller/ResourceNode",
            "markAsCompleted",
            169,
            "ResourceNode.kt",
          )
          .y("Resource type: %s is successfully imported.", resourceType.name)
        // Import is done successfully so resource should request all its child
        // resources.
        for (childResource in children) {
          // On success the children are only requested. Their own completion arrives through
          // separate markAsCompleted calls.
          childResource.request()
        }
      }

      CompletionStatus.DISCONTINUED,
      CompletionStatus.DISCONTINUED_NO_GOOGLE_ACCOUNT,
      CompletionStatus.DISCONTINUED_EXHAUSTED_RETRIES,
      CompletionStatus.DISCONTINUED_USER_CANCELLATION,
      -> {
        // Import is not successful. Mark all the child resources as completed
        // with the same status.
        for (childResource in children) {
          // Each descendant receives the parent's failure status with skippedRequesting true and
          // goes through its own importer. The recursion completes the whole subtree before this
          // call returns.
          childResource.markAsCompleted(status, true)
        }
        LOGGER.e()
          .l(
            "com/google/android/apps/restore/osmigration/controller/importcontroller/ResourceNode",
            "markAsCompleted",
            184,
            "ResourceNode.kt",
          )
          .J(
            "Resource type: %s is not successfully imported with status: %s. " +
              "Don't request its child resources",
            resourceType.name,
            status.name,
          )
      }

      // The children are handled the same way as in the branch above; only the log level differs.
      CompletionStatus.NOT_USER_SELECTED,
      CompletionStatus.VERSION_NOT_SUPPORTED,
      -> {
        for (childResource in children) {
          childResource.markAsCompleted(status, skippedRequesting = true)
        }

        LOGGER.c()
          .l(
            "com/google/android/apps/restore/osmigration/controller/importcontroller/ResourceNode",
            "markAsCompleted",
            198,
            "ResourceNode.kt",
          )
          .J(
            "Resource type: %s is not imported due to status: %s. Don't request its child resources",
            resourceType.name,
            status.name,
          )
      }
    }
  }

  /**
   * Collects all descendant resource nodes rooted at this node.
   *
   * @param resourceList List to accumulate descendant nodes.
   */
  fun collectDescendants(resourceList: MutableList<ResourceNode>) {
    // The walk is depth-first with each child listed before its own descendants, and this node
    // itself is excluded. For A with children B (child C) and D, the result is [B, C, D].
    for (childResource in children) {
      resourceList.add(childResource)
      if (!childResource.children.isEmpty()) {
        childResource.collectDescendants(resourceList)
      }
    }
  }

  /**
   * Walks the subtree below this node, passing each child the resource type of its parent.
   *
   * @param newResourceType New resource type to apply.
   */
  fun propagateResourceType(newResourceType: ResourceType) {
    val originalResourceType = resourceType

    for (childResource in children) {
      childResource.propagateResourceType(originalResourceType)
    }
  }

  /**
   * Requests import for this resource, propagating if needed.
   *
   * <p>Ensures that each resource is only requested once unless
   * explicitly bypassed.</p>
   */
  fun request() {
    // This node forwards the request without setting requested. Every call forwards again, and
    // requestResource is never called for this node itself.
    if (skipRequesting) {
      // This node is not requested itself; request its child resources instead.
      for (childResource in children) {
        childResource.request()
      }

      return
    }

    // A repeated request is ignored, so requestResource runs at most once per node.
    if (requested) {
      LOGGER.d()
        .l(
          "com/google/android/apps/restore/osmigration/controller/importcontroller/ResourceNode",
          "request",
          217,
          "ResourceNode.kt",
        )
        .y(
          "Resource type: %s is already requested. This should not happen for a tree structure" +
            " dependency.",
          resourceType.name,
        )

      return
    }

    importer.onResourceType(resourceType)
    // This is set only after requestResource returns. If that call throws, requested stays false
    // and a later request() tries again.
    requested = true
  }

  /**
   * Indicates whether import completion has been recorded for this resource.
   *
   * @return True if import status is set (i.e., import result is known),
   * otherwise false.
   */
  fun hasStatus(): Boolean {
    // A null status means markAsCompleted has not yet been called for this resource.
    return importStatus != null
  }

  companion object {
    private val LOGGER =
      GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/controller/importcontroller/ResourceNode")

    /**
     * Resets a resource's tree structure to the unspecified resource type.
     *
     * @param resource Resource node representing the resource type.
     */
    @JvmStatic
    fun resetTree(resource: ResourceNode) {
      resource.propagateResourceType(
        ResourceType.RESOURCE_TYPE_UNSPECIFIED
      )
    }
  }
}
