/*
 * Three boolean queries a condition answers: enabled, supported and completed.
 */
package unnamed;

public interface Condition2 {
  boolean isEnabled();

  boolean isSupported();

  boolean isCompleted();
}
