/*
 * Holds one SharedLambda, built with argument 7 when the class initializes.
 */
package unnamed;

public final class SharedLambdaHolder {
    public static final SharedLambda INSTANCE;

    static {
        INSTANCE = new SharedLambda(7);
    }
}
