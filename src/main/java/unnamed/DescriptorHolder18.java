/*
 * Holds one shared ConstantProvider created with the number 18.
 */
package unnamed;

public final class DescriptorHolder18 {
	public static final ConstantProvider DESCRIPTOR = new ConstantProvider(18);
}
