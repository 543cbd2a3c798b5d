/*
 * Read-only view of three boolean switches, one per getter.
 */
package unnamed;

public interface AppPickerFlags
{
	boolean isAllowAppDataOptOutForRequiredApps();
	
	boolean isPreventSeparateTalkbackFocusOnCheckbox();
	
	boolean isSplitAutoInstalledApps();
}
