package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument function whose implementers write apply; it is also a Kotlin Function1, so it can be
 * handed where a Function1 is taken (EventLogger3.writeEvent), and invoke hands on to apply.
 */
public interface ObjectFunction extends Function1<Object, Object> {
    Object apply(Object input);

    @Override
    default Object invoke(Object input) {
        return apply(input);
    }
}
