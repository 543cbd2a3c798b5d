/*
 * Callback for progress as boxed current and total counts, then for completion.
 */
package unnamed;

public interface ProgressListener2 {
    void onProgress(Integer current, Integer total);

    void onComplete();
}
