/*
 * Read-only view of one duration setting, in seconds.
 */
package unnamed;

public interface WifiDirectDurations
{
	long getCancelConnectWaitDurationSeconds();
}
