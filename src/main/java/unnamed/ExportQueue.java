package unnamed;

/** The export queue that the ordered handler (ProviderFactory3 kind 11) serves; no file calls a member. */
public interface ExportQueue {
}
