package unnamed;

/**
 * Draws a QR code's alignment patterns, beside the dot, finder (ModuleDrawer) and frame drawers of
 * QrCodeOptions.
 */
// guess: QrCodeOptions only keeps the field (always null), so no member of it is called anywhere
public interface AlignmentDrawer {
}
