/*
 * Holds one shared ConstantProvider built with 14, created once when the class loads.
 */
package unnamed;

public final class RetryPolicyFast {
    public static final ConstantProvider fastRetryPolicy = new ConstantProvider(14);
}
