/*
 * Places failure reasons under FailureReason3; it declares no members of its own.
 */
package unnamed;

public interface FailureReason2 extends FailureReason3
{
}
