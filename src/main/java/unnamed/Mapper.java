package unnamed;

import java.util.function.Function;

/** Maps one value to another; an implementation gives either map or apply, and each answers for the other. */
public interface Mapper extends Function {

    default Object map(Object input) {
        return apply(input);
    }

    @Override
    default Object apply(Object input) {
        return map(input);
    }
}
