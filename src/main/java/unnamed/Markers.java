package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The exception copier's class-wide value (BranchFunction's default case reads it first, which
 * runs this initializer): how many instance fields Throwable declares, or -1 when they cannot be
 * read. A copied exception with more fields than this has state of its own.
 */
final class Markers {
    static final int VALUE = countFields(Throwable.class);

    private Markers() {
    }

    private static int countFields(Class<?> type) {
        try {
            int count = 0;
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    count++;
                }
            }
            return count;
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
