/*
 * Decides what happens to one gateway request for account selection and answers with an already
 * completed future. getRedirectIntent runs its checks in a fixed order: the caller package against
 * the allow list, the version of an installed package, whether the screen is enabled for the
 * device, then the number of requested accounts. A rejected caller gets an error. A disabled
 * screen or version finishes with no selected account. Zero accounts return result code 100, one
 * account is chosen without showing the screen, and two or more redirect to
 * AccountSelectionActivity. The disabled, empty and single-account paths also store the outcome in
 * the handler's SelectedAccountRepository.
 */
package unnamed;
import kotlin.ResultKt;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.restore.osmigration.importer.accountselector.AccountSelectionActivity;

import java.util.List;

public final class AccountSelectionRedirector implements Redirector {
    final AccountSelectionGatewayHandler handler;
    final ContentGateway request;

    public AccountSelectionRedirector(AccountSelectionGatewayHandler var1, ContentGateway var2) {
        this.handler = var1;
        this.request = var2;
    }

    @Override
    public final GatewayResult onError(Throwable var1) {
        // The throwable is ignored, and any error becomes GatewayResult.of(null).
        return GatewayResult.of(null);
    }

    @Override
    public final Optional2 getRequiredModules() {
        return EmptyValue2.a;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final ListenableFuture getRedirectIntent(BackupStateReporter var1) {
        AccountSelectionGatewayHandler var6 = this.handler;
        ShortNameProtobufList var17 = var6.allowedCallers.allowedPackages;
        var17.getClass();
        Activity var5 = var6.activity;
        String var8 = CallingPackages.of(var5);
        // An empty allow list turns the caller check off and only logs the caller.
        if (!var17.isEmpty()) {
            LevelLogger var18 = AccountSelectionGatewayHandler.logger;
            ((LogBuilder) var18.c()
                    .l("com/google/android/apps/restore/osmigration/importer/accountselector/AccountSelectionGatewayHandler$getRedirector$<anonymous>", "getRedirectIntent", 62, "AccountSelectionGatewayHandler.kt"))
                    .P("Caller package=%s allowed=%s intent=%s", var8, var17, ((Intent) this.request.store).toUri(0));

            // A caller not on the list gets an error result with an empty Intent, and no account
            // name is saved.
            if (!var17.contains(var8)) {
                ((LogBuilder) var18.e()
                        .l("com/google/android/apps/restore/osmigration/importer/accountselector/AccountSelectionGatewayHandler$getRedirector$<anonymous>", "getRedirectIntent", 69, "AccountSelectionGatewayHandler.kt"))
                        .y("Caller package %s is not allowed", var8);
                return ByteSearch.immediate(GatewayResult.error("The call is not made from allowed caller package", new Intent()));
            }
        } else {
            ((LogBuilder) AccountSelectionGatewayHandler.logger
                    .c()
                    .l("com/google/android/apps/restore/osmigration/importer/accountselector/AccountSelectionGatewayHandler$getRedirector$<anonymous>", "getRedirectIntent", 77, "AccountSelectionGatewayHandler.kt"))
                    .J("Caller package check disabled. Caller package=%s intent=%s", var8, ((Intent) this.request.store).toUri(0));
        }

        long var9 = BackupUtil.getVersionCode(var5.getPackageManager(), "com.google.android.googlequicksearchbox");
        // Allowed when at least the minimum version or inside the configured version range.
        boolean var2;
        // Example with minAgsaVersion 500 and a range of 100 to 200: version 600 passes the first
        // test. Version 150 is below 500 but inside the range, so it passes. Versions 300 and 50
        // fail, and 200 itself passes.
        if (var9 < var6.minAgsaVersion) {
            long var13 = var6.rangeStartVersion;
            if (var9 > var6.rangeEndVersion || var13 > var9) {
                var2 = false;
            } else {
                var2 = true;
            }
        } else {
            var2 = true;
        }

        Object var11 = this.request.store;
        var11.getClass();

        boolean var12;
        // Where RestoreSetupUtils.isSamsungDevice() is false, the handler's screenEnabled flag
        // alone decides.
        if (!RestoreSetupUtils.isSamsungDevice()) {
            var12 = var6.screenEnabled;
        } else if (!var6.samsungDetector.isEnabled()) {
            var12 = false;
        } else {
            Object var16;
            try {
                var16 = ((AccountSelectionRequest) AccountSelectorNode.INSTANCE.extractArgument((Intent) var11)).accountRemovalBehavior;
            } catch (Throwable var10) {
                // If extraction throws, the value comes from MergedCallCredentials.bJ. A tcv result is replaced by
                // UNKNOWN, so the cast below always receives a behavior.
                var16 = ResultKt.createFailure(var10);
            }

            // A request that cannot be read still reaches the policy, as
            // AccountRemovalBehavior.UNKNOWN.
            if (var16 instanceof kotlin.Result.Failure) {
                var16 = AccountRemovalBehavior.UNKNOWN;
            }

            AccountRemovalBehavior var19 = (AccountRemovalBehavior) var16;
            // The screen is enabled only when the policy does not say to skip it.
            var12 = var6.policy.shouldSkipAccountSelection(var19) ^ true;
            ((LogBuilder) AccountSelectionGatewayHandler.logger
                    .c()
                    .l("com/google/android/apps/restore/osmigration/importer/accountselector/AccountSelectionGatewayHandler", "isScreenEnabledForDevice", 210, "AccountSelectionGatewayHandler.kt"))
                    .K("Samsung device, accountRemovalBehavior=%s, isScreenEnabled=%b", var19, var12);
        }

        // Both the device check and the version check must pass. If either fails, the request
        // finishes with a null selected_account extra and a null saved name.
        if (!var12 || !var2) {
            ((LogBuilder) AccountSelectionGatewayHandler.logger
                    .c()
                    .l("com/google/android/apps/restore/osmigration/importer/accountselector/AccountSelectionGatewayHandler$getRedirector$<anonymous>", "getRedirectIntent", 90, "AccountSelectionGatewayHandler.kt"))
                    .P("Account selection screen is disabled. isScreenEnabledForDevice=%b, isAgsaVersionAllowed=%b (agsaVersion=%d)", var12, var2, var9);
            Intent var22 = new Intent();
            var22.putExtra("selected_account", (String) null);
            this.handler.resultCallback.setSelectedAccountName(null);
            return ByteSearch.immediate(GatewayResult.finish(var22));
        }

        ContentGateway var22 = this.request;
        ContractBase var23 = AccountSelectorNode.INSTANCE;
        Object var24 = var22.store;
        var24.getClass();
        Intent var25 = (Intent) var24;
        AccountSelectionRequest var21 = (AccountSelectionRequest) var23.extractArgument(var25);
        List var26 = var21.accounts;
        // With no accounts, nothing is shown and resultSink is not called.
        if (var26.isEmpty()) {
            ((LogBuilder) AccountSelectionGatewayHandler.logger
                    .c()
                    .l("com/google/android/apps/restore/osmigration/importer/accountselector/AccountSelectionGatewayHandler$getRedirector$<anonymous>", "getRedirectIntent", 110, "AccountSelectionGatewayHandler.kt"))
                    .v("No accounts in request, returning RESULT_NO_ACCOUNT.");
            this.handler.resultCallback.setSelectedAccountName(null);
            return ByteSearch.immediate(GatewayResult.withResultCode(100));
        }

        // One account skips the screen. It is reported with logConfig(1, false, …), saved,
        // and returned. The removal choice extra is added only when the policy gives a non-null
        // answer.
        if (var26.size() == 1) {
            // Example: a request holding one account named work returns selected_account work and
            // saves work.
            String var29 = ((PersistableAccount) var26.get(0)).name;
            ((LogBuilder) AccountSelectionGatewayHandler.logger
                    .c()
                    .l("com/google/android/apps/restore/osmigration/importer/accountselector/AccountSelectionGatewayHandler$getRedirector$<anonymous>", "getRedirectIntent", 120, "AccountSelectionGatewayHandler.kt"))
                    .v("Single account in request, auto-selecting.");
            AccountSelectionGatewayHandler var24h = this.handler;
            AccountRemovalBehavior var20 = var21.accountRemovalBehavior;
            Boolean var14 = var24h.policy.accountRemovalChoice(var20);
            int var31 = MigrationHelpers.removalBehaviorCode(var20);
            int var32 = MigrationHelpers.mapNullableBoolean(var14);
            var24h.resultSink.logConfig(1, false, var31, var32);
            var24h.resultCallback.setSelectedAccountName(var29);
            Intent var27 = new Intent();
            var27.putExtra("selected_account", var29);
            if (var14 != null) {
                var27.putExtra("account_removal_choice", var14.booleanValue());
            }

            return ByteSearch.immediate(GatewayResult.finish(var27));
        }

        Activity var30 = this.handler.activity;
        // The destination is built from the parsed request, then pointed explicitly at
        // AccountSelectionActivity.
        Intent var28 = var23.createIntent(var30, var21);
        var28.setClass(var30, AccountSelectionActivity.class);
        // The node id read from the incoming intent is attached, then CollectionUtils.copyExtras
        // runs with the incoming intent and the new one.
        var28.putExtra("com.android.onboarding.ONBOARDING_NODE_ID", NodeIdUtils.getNodeIdFromIntent(var25));
        CollectionUtils.copyExtras(var25, var28);
        ((LogBuilder) AccountSelectionGatewayHandler.logger
                .c()
                .l("com/google/android/apps/restore/osmigration/importer/accountselector/AccountSelectionGatewayHandler$getRedirector$<anonymous>", "getRedirectIntent", 154, "AccountSelectionGatewayHandler.kt"))
                .y("destIntent: %s", var28.toUri(0));
        return ByteSearch.immediate(GatewayResult.redirect(var28));
    }
}
