package unnamed

import android.content.Context
import android.content.Intent
import com.android.onboarding.contracts.annotations.OnboardingNode

/**
 * A node contract for an activity that a task launches and awaits the result of: the
 * [ContractBase] conversions, with the node's identity read from its @OnboardingNode annotation.
 */
abstract class OnboardingActivityContract : ContractBase(), NodeIdentifier {

    /** A launch prepared for an argument; [request] is the intent that starts the activity. */
    class Prepared(private val intent: Intent) {
        fun request(): Intent = intent
    }

    fun prepare(context: Context, argument: Any): Prepared = Prepared(createIntent(context, argument))

    /** The user the activity runs as: the running user (Android gives each user 100000 uids). */
    open fun getTargetUserId(argument: Any): Int = android.os.Process.myUid() / 100000

    private val node: OnboardingNode
        get() = javaClass.getAnnotation(OnboardingNode::class.java)
            ?: throw IllegalStateException("${javaClass.name} has no @OnboardingNode")

    override fun getNodeComponent(): String = node.g

    override fun getNodeName(): String = node.h

    override fun getNodePackage(): String = NodeIdUtils.getNodeKey(this)

    override fun getSubcomponent(): String = NodeIdUtils.requireNodePath(this)

    override fun identity(): String = NodeIdUtils.describeNodeRef(this)

    override fun asNodeRef(): NodeRef = NodeRefImpl(this)

    override fun asComponentRef(): ComponentRef = ComponentRefImpl(this)
}
