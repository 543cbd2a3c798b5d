/*
 * Lets an implementer state which coded enum results it accepts.
 */
package unnamed;

import java.util.Set;

public interface AllowedResultsProvider<ResultEnum extends Enum<?> & CodedEnum> {
   Set<ResultEnum> getAllowedResults();
}
