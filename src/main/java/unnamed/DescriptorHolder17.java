/*
 * Holds one shared ConstantProvider created with the number 17.
 */
package unnamed;

public final class DescriptorHolder17 {
	public static final ConstantProvider DESCRIPTOR = new ConstantProvider(17);
}
