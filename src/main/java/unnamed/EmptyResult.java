/*
 * Stateless singleton that SetupViewModel.resetState writes into its state flow.
 */
package unnamed;

public final class EmptyResult extends StateBase {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
        super((int[])null);
    }
}
