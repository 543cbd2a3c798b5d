/*
 * Read-only view of a single boolean switch with one getter.
 */
package unnamed;

public interface DelphiFlags
{
	boolean isEnableClearcutLogVerifier();
}
