package unnamed;

public final class SetupWizardInterceptor extends slw {

    final ree inner;

	final tik state;


	final tih flags;

    public SetupWizardInterceptor(ree inner, tik state, tih flags, ree delegate) {
		super(delegate);

		this.inner = inner;
		this.state = state;
		this.flags = flags;
		
    }

	@Override
	protected final ree b() {
	    return inner;
	}

	@Override
	public final void a(Object message) {
		message.getClass();

		if (message instanceof BackupSettingsState) {
			BackupSettingsState backupSettings = (BackupSettingsState) message;

			int bitField0 = backupSettings.type;


			if ((bitField0 & 1) != 0) {

				tik bindingState = this.state;

				SetupWizardType setupWizardType = SetupWizardType.fromNumber(backupSettings.count);
				if (setupWizardType == null) {
					setupWizardType = SetupWizardType.SETUP_WIZARD_TYPE_UNSPECIFIED;
				}
				bindingState.a = setupWizardType;

			}

			if ((bitField0 & 4) != 0) {

				tih bool = this.flags;

				bool.a = backupSettings.enabled;
			}
		}

		super.a(message);

	}


}
