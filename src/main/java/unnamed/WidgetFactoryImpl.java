/*
 * Builds a ClearcutLogger2 through LoggerBuilder when the provider holds a present optional, and
 * constructs it directly otherwise.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class WidgetFactoryImpl implements WidgetFactory {
  private final AppScope provider;

  public WidgetFactoryImpl(AppScope provider) {
    this.provider = provider;
  }

  @Override
  public ClearcutLogger2 create(Context context, String w1, String w2) {
    // The provider must be a SingletonProviders whose value is an Optional2, or these casts throw.
    Optional2 c = (Optional2) ((SingletonProviders) provider).value;
    ClearcutLogger2 cl;
    if (c.isPresent()) {
      List defaults = ClearcutLogger2.DEFAULTS;
      LoggerBuilder builder = new LoggerBuilder(context, w1);
      LoggerExtension extension = (LoggerExtension) c.get();
      // A present but null extension, or a null w2, leaves the builder's own setting in place.
      if (extension != null) {
        builder.extension = extension;
      }
      if (w2 != null) {
        builder.accountName = w2;
      }
      cl = builder.build();
    } else {
      cl = new ClearcutLogger2(context, w1, w2);
    }
    return cl;
  }
}
