/*
 * Holds one shared ConstantProvider created with the number 19.
 */
package unnamed;

public final class DescriptorHolder19 {
	public static final ConstantProvider DESCRIPTOR = new ConstantProvider(19);
}
