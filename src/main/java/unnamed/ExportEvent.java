/*
 * Export lifecycle events relayed by the device, which NotificationStateMachine maps from
 * notification names.
 */
package unnamed;

public enum ExportEvent {
    START,     // net.whatsapp.WhatsApp.migration.export.start
    HEARTBEAT, // net.whatsapp.WhatsApp.migration.export.heartbeat
    COMPLETE,  // net.whatsapp.WhatsApp.migration.export.complete
    FAILURE    // net.whatsapp.WhatsApp.migration.export.failure
}
