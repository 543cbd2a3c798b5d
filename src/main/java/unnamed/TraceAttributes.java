package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The attributes a trace span carries (a set of values, in the order they were added). */
public final class TraceAttributes {
    private final Set<Object> values;

    private TraceAttributes(Set<Object> values) {
        this.values = Collections.unmodifiableSet(values);
    }

    /** Attributes holding the given values. */
    public static TraceAttributes of(Set<?> values) {
        return new TraceAttributes(new LinkedHashSet<>(values));
    }

    /** The attributes of first followed by those of second, each value once. */
    public static TraceAttributes merge(TraceAttributes first, TraceAttributes second) {
        if (second.values.isEmpty()) {
            return first;
        }
        if (first.values.isEmpty()) {
            return second;
        }
        Set<Object> merged = new LinkedHashSet<>(first.values);
        merged.addAll(second.values);
        return new TraceAttributes(merged);
    }

    public Set<Object> values() {
        return values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TraceAttributes && values.equals(((TraceAttributes) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "TraceAttributes" + values;
    }
}
