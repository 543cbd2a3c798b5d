/*
 * Argument of the suggested-actions contract: setup args, the item infos to show and an optional
 * session id. A null item array fails at construction, while suwArgs and suwSessionId are stored
 * unchecked.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.libraries.onboarding.contracts.restore.SuggestedActionsApiContract;
import com.google.android.libraries.onboarding.contracts.restore.SuggestedActionsApiContract.SuggestedActionItemInfo;

import java.util.Arrays;

public final class SuggestedActionsRequest {
    public final SuwArgs suwArgs;
    public final SuggestedActionsApiContract.SuggestedActionItemInfo[] suggestedActionItemInfos;
    public final Long suwSessionId;

    public SuggestedActionsRequest(SuwArgs suwArgs, SuggestedActionsApiContract.SuggestedActionItemInfo[] suggestedActionItemInfos, Long suwSessionId) {
        suggestedActionItemInfos.getClass();
        this.suwArgs = suwArgs;
        this.suggestedActionItemInfos = suggestedActionItemInfos;
        this.suwSessionId = suwSessionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SuggestedActionsRequest) {
            SuggestedActionsRequest suggestedActionsRequest = (SuggestedActionsRequest) obj;
            // Intrinsics.areEqual falls back to the array's own equals, which is identity, so two
            // requests match only when they share the same array instance; hashCode hashes
            // content, which still gives equal requests equal hashes.
            if (Intrinsics.areEqual(this.suwArgs, suggestedActionsRequest.suwArgs) && Intrinsics.areEqual(this.suggestedActionItemInfos, suggestedActionsRequest.suggestedActionItemInfos) && Intrinsics.areEqual(this.suwSessionId, suggestedActionsRequest.suwSessionId)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        Long suwSessionId = this.suwSessionId;
        // Fields combine in declaration order with multiplier 31, and a null session id adds 0;
        // for example hashes 1, 2 and an absent id give (1*31+2)*31+0 = 1023.
        return (((this.suwArgs.hashCode() * 31) + Arrays.hashCode(this.suggestedActionItemInfos)) * 31) + (suwSessionId == null ? 0 : suwSessionId.hashCode());
    }

    public final String toString() {
        return "Request(suwArgs=" + this.suwArgs + ", suggestedActionItemInfos=" + Arrays.toString(this.suggestedActionItemInfos) + ", suwSessionId=" + this.suwSessionId + ")";
    }
}
