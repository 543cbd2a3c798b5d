package unnamed;

import android.content.Context;

// guess: the dialog builder of the extended (device-specific) style that ContextWrapperFactory picks when
// DeviceUtil.useExtendedStyle says so; it builds like MaterialAlertBuilder with the given theme.
public class StyledDialogBuilder extends MaterialAlertBuilder {
    public StyledDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }
}
