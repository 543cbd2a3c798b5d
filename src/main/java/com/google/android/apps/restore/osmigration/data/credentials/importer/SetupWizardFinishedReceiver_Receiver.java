/*
 * Binds SetupWizardReceiverHolder to the injecting base class: the constructor passes the holder
 * type, and getReceiver casts the given object to it and returns its setup wizard receiver.
 */
package com.google.android.apps.restore.osmigration.data.credentials.importer;

import unnamed.SetupWizardReceiverHolder;
import unnamed.InjectingReceiver;
import unnamed.IntentHandler;

public final class SetupWizardFinishedReceiver_Receiver
extends InjectingReceiver {
    public SetupWizardFinishedReceiver_Receiver() {
        super(SetupWizardReceiverHolder.class);
    }

    @Override
    public final IntentHandler getReceiver(Object receiverObject) {
        return ((SetupWizardReceiverHolder)receiverObject).getSetupWizardReceiver();
    }
}
