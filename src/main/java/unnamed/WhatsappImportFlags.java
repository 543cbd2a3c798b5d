/*
 * Declares two independent boolean switches for the messaging-import fallback path.
 */
package unnamed;

public interface WhatsappImportFlags {
    boolean isWhatsappImportFallbackEnabled();

    boolean isSkipWhatsappFallbackOnAppDataTransfer();
}
