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

  private final InstanceProvider<Context> contextProvider;
  private final InstanceProvider<EventReporter> storageProvider;

  @Override
  public Object get() {
    Context appContext = ((ContextProviderFactory) this.contextProvider).get();
    EventReporter storage = ((EventReporterFactory) this.storageProvider).get();
    // requireNonNull throws NullPointerException when getFilesDir returns null, so no helper is
    // built without a base directory.
    return new AppDataHelperImpl(
        Objects.requireNonNull(appContext.getFilesDir()), WorkSchedulerImpl
        .getInstance(appContext), storage);
  }

  public AppDataHelperFactory(InstanceProvider<Context> contextProvider,
      InstanceProvider<EventReporter> storageProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
  }
}
