/*
 * Dataless UiEvent with a shared INSTANCE; the int argument is ignored.
 */
package unnamed;

public final class DefaultToken implements UiEvent {
    public static final DefaultToken INSTANCE = new DefaultToken(0);

    private DefaultToken() {
    }

    public DefaultToken(int i) {
    }
}
