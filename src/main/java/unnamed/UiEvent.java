package unnamed;

/** An event that a screen sends to its flow. */
public interface UiEvent extends Event {
}
