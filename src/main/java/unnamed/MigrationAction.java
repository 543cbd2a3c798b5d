package unnamed;

/**
 * What the user did on the iPhone USB flow's WhatsApp screens (UsbMigrationState.handleAction, which
 * dispatches on the ordinal: 0 and 1 show the WhatsApp progress screen, 2 goes on, 3 goes on without
 * WhatsApp). guess: names and order from that one caller; no file names the constants.
 */
public enum MigrationAction {
  WHATSAPP_TRANSFER_STARTED,
  WHATSAPP_TRANSFER_RESUMED,
  WHATSAPP_DONE,
  WHATSAPP_SKIPPED
}
