/*
 * Content provider that serves only call("getSuggestionState") and answers whether the Restore
 * Anytime card should show by setting candidate_is_complete. onCreate fetches the suggestion card
 * manager and an event logger from the app component. call then checks a flag and a system
 * property and waits on a coroutine future for the show bit. It logs an event when logging is
 * enabled and the card will show. The query, insert, update, delete and getType operations all
 * throw UnsupportedOperationException.
 */
package com.google.android.apps.restore.restoreanytime.settingscard;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemProperties;

import unnamed.ClassLogger;
import unnamed.ComponentLookup;
import unnamed.FutureHelper;
import unnamed.LogCall;
import unnamed.ProviderEntryPoint;
import unnamed.ActivityLauncher;
import unnamed.Checks;
import unnamed.FutureAwaitKt;
import unnamed.MergedSuspendLambda;
import unnamed.RestoreAnytimeFlags;
import unnamed.RestoreAnytimeHolder;
import unnamed.SyncGate;
import kotlinx.coroutines.CoroutineScope;
import unnamed.SuspendBlock;

public final class SuggestionCardStateProvider extends ContentProvider {
    private static final ClassLogger logger = ClassLogger.forClassName("com/google/android/apps/restore/restoreanytime/settingscard/SuggestionCardStateProvider");
    /**
     * Set in onCreate; call reads its delayMillis as the CoroutineScope the lookup future runs in.
     */
    private SyncGate suggestionCardManager;
    private ActivityLauncher targetEventLogger;

    @Override
    public final Bundle call(String method, String string, Bundle bundle) {
        Bundle response = new Bundle();
        // An unsupported method gets an empty Bundle with no candidate_is_complete key at all.
        if (!"getSuggestionState".equals(method)) {
            ((LogCall) logger.atSevere().withSite("com/google/android/apps/restore/restoreanytime/settingscard/SuggestionCardStateProvider", "call", 68, "SuggestionCardStateProvider.kt")).logf("Unsupported method: %s", method);
            return response;
        }
        // With the feature flag off, the candidate is reported complete, so no card is shown.
        if (!RestoreAnytimeHolder.isShowSuggestionCardInSettings()) {
            ((LogCall) logger.atInfo().withSite("com/google/android/apps/restore/restoreanytime/settingscard/SuggestionCardStateProvider", "call", 73, "SuggestionCardStateProvider.kt")).log("Flag for Restore Anytime suggestion card is disabled");
            response.putBoolean("candidate_is_complete", true);
            return response;
        }
        // The property defaults to false, so a device where it is unset also reports complete.
        if (!SystemProperties.getBoolean("setupwizard.feature.enable_restore_anytime", false)) {
            response.putBoolean("candidate_is_complete", true);
            return response;
        }
        // Stays false when anything below throws, so any failure reports candidate_is_complete as
        // true.
        boolean shouldShowCard = false;
        try {
            SyncGate suggestionManger = suggestionCardManager;
            if (suggestionManger == null) {
                Checks.throwUninitialized("suggestionCardManager");
                suggestionManger = null;
            }
            // call waits here for the future's result; a null Boolean would throw on unboxing
            // below and fall into the catch.
            Boolean fetchedCardState = (Boolean) FutureHelper.await(FutureAwaitKt.future((CoroutineScope) suggestionManger.delayMillis, new MergedSuspendLambda(suggestionManger, null, 14)));
            ((LogCall) logger.atInfo().withSite("com/google/android/apps/restore/restoreanytime/settingscard/SuggestionCardStateProvider", "getShouldShowCard", 92, "SuggestionCardStateProvider.kt")).logf("Should show suggestion card = %s", fetchedCardState);
            // logEvent(2) fires only when card logging is enabled and the fetched bit is true.
            if (RestoreAnytimeFlags.isSuggestionCardLoggingEnabled() && fetchedCardState.booleanValue()) {
                ActivityLauncher logger2 = targetEventLogger;
                if (logger2 == null) {
                    Checks.throwUninitialized("targetEventLogger");
                    logger2 = null;
                }
                logger2.logEvent(2);
            }
            // Assigned after logging, so a failure while logging leaves the card hidden even if
            // the fetch said show.
            shouldShowCard = fetchedCardState.booleanValue();
        } catch (Exception e) {
            ((LogCall) ((LogCall) logger.atSevere()).withCause(e).withSite("com/google/android/apps/restore/restoreanytime/settingscard/SuggestionCardStateProvider", "getShouldShowCard", 102, "SuggestionCardStateProvider.kt")).log("Failed to fetch should show suggestion card bit");
        }
        // The card stays visible while the candidate is not complete.
        response.putBoolean("candidate_is_complete", !shouldShowCard);
        return response;
    }

    @Override
    public final int delete(Uri uri, String string, String[] values) {
        // Only call is served; every data operation on this provider is rejected.
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getType(Uri uri) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean onCreate() {
        Context context = getContext();
        // getContext is null only before the provider is attached, and without it no component can
        // be looked up.
        if (context == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // call reads both fields stored here, so it relies on onCreate having run; otherwise it
        // reaches Checks.throwUninitialized.
        ProviderEntryPoint component = ComponentLookup.get(context, ProviderEntryPoint.class);
        suggestionCardManager = component.getSuggestionCardManager();
        targetEventLogger = component.getTargetEventLogger();
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] values, String string, String[] values2, String string2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int update(Uri uri, ContentValues values, String string, String[] values2) {
        throw new UnsupportedOperationException();
    }
}
