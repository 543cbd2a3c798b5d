/*
 * Defines the launch contract for an account selection screen, annotated as an input node.
 * performCreateIntent packs an AccountSelectionRequest's account list and the int code of its
 * removal behavior into a PersistableBundle carried by a NodeLaunchIntent. performExtractArgument
 * rebuilds the request from that bundle on the receiving side, so the "accounts" and
 * "account_removal_behavior" keys must stay identical in both methods. Results flow back the other
 * way: performSetResult turns an AccountPickerOutcome into an ActivityResult, and
 * performParseResult maps an ActivityResult to ContinueWithAccount, ContinueNoAccount or
 * UnknownResult.
 */
package unnamed;
import android.app.Activity;
import kotlin.enums.EnumEntries;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.OnboardingNode;

import java.util.Iterator;
import java.util.List;

@OnboardingNode(
        e = @NodeUiSpec(b = NodeUiType.INPUT),
        g = "com.google.android.apps.restore/restore",
        h = "AccountConfirmation")
public final class AccountSelectorNode extends ContractBase {
    public static final AccountSelectorNode INSTANCE =
            new AccountSelectorNode();
    /**
     * Its code is the default read when the bundle has no behavior key, so a missing key resolves
     * the same way as a stored UNKNOWN code.
     */
    public static final AccountRemovalBehavior DEFAULT_BEHAVIOR = AccountRemovalBehavior.UNKNOWN;

    @Override
    public final Intent performCreateIntent(Context context, Object obj) {
        AccountSelectionRequest accountSelectionRequest = (AccountSelectionRequest) obj;
        // getClass() is called only for its side effect: a null context or request throws
        // NullPointerException here, before any bundle is built.
        context.getClass();
        accountSelectionRequest.getClass();
        PersistableBundle persistableBundle = new PersistableBundle();
        BundleCodecs.putList(persistableBundle, "accounts", accountSelectionRequest.accounts);
        // The enum travels as its int code, not its name, so performExtractArgument has to search
        // the entries to turn the code back into a constant.
        persistableBundle.putInt("account_removal_behavior", accountSelectionRequest.accountRemovalBehavior.code);
        NodeLaunchIntent intentHolder = new NodeLaunchIntent("com.google.android.apps.restore.osmigration.import.accountselector.SELECT", persistableBundle, null, null, 250);
        return intentHolder.a();
    }

    @Override
    public final Object performExtractArgument(Intent intent) {
        intent.getClass();
        NodeLaunchIntent intentHolder = new NodeLaunchIntent(intent);
        // A missing account list is fatal, ending in the IllegalArgumentException at the bottom,
        // whereas a missing or unrecognised behavior code is tolerated below.
        List accounts = BundleCodecs.getList(intentHolder.b, "accounts", PersistableAccount.HASH_SEED);
        if (accounts != null) {
            PersistableBundle persistableBundle = intentHolder.b;
            AccountRemovalBehavior accountRemovalBehavior = DEFAULT_BEHAVIOR;
            int code = persistableBundle.getInt("account_removal_behavior", accountRemovalBehavior.code);
            // Look up the behavior whose code matches the stored value
            Iterator<AccountRemovalBehavior> it = AccountRemovalBehavior.valueMap.iterator();
            while (true) {
                if (!it.hasNext()) {
                    accountRemovalBehavior = null;
                    break;
                }
                // The first entry in iteration order whose code matches wins; running off the end
                // leaves null.
                AccountRemovalBehavior next = it.next();
                if (next.code == code) {
                    accountRemovalBehavior = next;
                    break;
                }
            }
            // If no entry carries the stored code, the request still gets UNKNOWN, so an
            // unrecognised value never fails extraction.
            if (accountRemovalBehavior == null) {
                accountRemovalBehavior = AccountRemovalBehavior.UNKNOWN;
            }
            return new AccountSelectionRequest(CollectionsKt.toList(accounts), accountRemovalBehavior);
        }
        throw new IllegalArgumentException("Missing accounts");
    }

    @Override
    public final Object performParseResult(ActivityResult activityResult) {
        activityResult.getClass();
        // Only RESULT_OK (-1) yields an account. Code 100 gives ContinueNoAccount, and every other
        // code, RESULT_CANCELED (0) included, is wrapped as UnknownResult(code).
        int resultCode = activityResult.resultCode;
        if (resultCode == Activity.RESULT_OK) {
            Intent intent = activityResult.data;
            Boolean removalChoice = null;
            // With no data intent, both the selected account and the removal choice stay null, so
            // ContinueWithAccount may receive null for either.
            String stringExtra = intent == null ? null : intent.getStringExtra("selected_account");
            Intent data = activityResult.data;
            if (data != null) {
                removalChoice = AccountContracts.getBooleanExtraOrNull(data, "account_removal_choice");
            }
            return new ContinueWithAccount(stringExtra, removalChoice);
        } else if (resultCode != 100) {
            return new UnknownResult(resultCode);
        } else {
            return ContinueNoAccount.INSTANCE;
        }
    }

    @Override
    public final ActivityResult performSetResult(Object obj) {
        // An argument that is not an AccountPickerOutcome fails here with ClassCastException;
        // building the result is left to the outcome itself.
        AccountPickerOutcome accountPickerOutcome = (AccountPickerOutcome) obj;
        accountPickerOutcome.getClass();
        return accountPickerOutcome.toActivityResult();
    }
}
