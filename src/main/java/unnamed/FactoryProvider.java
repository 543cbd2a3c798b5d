/*
 * Builds one of five object kinds, chosen by caseId at construction, and makes a new instance on
 * each get() call. Each case casts the two providers to the types it needs. Cases 0 and 1 build
 * the two Clearcut loggers, case 3 builds a launcher from the migrate logger, and case 2 wraps
 * such a launcher in a coordinator.
 */
package unnamed;

public final class FactoryProvider implements InstanceFactory {
  private final int caseId;
  private final Provider2 first;
  private final Provider2 second;

  public FactoryProvider(Provider2 a, Provider2 b, int caseId) {
    this.caseId = caseId;
    this.first = a;
    this.second = b;
  }

  // Takes the providers in reverse order; the array only tells this overload apart.
  public FactoryProvider(Provider2 b, Provider2 a, int caseId, int[] marker) {
    this.caseId = caseId;
    this.second = b;
    this.first = a;
  }

  @Override
  public final Object get() {
    switch (caseId) {
      case 0:
        // A provider of the wrong type for the chosen case fails here with ClassCastException when
        // get() runs, not at construction.
        return new AndroidMigrateClearcutLogger(((ContextProvider) this.first).get(), (WidgetFactory) this.second.get());
      case 1:
        return new AndroidBackupClearcutLogger(((ContextProvider) this.first).get(), (WidgetFactory) this.second.get());
      case 2:
        {
          ActivityLauncher launcher = ((ReporterProvider) this.second).get();
          // first is passed as a method reference, so the coordinator fetches its value when it
          // asks, not now.
          return new Coordinator(this.first::get, launcher);
        }
      case 3:
        return new ActivityLauncher((AndroidMigrateClearcutLogger) this.second.get(), ((PackageManagerProvider) this.first).get());
      // Every caseId outside 0 to 3, negative ones included, builds this filter.
      default:
        return new AppDataRestoreChoiceFilter(((ContextProvider) this.second).get(), ((ConfigProvider3) this.first).get());
    }
  }
}
