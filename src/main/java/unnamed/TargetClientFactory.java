/*
 * One method opens a client for a single name; the other also passes a list of packages.
 */
package unnamed;

import java.util.List;

/** Creates clients for the target service. */
public interface TargetClientFactory {
  TargetClientImpl openTarget(String packageName);

  TargetClientImpl openTargetForPackages(String packageName, List<String> packages);
}
