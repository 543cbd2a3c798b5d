/*
 * Declares five package-private enum constants naming service kinds, with ordinals following
 * declaration order.
 */
package unnamed;

enum ServiceType {
  BACKUP,
  AFC,
  INSTALLATION_PROXY,
  SPRINGBOARD_SERVICES,
  NOTIFICATION_PROXY
}
