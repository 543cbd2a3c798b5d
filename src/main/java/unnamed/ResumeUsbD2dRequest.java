package unnamed;

/**
 * Input for resuming the USB D2D restore after an account was added (UsbD2dRestoreNode). Each
 * field but suwArgs is one intent extra, left unset when null.
 */
public final class ResumeUsbD2dRequest {
  public final SuwArgs suwArgs;
  public final Boolean callerIsD2dWizardManager;
  public final Boolean isQuickStartFlow;
  public final Boolean isPredefinedIos;
  public final Long suwSessionId;
  public final Boolean isWhatsappImport;

  public ResumeUsbD2dRequest(SuwArgs suwArgs, Boolean callerIsD2dWizardManager, Boolean isQuickStartFlow,
      Boolean isPredefinedIos, Long suwSessionId, Boolean isWhatsappImport) {
    suwArgs.getClass();
    this.suwArgs = suwArgs;
    this.callerIsD2dWizardManager = callerIsD2dWizardManager;
    this.isQuickStartFlow = isQuickStartFlow;
    this.isPredefinedIos = isPredefinedIos;
    this.suwSessionId = suwSessionId;
    this.isWhatsappImport = isWhatsappImport;
  }

  /** guess: the resume-restore screen's request (an older shape): quick-start and iOS flags and the setup session, no caller or WhatsApp flag. */
  public ResumeUsbD2dRequest(SuwArgs suwArgs, Boolean isQuickStartFlow, Boolean isPredefinedIos, Long suwSessionId) {
    this(suwArgs, null, isQuickStartFlow, isPredefinedIos, suwSessionId, null);
  }
}
