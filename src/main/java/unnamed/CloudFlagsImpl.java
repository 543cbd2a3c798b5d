/*
 * Serves eight boolean flags for the CloudFlags interface. The static block builds one factory for
 * the namespace, declares the flags in field order and stores each handle in its final field. Each
 * getter reads its handle's current value, casts it to Boolean and unboxes it. Getter names do not
 * always match their keys, so the static block is where each name is paired with a key.
 */
package unnamed;

public final class CloudFlagsImpl implements CloudFlags
{
	@Override
	public final boolean isEnableAppPickerForNonGms()
	{
		// A value that is not a Boolean throws ClassCastException at the cast; every getter here
		// shares that behavior.
		return ((Boolean)enableAppPickerForNonGmsFlag.get()).booleanValue();
	}
	
	
	@Override
	public final boolean isIgnoreBackupListForAccessibilityWhenNoBackups()
	{
		return ((Boolean)ignoreBackupListForAccessibilityFlag.get()).booleanValue();
	}
	
	
	@Override
	public final boolean isLogDataSizeOverLimit()
	{
		return ((Boolean)logDataSizeOverLimitFlag.get()).booleanValue();
	}
	
	
	@Override
	public final boolean isCleanEntireBackStackOfFragmentsAtOnce()
	{
		return ((Boolean)cleanEntireBackStackAtOnceFlag.get()).booleanValue();
	}
	
	
	@Override
	public final boolean isShowSmsRestoreChoiceIfGoogleMessagesPresent()
	{
		return ((Boolean)showSmsRestoreChoiceFlag.get()).booleanValue();
	}
	
	
	@Override
	public final boolean isUseFolsomKeyRetrievalClient()
	{
		return ((Boolean)useFolsomKeyRetrievalClientFlag.get()).booleanValue();
	}
	
	
	@Override
	public final boolean isUseGoogleAuthUtilToGetTokenForWorkProfile()
	{
		return ((Boolean)useGoogleAuthUtilForWorkProfileFlag.get()).booleanValue();
	}
	
	
	@Override
	public final boolean isUseUpdatedDataDisclaimerInPostSetupRestore()
	{
		return ((Boolean)useUpdatedDataDisclaimerFlag.get()).booleanValue();
	}

	/**
	 * Fields are declared after the getters but assigned in the static initializer, which
	 * completes before any getter can run on an instance.
	 */
	private static final FlagValue enableAppPickerForNonGmsFlag;
	private static final FlagValue ignoreBackupListForAccessibilityFlag;
	private static final FlagValue logDataSizeOverLimitFlag;
	private static final FlagValue cleanEntireBackStackAtOnceFlag;
	private static final FlagValue showSmsRestoreChoiceFlag;
	private static final FlagValue useFolsomKeyRetrievalClientFlag;
	private static final FlagValue useGoogleAuthUtilForWorkProfileFlag;
	private static final FlagValue useUpdatedDataDisclaimerFlag;
	
	static 
	{
	    ConfigFlagsFactory context = new ConfigFlagsFactory(FlagNamespace.of("com.google.android.apps.pixelmigrate"), "", "", false);
	    ConfigFlagsFactory instance = context.withDefaults();
	    // Default false; the seventh and eighth flags also pass false, while the other five pass
	    // true.
	    FlagValue flagvalue = instance.booleanFlag("Cloud__enable_app_picker_for_non_gms", false);
	    
	    enableAppPickerForNonGmsFlag = flagvalue;
	    // Handle read by isIgnoreBackupListForAccessibilityWhenNoBackups; the field name shortens
	    // the key.
	    flagvalue = instance.booleanFlag("Cloud__ignore_backup_list_for_accessibility_when_no_backups", true);
	    
	    ignoreBackupListForAccessibilityFlag = flagvalue;
	    flagvalue = instance.booleanFlag("Cloud__log_data_size_over_limit", true);
	    
	    logDataSizeOverLimitFlag = flagvalue;
	    // The key carries a should_ prefix that the getter isCleanEntireBackStackOfFragmentsAtOnce
	    // leaves out.
	    flagvalue = instance.booleanFlag("Cloud__should_clean_entire_back_stack_of_fragments_at_once", true);
	    
	    cleanEntireBackStackAtOnceFlag = flagvalue;
	    flagvalue = instance.booleanFlag("Cloud__show_sms_restore_choice_if_google_messages_present", true);
	    
	    showSmsRestoreChoiceFlag = flagvalue;
	    flagvalue = instance.booleanFlag("Cloud__use_folsom_key_retrieval_client", true);
	    
	    useFolsomKeyRetrievalClientFlag = flagvalue;
	    flagvalue = instance.booleanFlag("Cloud__use_google_auth_util_to_get_token_for_work_profile", false);
	    
	    useGoogleAuthUtilForWorkProfileFlag = flagvalue;
	    flagvalue = instance.booleanFlag("Cloud__use_updated_data_disclaimer_in_post_setup_restore", false);
	    
	    useUpdatedDataDisclaimerFlag = flagvalue;
	}
}
