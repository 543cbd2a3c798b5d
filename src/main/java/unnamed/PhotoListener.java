package unnamed;

/** The USB flow's WhatsApp screen was dismissed without transferring. */
public interface PhotoListener {
  void onWhatsappDismissed();
}
