/*
 * Creates a new LauncherExporter on each a() call from the LauncherLayoutReader yielded by source,
 * which must be a LauncherLayoutReaderFactory.
 */
package unnamed;

public final class ImportTaskFactory implements DaggerFactory {
    private final Provider2 source;

    public ImportTaskFactory(Provider2 source) {
        this.source = source;
    }

    @Override
    public final LauncherExporter a() {
        LauncherLayoutReader reader = ((LauncherLayoutReaderFactory) source).a();
        return new LauncherExporter(reader);
    }
}
