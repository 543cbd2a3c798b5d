package unnamed;

import kotlin.jvm.functions.Function1;

/** A step of a future chain that maps the value through its function; the kind tells the call sites apart. */
public final class MapStep implements Function1<Object, Object> {
    private final Function1 function;
    private final int kind;

    public MapStep(Object function, int kind) {
        this.function = (Function1) function;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return function.invoke(value);
    }
}
