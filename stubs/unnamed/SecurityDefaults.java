// Stand-in for gRPC binder's InboundParcelablePolicy: whether parcelables may travel in calls; the channel of
// TipsClientModule takes the default (none accepted). Called members only.
package unnamed;

public final class SecurityDefaults {
  public static final SecurityDefaults DEFAULT = new SecurityDefaults(false);

  public final boolean acceptParcelableMetadataValues;

  private SecurityDefaults(boolean acceptParcelableMetadataValues) {
    this.acceptParcelableMetadataValues = acceptParcelableMetadataValues;
  }
}
