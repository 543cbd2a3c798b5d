/*
 * Three button styles, each tied to a style resource id, with entries listing all of them.
 */
package unnamed;

public enum ButtonStyle {
	TEXT(2131427962),
	FILLED(2131427959),
	OUTLINED(2131427961);

	public static final FlavorEntries entries = EnumUtil.enumEntries(values());
	public final int styleResId;

	ButtonStyle(int styleResId) {
		this.styleResId = styleResId;
	}
}
