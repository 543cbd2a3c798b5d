/*
 * Holds one Factory, created from ConstantProvider(13) at class initialization.
 */
package unnamed;

public final class SharedConstants {
	public static final Factory pool = new ConstantProvider(13);
}
