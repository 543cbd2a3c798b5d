/*
 * Exposes one shared ConstantProvider, constructed with the argument 16, as a static factory.
 */
package unnamed;

public final class ResultItemFactories {
    public static final ConstantProvider factory = new ConstantProvider(16);
}
