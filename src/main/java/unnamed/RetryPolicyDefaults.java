/*
 * Holds one shared ConstantProvider built with 13, created once when the class loads.
 */
package unnamed;

public final class RetryPolicyDefaults {
    public static final ConstantProvider defaultRetryPolicy = new ConstantProvider(13);
}
