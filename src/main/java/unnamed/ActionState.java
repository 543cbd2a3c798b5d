/*
 * Common type of the persistable action states, all sharing the default codec.
 */
package unnamed;

public interface ActionState extends PersistableConvertible {
  ConfigBundleCodec TYPE_INFO = ConfigBundleCodec.defaultInstance;
}
