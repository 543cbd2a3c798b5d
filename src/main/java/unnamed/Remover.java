package unnamed;

/** Removes one stored entry by its key (EnablementController hands it to the content gateway). */
public interface Remover {
    ListenableFuture remove(StorageKey key);
}
