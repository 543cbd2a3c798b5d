/*
 * Declares a single accessor returning a ConsentRepositoryImpl; implementers decide where it comes
 * from.
 */
package unnamed;

interface ResultProvider {
    public ConsentRepositoryImpl getSettings();
}
