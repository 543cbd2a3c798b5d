/*
 * Read-only view of two boolean switches, each behind one getter.
 */
package unnamed;

public interface AojArchFlags
{
	boolean isUseContractsToCallApis();
	
	boolean isUsePlaySetupServiceClient();
}
