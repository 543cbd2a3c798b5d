/*
 * Outcome of a data check: complete, missing optional files, or failed.
 */
package unnamed;

public enum CleanupStatus {
  SUCCESS,
  PARTIAL,
  FAIL;
}
