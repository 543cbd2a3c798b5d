// Stand-in for Guava's Table, under the name the code gives it: values keyed by a row and a column key.
package unnamed;

public interface Cache {
  /** Stores value under (row, column), replacing any value there; returns the replaced value or null. */
  Object put(Object row, Object column, Object value);
}
