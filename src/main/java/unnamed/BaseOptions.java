package unnamed;

/**
 * The base of a client's options (ClientOptions: its app name, request handler and token). No file
 * shows members of its own.
 */
// guess: an empty base; ClientOptions alone names it and reads nothing from it.
public abstract class BaseOptions {
}
