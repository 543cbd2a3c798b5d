/*
 * Places ignore reasons under ErrorCode; it declares no members of its own.
 */
package unnamed;

public interface IgnoreReason2 extends ErrorCode
{
}
