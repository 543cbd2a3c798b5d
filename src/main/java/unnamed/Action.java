/*
 * Common type for actions identified by a fixed name.
 */
package unnamed;

public interface Action {
  public abstract String getName();
}
