/*
 * Canceled outcome of the suggested-actions screen, holding the item infos it returns. equals and
 * hashCode compare the array by content through Arrays, so two results with equal elements in the
 * same order match. toActivityResult puts the array under suggested_action_item_infos with result
 * code 0, the code SuggestedActionsNode.performParseResult turns back into this class.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import com.google.android.libraries.onboarding.contracts.restore.SuggestedActionsApiContract;
import com.google.android.libraries.onboarding.contracts.restore.SuggestedActionsApiContract.SuggestedActionItemInfo;

import java.util.Arrays;

public final class SuggestedActionsCanceled extends ErrorMapper {
    private final SuggestedActionsApiContract.SuggestedActionItemInfo[] suggestedActionItemInfos;

    public SuggestedActionsCanceled(SuggestedActionsApiContract.SuggestedActionItemInfo[] suggestedActionItemInfos) {
        super((byte[]) null);
        suggestedActionItemInfos.getClass();
        // The caller's array itself is kept, so later writes to it change equals, hashCode and the
        // sent extra.
        this.suggestedActionItemInfos = suggestedActionItemInfos;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof SuggestedActionsCanceled) {
            return Arrays.equals(this.suggestedActionItemInfos, ((SuggestedActionsCanceled) obj).suggestedActionItemInfos);
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.suggestedActionItemInfos);
    }

    public final String toString() {
        return "Canceled(suggestedActionItemInfos=" + Arrays.toString(this.suggestedActionItemInfos) + ")";
    }

    @Override
    public final ActivityResult toActivityResult() {
        Intent intent = new Intent();
        intent.putExtra("suggested_action_item_infos", this.suggestedActionItemInfos);
        return new ActivityResult(0, intent);
    }
}
