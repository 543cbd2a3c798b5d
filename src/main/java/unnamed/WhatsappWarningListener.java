/*
 * Host activities of OsMigrationWhatsappWarningFragment must implement this, because
 * FragmentHostSupplier kind 1 casts to it.
 */
package unnamed;

public interface WhatsappWarningListener {
    void onAcknowledged();
}
