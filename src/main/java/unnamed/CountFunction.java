/*
 * Returns an int count for an object whose type depends on caseId: 0 counts a FrozenList through
 * LauncherRestore.countItems, 1 the apps of an IosLauncherFolder, 2 the options of a
 * RestoreRequest2, and any other value sums primaryCount and secondaryCount of the message inside
 * a MessageBuilder.
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class CountFunction implements ToIntFunction {
    private final int caseId;

    public CountFunction(final int caseId) {
        this.caseId = caseId;
    }

    public final int applyAsInt(final Object o) {
        final int caseId = this.caseId;
        if (caseId != 0) {
            if (caseId != 1) {
                if (caseId != 2) {
                    final MessageBuilder messageBuilder = (MessageBuilder)o;
                    final int max_VALUE_PLACEHOLDER = IosMediaFlavorHandler.MAX_VALUE_PLACEHOLDER;
                    final ProtoMessage3 protoMessage3 = (ProtoMessage3)messageBuilder.message;
                    return protoMessage3.primaryCount + protoMessage3.secondaryCount;
                }
                return ((RestoreRequest2)o).options.size();
            }
            return ((IosLauncherFolder)o).apps.size();
        }
        else {
            return LauncherRestore.countItems((FrozenList)o);
        }
    }
}
