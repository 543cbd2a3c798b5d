package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Gives an enum's entries as an unmodifiable list, in declaration order. */
public final class EnumEntriesProtoReflectionEnumVerifier {
    private EnumEntriesProtoReflectionEnumVerifier() {
    }

    @SafeVarargs
    public static <E extends Enum<E>> List<E> entriesOf(E... values) {
        return Collections.unmodifiableList(Arrays.asList(values.clone()));
    }
}
