package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A Kotlin bound method reference (FunctionReferenceImpl) whose bound receiver its subclasses read as
 * target (ServiceBindingAdapter).
 */
public abstract class MethodReferenceBase extends FunctionReferenceImpl {
    /** The bound receiver of the reference. */
    protected final Object target;

    protected MethodReferenceBase(int arity, Object target, Class owner, String name, String signature, int flags) {
        super(arity, target, owner, name, signature, flags);
        this.target = target;
    }
}
