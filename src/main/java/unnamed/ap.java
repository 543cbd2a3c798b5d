/*
 * Declares a single method, aP, that returns an ao.
 */
package unnamed;

public interface ap {
  ao aP();
}
