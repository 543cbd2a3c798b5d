/*
 * Single-method source of a SessionMessage, returned by getConfig with no arguments.
 */
package unnamed;

public interface ConfigProvider2 {
    public SessionMessage getConfig();
}
