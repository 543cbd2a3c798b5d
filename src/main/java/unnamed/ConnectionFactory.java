package unnamed;

import java.util.List;

/**
 * Builds a SourceClientImpl for a string; the second form also takes a list.
 */
public interface ConnectionFactory {
  SourceClientImpl createClient(String s);

  SourceClientImpl createVerifiedClient(String s, List l);
}
