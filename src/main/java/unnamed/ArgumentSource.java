package unnamed;

/** The receiver handed to a suspending block that reads its arguments from it. */
public interface ArgumentSource {
}
