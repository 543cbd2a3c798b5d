/*
 * Maps a D2dMigrateState to a Boolean that is true when its restore step equals the kind fixed at
 * construction; andThen and compose use the j$ library's default chaining.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class IdMatchFunction implements Function {

    public IdMatchFunction(int type) {
        this.kind = type;
    }

    @Override
    public final Object apply(Object item) {
        D2dMigrateState state = (D2dMigrateState) item;
        Logger6 logger = FeatureFlags.logger;
        // The int comparison is autoboxed, so apply never returns null.
        return state.getRestoreStep() == this.kind;
    }

    public final int kind;

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
