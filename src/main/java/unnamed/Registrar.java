package unnamed;

/**
 * Registers packages with phenotype (BulkRegistrationTask, through ServiceBindingAdapter kind 0):
 * register(packageName, version, logSourceNames, params), as the adapter's method reference names it.
 */
public interface Registrar {
    ListenableFuture register(String packageName, int version, String[] logSourceNames, byte[] params);
}
