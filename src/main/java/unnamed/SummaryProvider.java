/*
 * Single-method contract for handing a ConsentRepositoryImpl to callers.
 */
package unnamed;

interface SummaryProvider {
    public ConsentRepositoryImpl getConsentState();
}
