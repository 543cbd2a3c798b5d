/*
 * Single-method interface for any object that can supply a HostContext.
 */
package unnamed;

public interface HostContextProvider {
  HostContext getHostContext();
}
