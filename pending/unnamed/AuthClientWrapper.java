/*
 * Obtains an access token for an account, preferring the GoogleAuthApi client and otherwise
 * calling GoogleAuthUtil.d. getToken first rejects account types that MigrationFlags excludes. It
 * then uses the client flag, the package exclusion list and an availability test to pick a route,
 * and logs the choice. On the client route it builds a TokenRequest and blocks on
 * authClient.getToken. The request names the account either by the id from GoogleAuthUtil.c or by
 * the matching AccountInfo from getAccounts. A token task that fails with ExecutionException is
 * logged, then retried through GoogleAuthUtil.d with the same context, account, scope and options.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.net.Network;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;

/**
 * Fetches tokens through GoogleAuthApi when flags and availability allow. Otherwise it falls back
 * to GoogleAuthUtil.d with the same arguments.
 */
public final class AuthClientWrapper {

    public static final GoogleClassNameLogger LOGGER;
    /**
     * Each wrapper holds one GoogleAuthApi, and getToken uses it for the availability test, the
     * account lookup and the token call.
     */
    public final GoogleAuthApi authClient;

    static {
        LOGGER = GoogleClassNameLogger.i("com/google/android/gms/auth/aang/migration/GoogleAuthClientWrapper");
    }

    public AuthClientWrapper(Context context) {
        super();
        ContextSetup.prepare(context);
        this.authClient = new GoogleAuthApi(context);
    }

    /**
     * When the future API flag is on, the task is waited on through a future. Otherwise TasksClientBuilder.y
     * waits on it.
     */
    public static Object blockingGet(Task task) throws InterruptedException, ExecutionException {
        return D2dFlowResult.isFutureApiEnabled() ? ((pxe) TaskFuture.toFuture(task)).s() : TasksClientBuilder.y(task);
    }

