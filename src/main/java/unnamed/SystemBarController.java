package unnamed;

/**
 * How a screen shows the system bars. The migration activity reads the default before it hides the
 * bars through SystemBarsController; no member of it is called.
 */
public final class SystemBarController {
  SystemBarController() {}
}
