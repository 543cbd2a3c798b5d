/*
 * Read-only view of two mapping settings: a PreinstallState override message and an on/off switch.
 */
package unnamed;

public interface AmazonPlayMappingFlags
{
	PreinstallState getPackageMapOverride();

	boolean isAmazonToPlayMappingEnabled();
}