    public final String getToken(Context context, Account account, String scope) throws IOException, iod {
        // The same Bundle is read while building the TokenRequest and passed to GoogleAuthUtil.d
        // on every fallback, so both routes see the same options.
        Bundle options = new Bundle();
        MigrationFlags flags = MigrationFlags.INSTANCE;
        // With restrictToGoogleAccounts on, only the types com.google and com.google.work pass.
        // For example, an account of type com.example throws IllegalArgumentException before any
        // flag or availability check, and that failure is not turned into a fallback.
        if(flags.get().restrictToGoogleAccounts() && !account.type.equals("com.google") && !account.type.equals("com.google.work")) {
            StringBuilder message = new StringBuilder();
            message.append("Account type ");
            message.append(account.type);
            message.append(" is not supported.");
            throw new IllegalArgumentException(message.toString());
        }

        String packageName = context.getPackageName();
        GoogleAuthApi api = this.authClient;
        GoogleApiAvailability availability = GoogleApiAvailability.a;
        // Listed packages and a disabled client flag both skip the client and go straight to the
        // GoogleAuthUtil.d fallback.
        if(flags.get().useGoogleAuthClient() && !flags.get().packageList().packages.contains(packageName)) {
            // 1 selects the client route and 0 the GoogleAuthUtil.d route; the log line below
            // names the route from this value.
            int useClient;
            if(MigrationFlags.useLocalAvailabilityCheck()) {
                // Local check: only a zero result from availability.k for 234200000 selects the
                // client, and no task is waited on.
                if(availability.k(context, 234200000) == 0) {
                    useClient = 1;
                }
                else {
                    useClient = 0;
                }
            }
            else {
                try {
                    // Remote check: the flag picks availability.c with pyk.INSTANCE or
                    // availability.b. Reaching the next line means the wait finished without an
                    // exception, and that alone selects the client.
                    TasksClientBuilder.y(flags.get().useExecutorCheck() ? availability.c(pyk.INSTANCE, api) : availability.b(api));
                    useClient = 1;
                }
                catch(ExecutionException | InterruptedException e) {
                    // Both exceptions share one catch, so this test restores the interrupt status
                    // only for an interrupt, since catching InterruptedException clears it. Either
                    // way the call continues to the fallback.
                    if(e instanceof InterruptedException) {
                        Thread.currentThread().interrupt();
                    }
                    useClient = 0;
                }
            }

            ((LogBuilder) ((LogBuilder) MigrationUtils.LOGGER.c().j(LogMetadata.KEY, 343))
                    .l("com/google/android/gms/auth/aang/migration/MigrationUtils",
                    "shouldUseGoogleAuthClientForGetToken1p", 150, "MigrationUtils.java"))
                    .J("Using %s for getToken for 1p app: %s", 1 != useClient ? "GoogleAuthUtil" : "GoogleAuthClient",
                    packageName);
            // useClient 0 falls through to the GoogleAuthUtil.d call at the end.
            if(useClient != 0) {
                ExecutionException failure;
                try {
                    String name = account.name;
                    String key = GoogleAuthUtilKeys.a;
                    String accountId = GoogleAuthUtil.c(context, name);
                    // An empty or null id throws IOException, which neither catch below handles,
                    // so it leaves getToken instead of reaching the fallback.
                    if(TextUtils.isEmpty(accountId)) {
                        throw new IOException("Could not fetch gaia id for account.");
                    }

                    // The flag chooses how the request names the account: by id here, or by the
                    // AccountInfo found through getAccounts. Both branches then fill the scope,
                    // delegation, extra option, progress and network fields the same way, so the
                    // two must be kept in step.
                    boolean useAccountId = MigrationFlags.INSTANCE.get().useAccountId();
                    TokenRequest request;
                    if(useAccountId) {
                        TokenRequestBuilder builder = TokenRequest.newBuilder();
                        builder.accountId = accountId;
                        builder.setEnabled(true);
                        // The scope prefix selects which request field receives the rest of the scope.
                        if(scope.startsWith("oauth2:")) {
                            builder.oauthScopes = GuavaImmutableList.q(scope.replaceFirst("^oauth2:", ""));
                        }
                        else if(scope.startsWith("weblogin:")) {
                            builder.webLoginScopes = GuavaImmutableList.q(scope.replaceFirst("^weblogin:", ""));
                        }
                        else if(scope.startsWith("audience:server:client_id:")) {
                            // 26 is the length of audience:server:client_id:, so
                            // audience:server:client_id:abc yields abc.
                            builder.audienceClientIds = GuavaImmutableList.q(scope.substring(26));
                        }
                        else {
                            // A scope with none of the three prefixes goes in unchanged as a
                            // service scope.
                            builder.serviceScopes = GuavaImmutableList.q(scope);
                        }

                        String delegatee = options.getString("delegatee_user_id");
                        if(delegatee != null) {
                            // The delegation type is set only together with a delegatee id, and
                            // defaults to 0 when its key is missing.
                            int delegationType = options.getInt("delegation_type", 0);
                            builder.delegateeUserId = delegatee;
                            builder.setDelegationType(delegationType);
                        }

                        String extra = options.getString(GoogleAuthUtilKeys.a);
                        if(extra != null) {
                            builder.extraOption = extra;
                        }

                        builder.setSuppressProgressScreen(options.getBoolean("suppressProgressScreen"));
                        // Only a non-null value from pi.d for networkToUse is set on the builder.
                        Network network = (Network) pi.d(options, "networkToUse", Network.class);
                        if(network != null) {
                            builder.network = network;
                        }

                        request = builder.build();
                    }
                    else {
                        GoogleAuthApi accountsApi = this.authClient;
                        AccountInfo match;
                        try {
                            AccountsRequestBuilder accountsRequest = AccountsRequest.newBuilder();
                            accountsRequest.setAccountType(account.type);
                            // Lists the accounts of the same type and takes the first whose name
                            // equals account.name; later duplicates are ignored.
                            Iterator iterator = ((AccountsResult) TasksClientBuilder.y(accountsApi.getAccounts(accountsRequest.build()))).accounts.iterator();
                            match = null;
                            while(iterator.hasNext()) {
                                AccountInfo candidate = (AccountInfo) iterator.next();
                                if(candidate.name.equals(account.name)) {
                                    match = candidate;
                                    break;
                                }
                            }
                        }
                        catch(ExecutionException e) {
                            // A failed listing is reported as the account not being found, with
                            // the ExecutionException kept as the cause. Like the interrupt case
                            // below it, this IOException propagates instead of falling back.
                            throw new IOException("Account not found: ".concat(String.valueOf(account.name)), e);
                        }
                        catch(InterruptedException e) {
                            Thread.currentThread().interrupt();
                            throw new IOException("Fetching accounts was interrupted", e);
                        }

                        // A missing name match also throws IOException, so an account unknown to
                        // the client is not retried through GoogleAuthUtil.d.
                        if(match == null) {
                            throw new IOException("Account not found: ".concat(String.valueOf(account.name)));
                        }

                        TokenRequestBuilder builder = TokenRequest.newBuilder();
                        builder.account = match;
                        builder.setEnabled(true);
                        if(scope.startsWith("oauth2:")) {
                            builder.oauthScopes = GuavaImmutableList.q(scope.replaceFirst("^oauth2:", ""));
                        }
                        else if(scope.startsWith("weblogin:")) {
                            builder.webLoginScopes = GuavaImmutableList.q(scope.replaceFirst("^weblogin:", ""));
                        }
                        else if(scope.startsWith("audience:server:client_id:")) {
                            builder.audienceClientIds = GuavaImmutableList.q(scope.substring(26));
                        }
                        else {
                            builder.serviceScopes = GuavaImmutableList.q(scope);
                        }

                        String delegatee = options.getString("delegatee_user_id");
                        if(delegatee != null) {
                            int delegationType = options.getInt("delegation_type", 0);
                            builder.delegateeUserId = delegatee;
                            builder.setDelegationType(delegationType);
                        }

                        String extra = options.getString(GoogleAuthUtilKeys.a);
                        if(extra != null) {
                            builder.extraOption = extra;
                        }

                        builder.setSuppressProgressScreen(options.getBoolean("suppressProgressScreen"));
                        Network network = (Network) pi.d(options, "networkToUse", Network.class);
                        if(network != null) {
                            builder.network = network;
                        }

                        request = builder.build();
                    }

                    // Only this wait can raise the ExecutionException caught below, since the
                    // account lookup handles its own exceptions.
                    return ((TokenResult) TasksClientBuilder.y(this.authClient.getToken(request))).token;
                }
                catch(ExecutionException e) {
                    // An ExecutionException from the token fetch is logged, and the request is
                    // retried through GoogleAuthUtil.d.
                    failure = e;
                }
                catch(InterruptedException e) {
                    Thread.currentThread().interrupt();
                    // An interrupt during the token wait restores the interrupt status and ends in
                    // an IOException with no message, instead of falling back.
                    throw new IOException();
                }

                MigrationUtils.logUnexpected(failure, "Unexpected exception while fetching token.");
                String key = GoogleAuthUtilKeys.a;
                return GoogleAuthUtil.d(context, account, scope, options);
            }
        }
        else {
            ((LogBuilder) ((LogBuilder) MigrationUtils.LOGGER.c().j(LogMetadata.KEY, 343))
                    .l("com/google/android/gms/auth/aang/migration/MigrationUtils",
                    "shouldUseGoogleAuthClientForGetToken1p", 124, "MigrationUtils.java"))
                    .y("Using GoogleAuthUtil for getToken for 1p app: %s", packageName);
        }

        String key = GoogleAuthUtilKeys.a;
        // Reached when the flags exclude the client or useClient is 0; the call is the same as the
        // retry after a failed token task.
        return GoogleAuthUtil.d(context, account, scope, options);
    }
}
