/*
 * Holds one shared ConstantProvider created with the number 20.
 */
package unnamed;

public final class DescriptorHolder20 {
	public static final ConstantProvider DESCRIPTOR = new ConstantProvider(20);
}
