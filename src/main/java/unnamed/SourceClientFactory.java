/*
 * One method opens a client for a single name; the other also passes a list of packages.
 */
package unnamed;

import java.util.List;

/** Creates clients for the source service. */
public interface SourceClientFactory {
  SourceClientImpl openSource(String packageName);

  SourceClientImpl openSourceForPackages(String packageName, List<String> packages);
}
