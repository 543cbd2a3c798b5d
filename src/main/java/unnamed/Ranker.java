package unnamed;

/** Gives a value its rank; SortComparator2 kind 9 orders by rank, then by class name. */
public interface Ranker {
    int rank(Object value);
}
