package unnamed;

/** A long flag's provider, read as a primitive (RestoreLongResolver is one). */
// guess: written from its users (AccountFactory, BackupComponentFactory, ExportConfigProvider), which
// read compute() or getLong()
public interface LongProvider {
    long compute();

    default long getLong() {
        return compute();
    }
}
