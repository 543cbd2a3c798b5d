/*
 * Creates a new AppDataHelperImpl on each get() call. It takes the files directory and
 * WorkSchedulerImpl from the provided Context and pairs them with the provided EventReporter.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

/**
 * The factory for {@link AppDataHelperImpl}.
 */
public final class AppDataHelperFactory implements InstanceFactory {

  private final Provider<Context> contextProvider;
  private final Provider<EventReporter> storageProvider;

  @Override
  public Object get() {
    Context appContext = ((ContextProvider) this.contextProvider).get();
    EventReporter storage = ((EventReporterFactory) this.storageProvider).get();
    // requireNonNull throws NullPointerException when getFilesDir returns null, so no helper is
    // built without a base directory.
    return new AppDataHelperImpl(
        Objects.requireNonNull(appContext.getFilesDir()), WorkSchedulerImpl
        .getInstance(appContext), storage);
  }

  public AppDataHelperFactory(Provider<Context> contextProvider,
      Provider<EventReporter> storageProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
  }
}
