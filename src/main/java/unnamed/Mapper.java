package unnamed;

import java.util.function.Function;
import kotlin.jvm.functions.Function1;

/**
 * Maps one value to another; an implementation gives either map or apply, and each answers for the
 * other. It is also a Kotlin function (invoke), as the configs that hold mappers take them.
 */
public interface Mapper extends Function, Function1 {

    default Object map(Object input) {
        return apply(input);
    }

    @Override
    default Object apply(Object input) {
        return map(input);
    }

    @Override
    default Object invoke(Object input) {
        return apply(input);
    }
}
