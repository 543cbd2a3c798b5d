/*
 * Dataless UiEvent with a shared INSTANCE; the int argument is ignored.
 */
package unnamed;

public final class EmptyToken implements UiEvent {
    public static final EmptyToken INSTANCE = new EmptyToken(0);

    private EmptyToken() {
    }

    public EmptyToken(int i) {
    }
}
