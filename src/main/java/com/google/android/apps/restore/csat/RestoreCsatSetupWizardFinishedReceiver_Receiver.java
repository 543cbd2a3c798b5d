package com.google.android.apps.restore.csat;

import unnamed.InjectingReceiver;
import unnamed.IntentHandler;
import unnamed.RestoreCsatReceiverProvider;

/**
 * Broadcast entry point that hands each intent to the restore survey's setup-wizard-finished receiver, supplied by
 * the injected RestoreCsatReceiverProvider.
 */
public final class RestoreCsatSetupWizardFinishedReceiver_Receiver
extends InjectingReceiver {
    public RestoreCsatSetupWizardFinishedReceiver_Receiver() {
        super(RestoreCsatReceiverProvider.class);
    }

    @Override
    public final IntentHandler getReceiver(Object receiverObject) {
        return ((RestoreCsatReceiverProvider)receiverObject).getReceiver3();
    }
}
