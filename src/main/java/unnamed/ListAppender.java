package unnamed;

import java.util.List;

/**
 * Appends values to a message's repeated field, as the builders' addAll methods do: every value
 * must be present, and the field takes them in order.
 */
public final class ListAppender {
    private ListAppender() {
    }

    public static <T> void addAll(Iterable<T> values, List<? super T> field) {
        int index = 0;
        for (T value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + index + " is null.");
            }
            field.add(value);
            index++;
        }
    }

    public static <T> void f(Iterable<T> values, List<? super T> field) {
        addAll(values, field);
    }

    public static <T> void appendAll(Iterable<T> values, List<? super T> field) {
        addAll(values, field);
    }

    public static <T> void append(Iterable<T> values, List<? super T> field) {
        addAll(values, field);
    }
}
