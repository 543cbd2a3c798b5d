/*
 * Supplies the current import status as a resource map (type to resource, as ImportControllerImpl.currentResources gives it).
 */
package unnamed;

public interface ProgressStatusSource {
  java.util.Map getStatus();
}
