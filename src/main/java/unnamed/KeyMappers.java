package unnamed;

import java.util.function.Function;

/** Key functions that collectors map values by. */
public final class KeyMappers {
    // guess: a category's key in the flags is its constant name
    public static final Function<MigrationCategory2, String> CATEGORY_KEY = MigrationCategory2::name;

    private KeyMappers() {
    }
}
