/*
 * Chooses the dialog builder for a context: a StyledDialogBuilder when DeviceUtil.useExtendedStyle
 * holds, otherwise a plain MaterialAlertBuilder.
 */
package unnamed;

import android.content.Context;

public final class ContextWrapperFactory implements ContextFactory {
    @Override
    public final MaterialAlertBuilder create(Context context) {
        int i = ResourceConstants.value;
        return DeviceUtil.useExtendedStyle(context) ? new StyledDialogBuilder(context, 0) : new MaterialAlertBuilder(context);
    }
}
