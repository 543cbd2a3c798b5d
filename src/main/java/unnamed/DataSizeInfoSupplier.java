package unnamed;

/**
 * Supplies the app-data exporter's timeout flag, a duration message, read from its source on every
 * call (ExporterProvider resolves it for each new AppDataExporterImpl).
 * guess: written from ExporterProvider's call; the source is the provider of the flag's message.
 */
public final class DataSizeInfoSupplier implements Provider<DurationProto> {
  private final BaseProvider<?> source;

  public DataSizeInfoSupplier(BaseProvider<?> source) {
    this.source = source;
  }

  @Override
  public DurationProto a() {
    return resolve();
  }

  public DurationProto resolve() {
    return (DurationProto) this.source.a();
  }
}
