/*
 * Listener wrapper that copies setup wizard settings from each BackupSettingsState message into
 * cells shared with BackupOptInCallObserver, then forwards every message. When bit 1 of type_ is
 * set, count_ becomes the setup wizard type, with SETUP_WIZARD_TYPE_UNSPECIFIED for unknown
 * numbers; when bit 4 is set, enabled_ is copied into the boolean cell. A later message overwrites
 * an earlier value.
 */
package unnamed;
import kotlin.jvm.internal.Ref;

public final class SetupWizardInterceptor extends SimpleForwardingServerCallListener {

    final ServerCallListener inner;

	final Ref.ObjectRef state;


	final Ref.BooleanRef flags;

    public SetupWizardInterceptor(ServerCallListener inner, Ref.ObjectRef state, Ref.BooleanRef flags, ServerCallListener delegate) {
		super(delegate);

		this.inner = inner;
		this.state = state;
		this.flags = flags;
		
    }

	@Override
	protected final ServerCallListener b() {
	    return inner;
	}

	@Override
	public final void a(Object message) {
		message.getClass();

		if (message instanceof BackupSettingsState) {
			BackupSettingsState backupSettings = (BackupSettingsState) message;

			int bitField0 = backupSettings.type_;


			if ((bitField0 & 1) != 0) {

				Ref.ObjectRef bindingState = this.state;

				SetupWizardType setupWizardType = SetupWizardType.fromNumber(backupSettings.count_);
				if (setupWizardType == null) {
					setupWizardType = SetupWizardType.SETUP_WIZARD_TYPE_UNSPECIFIED;
				}
				bindingState.element = setupWizardType;

			}

			if ((bitField0 & 4) != 0) {

				Ref.BooleanRef bool = this.flags;

				bool.element = backupSettings.enabled_;
			}
		}

		super.a(message);

	}


}
