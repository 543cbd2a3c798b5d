/*
 * Adapts a stored target object to java.util.function.Function, and the kind number fixed at
 * construction decides how apply uses it. Kind 1 treats the target as a LocalStorageEntriesApi35
 * and converts a GenericDocument with that target's countScoresQueryExpression. Every other kind
 * casts the target to ValueTransform and forwards the argument. andThen and compose ignore the
 * kind and pass this instance to the Function$_CC helpers, so chained functions still route
 * through apply.
 */
package unnamed;

import android.app.appsearch.GenericDocument;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DelegatingFunction implements Function {
    /**
     * Branch selector for apply; it has to agree with the target's type, because a mismatch
     * surfaces as a ClassCastException only when apply runs, not at construction.
     */
    private final int kind;
    /**
     * Set once by the constructor and read again on every apply call.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second; ForegroundPriorityCodec, for example, passes
     * kind 0, which sends apply through the ValueTransform cast.
     */
    public DelegatingFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Function andThen(Function function) {
        // All twenty numbered cases and the default make the same helper call with this instance,
        // so the combined function does not depend on kind.
        switch (this.kind) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            case 1:
                return Function$_CC.$default$andThen(this, function);
            case 2:
                return Function$_CC.$default$andThen(this, function);
            case 3:
                return Function$_CC.$default$andThen(this, function);
            case 4:
                return Function$_CC.$default$andThen(this, function);
            case 5:
                return Function$_CC.$default$andThen(this, function);
            case 6:
                return Function$_CC.$default$andThen(this, function);
            case 7:
                return Function$_CC.$default$andThen(this, function);
            case 8:
                return Function$_CC.$default$andThen(this, function);
            case 9:
                return Function$_CC.$default$andThen(this, function);
            case 10:
                return Function$_CC.$default$andThen(this, function);
            case 11:
                return Function$_CC.$default$andThen(this, function);
            case 12:
                return Function$_CC.$default$andThen(this, function);
            case 13:
                return Function$_CC.$default$andThen(this, function);
            case 14:
                return Function$_CC.$default$andThen(this, function);
            case 15:
                return Function$_CC.$default$andThen(this, function);
            case 16:
                return Function$_CC.$default$andThen(this, function);
            case 17:
                return Function$_CC.$default$andThen(this, function);
            case 18:
                return Function$_CC.$default$andThen(this, function);
            case 19:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Every branch returns the value it has just assigned, so it makes no difference whether a
        // case stores its result in apply or apply2.
        Object apply;
        Object apply2;
        switch (this.kind) {
            case 0:
                // Kind 0 forwards the argument unchanged to the target's apply and returns
                // whatever that gives back.
                apply2 = ((ValueTransform) this.target).apply(obj);
                return apply2;
            case 1:
                // The only branch that does not call ValueTransform: the argument must be a
                // GenericDocument and the target a LocalStorageEntriesApi35, and the target's
                // countScoresQueryExpression field is read fresh on each call.
                apply = DocumentConverter.convert((GenericDocument) obj, ((LocalStorageEntriesApi35) this.target).countScoresQueryExpression);
                return apply;
            case 2:
                // Kinds 2 through 19 and the default behave exactly like kind 0, so the kind
                // matters only for separating kind 1 from all the others.
                apply = ((ValueTransform) this.target).apply(obj);
                return apply;
            case 3:
                apply = ((ValueTransform) this.target).apply(obj);
                return apply;
            case 4:
                apply = ((ValueTransform) this.target).apply(obj);
                return apply;
            case 5:
                apply = ((ValueTransform) this.target).apply(obj);
                return apply;
            case 6:
                apply = ((ValueTransform) this.target).apply(obj);
                return apply;
            case 7:
                apply = ((ValueTransform) this.target).apply(obj);
                return apply;
            case 8:
                apply = ((ValueTransform) this.target).apply(obj);
                return apply;
            case 9:
                apply = ((ValueTransform) this.target).apply(obj);
                return apply;
            case 10:
                apply = ((ValueTransform) this.target).apply(obj);
                return apply;
            case 11:
                apply = ((ValueTransform) this.target).apply(obj);
                return apply;
            case 12:
                apply = ((ValueTransform) this.target).apply(obj);
                return apply;
            case 13:
                apply = ((ValueTransform) this.target).apply(obj);
                return apply;
            case 14:
                apply = ((ValueTransform) this.target).apply(obj);
                return apply;
            case 15:
                apply = ((ValueTransform) this.target).apply(obj);
                return apply;
            case 16:
                apply = ((ValueTransform) this.target).apply(obj);
                return apply;
            case 17:
                apply2 = ((ValueTransform) this.target).apply(obj);
                return apply2;
            case 18:
                apply2 = ((ValueTransform) this.target).apply(obj);
                return apply2;
            case 19:
                apply2 = ((ValueTransform) this.target).apply(obj);
                return apply2;
            default:
                apply2 = ((ValueTransform) this.target).apply(obj);
                return apply2;
        }
    }

    @Override
    public final Function compose(Function function) {
        // As in andThen, every kind makes the same helper call with this instance; the resulting
        // function applies the given function first and then this one.
        switch (this.kind) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            case 1:
                return Function$_CC.$default$compose(this, function);
            case 2:
                return Function$_CC.$default$compose(this, function);
            case 3:
                return Function$_CC.$default$compose(this, function);
            case 4:
                return Function$_CC.$default$compose(this, function);
            case 5:
                return Function$_CC.$default$compose(this, function);
            case 6:
                return Function$_CC.$default$compose(this, function);
            case 7:
                return Function$_CC.$default$compose(this, function);
            case 8:
                return Function$_CC.$default$compose(this, function);
            case 9:
                return Function$_CC.$default$compose(this, function);
            case 10:
                return Function$_CC.$default$compose(this, function);
            case 11:
                return Function$_CC.$default$compose(this, function);
            case 12:
                return Function$_CC.$default$compose(this, function);
            case 13:
                return Function$_CC.$default$compose(this, function);
            case 14:
                return Function$_CC.$default$compose(this, function);
            case 15:
                return Function$_CC.$default$compose(this, function);
            case 16:
                return Function$_CC.$default$compose(this, function);
            case 17:
                return Function$_CC.$default$compose(this, function);
            case 18:
                return Function$_CC.$default$compose(this, function);
            case 19:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
