/*
 * Implements nte with no members of its own. The selector peer registers a shared instance of it.
 */
package unnamed;

public final class NoOpListener implements nte {
}
