package unnamed;

/**
 * The value that {@link ap#aP()} gives. No file calls a member of it.
 */
// guess: a shrunk library type whose members nothing in the app uses
public class ao {
}
