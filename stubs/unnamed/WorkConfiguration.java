// Stand-in for androidx.work.Configuration: WorkManager's configuration, which
// SwitchRunnable2 hands to the scheduler step and DataSources exposes. No member of it is called.
// guess: WorkConfiguration is the Configuration by its place in the work scheduler call (beu.a(configuration, database, schedulers))
package unnamed;

public final class WorkConfiguration {
}
