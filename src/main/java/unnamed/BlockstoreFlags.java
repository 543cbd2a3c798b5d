/*
 * Read-only view of three boolean switches, one per getter.
 */
package unnamed;

public interface BlockstoreFlags
{
	boolean isNotifyBlockstoreCloudAppRestore();
	
	boolean isNotifyBlockstoreD2dAppRestore();
	
	boolean isRestorePreinstalledAppsBlockstore();
}
