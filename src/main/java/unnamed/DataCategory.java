package unnamed;

/**
 * The kind of a data category that the device-to-device flow lists. The constants are in no file:
 * these are the ones the callers name, in the order they first appear (a guess).
 */
public enum DataCategory {
  ESIM,
  APPS,
  PASSWORDS
}
