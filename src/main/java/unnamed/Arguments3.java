package unnamed;

/** The argument checks of {@link Checks} under the name that some callers use. */
public class Arguments3 extends Checks {
  protected Arguments3() {}
}
