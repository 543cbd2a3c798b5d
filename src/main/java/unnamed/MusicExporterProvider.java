/*
 * Creates a MusicExporter on each get call from a content gateway and a long setting, both
 * resolved from their providers at that moment.
 */
package unnamed;

public final class MusicExporterProvider implements Provider {
  private final Provider2 contentGatewaySource;
  private final Provider2 valueSource;

  public MusicExporterProvider(Provider2 provider, Provider2 provider2) {
    contentGatewaySource = provider;
    valueSource = provider2;
  }

  @Override
  public MusicExporter get() {
    ContentGateway contentGateway = ((ProviderClientFactory) this.contentGatewaySource).get();
    long longValue = ((LongSettingProvider) this.valueSource).evaluateLong();
    return new MusicExporter(contentGateway, longValue);
  }
}
