package unnamed;

import java.util.List;

/** Adds values to a message's repeated field; a null value is refused and nothing of the batch stays. */
public class ProtoCollections {
    protected ProtoCollections() {
    }

    public static <T> void addAll(Iterable<T> values, List<? super T> list) {
        int before = list.size();
        int index = 0;
        for (T value : values) {
            if (value == null) {
                while (list.size() > before) {
                    list.remove(list.size() - 1);
                }
                throw new NullPointerException("Element at index " + index + " is null.");
            }
            list.add(value);
            index++;
        }
    }
}
