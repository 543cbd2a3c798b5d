/*
 * Action named "None", with one shared NONE instance.
 */
package unnamed;

public final class NoneAction implements Action {
  public static final NoneAction NONE = new NoneAction(0);

  private final String name = "None";

  private NoneAction() {
    super();
  }

  /**
   * The int argument is ignored.
   */
  public NoneAction(int i) {
    super();
  }

  @Override
  public String getName() {
    return name;
  }
}
