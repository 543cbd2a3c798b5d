/*
 * Two accessors, one returning a WorkConfiguration and one a BackupStateReporter.
 */
package unnamed;

public interface DataSources {

    WorkConfiguration getSession();

    BackupStateReporter getRepository();
}
