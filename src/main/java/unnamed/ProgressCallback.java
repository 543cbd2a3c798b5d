/*
 * Reports progress as a current amount against a maximum.
 */
package unnamed;

public interface ProgressCallback {
    void onProgress(long now, long max);
}
