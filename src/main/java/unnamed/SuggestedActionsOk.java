/*
 * Successful outcome of the suggested-actions screen, carrying the item infos it returns.
 * toActivityResult sends them under suggested_action_item_infos with result code -1, which
 * SuggestedActionsNode.performParseResult maps back to this class, so the pair round-trips. equals
 * and hashCode use Arrays, so content and order decide equality, not array identity.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import com.google.android.libraries.onboarding.contracts.restore.SuggestedActionsApiContract;
import com.google.android.libraries.onboarding.contracts.restore.SuggestedActionsApiContract.SuggestedActionItemInfo;

import java.util.Arrays;

public final class SuggestedActionsOk extends ErrorMapper {
    private final SuggestedActionsApiContract.SuggestedActionItemInfo[] suggestedActionItemInfos;

    public SuggestedActionsOk(SuggestedActionsApiContract.SuggestedActionItemInfo[] suggestedActionItemInfos) {
        super((byte[]) null);
        // A null array fails here with NullPointerException; the array is stored as given, not
        // copied.
        suggestedActionItemInfos.getClass();
        this.suggestedActionItemInfos = suggestedActionItemInfos;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof SuggestedActionsOk) {
            return Arrays.equals(this.suggestedActionItemInfos, ((SuggestedActionsOk) obj).suggestedActionItemInfos);
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.suggestedActionItemInfos);
    }

    public final String toString() {
        return "Ok(suggestedActionItemInfos=" + Arrays.toString(this.suggestedActionItemInfos) + ")";
    }

    @Override
    public final ActivityResult toActivityResult() {
        Intent intent = new Intent();
        intent.putExtra("suggested_action_item_infos", this.suggestedActionItemInfos);
        return new ActivityResult(-1, intent);
    }
}
