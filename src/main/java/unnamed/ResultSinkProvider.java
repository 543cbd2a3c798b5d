package unnamed;

/**
 * A slot of the DI graph read as the ordered handler's result sink (kind 11) (ProviderFactory3). No file shows which binding fills it: the
 * graph's factories cast the slot to this type and call get().
 */
public interface ResultSinkProvider extends Provider<ResultSink> {
}
