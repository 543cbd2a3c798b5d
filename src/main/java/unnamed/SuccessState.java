/*
 * A field-free singleton subtype of Preconditions, posted to keyRecoveryError when recovery
 * succeeds.
 */
package unnamed;

public final class SuccessState extends Preconditions {
    public static final SuccessState INSTANCE = new SuccessState();
    private SuccessState() {
        super((int[]) null);
    }
}
