package unnamed;

/**
 * The connection options that the D2D controllers hand on to the target controller they create
 * (BaseController.options); the controllers built by the services all use {@link #DEFAULT}.
 */
public final class Defaults {
    public static final Defaults DEFAULT = new Defaults();

    private Defaults() {
    }
}
