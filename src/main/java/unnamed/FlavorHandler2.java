/*
 * Contract for processing one attachment on a given executor and returning a Future of the
 * outcome.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface FlavorHandler2 {
    Future handle(AttachmentProto attachment, Executor executor);
}
