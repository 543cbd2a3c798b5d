/*
 * Success result shared through SUCCESS, built by the int constructor, which ignores its argument.
 */
package unnamed;

public final class ControlResultSuccess implements ControlResult {
    public static final ControlResultSuccess SUCCESS = new ControlResultSuccess(0);

    private ControlResultSuccess() {
    }

    @Override
    public final String toString() {
        return "Success";
    }

    public ControlResultSuccess(int unused) {
    }
}
