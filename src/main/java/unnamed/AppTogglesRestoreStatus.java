package unnamed;

/** How a restore of the previous app toggles consents ended. */
public enum AppTogglesRestoreStatus implements ProtoEnum {
	APP_TOGGLES_RESTORE_STATUS_UNSPECIFIED(0),
	TRIGGERED(1),
	NO_CONSENTS_TO_RESTORE(2),
	FEATURE_DISABLED(3),
	FAILED_WITH_STATUS_CODE(4),
	FAILED_WITH_EXCEPTION(5);

	private final int number;

	AppTogglesRestoreStatus(int number) {
		this.number = number;
	}

	@Override
	public final int getNumber() {
		return this.number;
	}

	/** The status of that wire number, or null for an unknown one. */
	public static AppTogglesRestoreStatus forNumber(int number) {
		for (AppTogglesRestoreStatus status : values()) {
			if (status.number == number) {
				return status;
			}
		}
		return null;
	}
}
