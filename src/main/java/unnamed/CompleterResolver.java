package unnamed;

/** Starts work that completes the given completer later; returns a label of that work. */
public interface CompleterResolver {
    Object attachCompleter(FutureCompleter completer) throws Exception;
}
