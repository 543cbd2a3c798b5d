package unnamed;

/**
 * The dispatch context that a provider hands the USB port manager (ProviderFactory5 case 10) and a
 * remote navigation entry keeps (NavEntryState). No caller calls anything on it.
 */
public interface DispatchContext {
}
