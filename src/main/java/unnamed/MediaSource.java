package unnamed;

/**
 * Closed set of media inputs: either a LocalPathSource or a StreamSource.
 */
public sealed interface MediaSource permits LocalPathSource, StreamSource {}
