package unnamed;

/** A message that carries text for the screen (a consent screen's text): its display text. */
public interface DisplayNameSource {
    String getDisplayText();
}
