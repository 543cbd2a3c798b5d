package com.google.android.apps.restore.headstart;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.BackupSummaryCoroutine;
import unnamed.CoroutineTask;
import unnamed.HeadStartLoadingState;

/**
 * The state of the head-start backup result screen. When made it starts two loads on scope: the
 * backup state (photos and device backup), which resultState shows once loaded (Loading until
 * then, CoroutineTask case 1), and the summary text, which names the account's label and the
 * app (BackupSummaryCoroutine). installDialogShown keeps the install-photos dialog to one showing.
 */
public final class HeadStartBackupResultViewModel extends ViewModel {
    /** Loads the photos and device backup state. */
    public interface BackupStateSource {
        /** Suspends; the result is a HeadStartBackupState. */
        Object load(Continuation continuation);
    }

    /** Gives the label (e.g. the account name) that the summary names. */
    public interface LabelSource {
        /** Suspends; the result is the label of key. */
        Object b(Object key, Continuation continuation);
    }

    public final Application application;
    public final BackupStateSource backupStateSource;
    public final LabelSource labelSource;
    public final Object labelKey;
    public final MutableStateFlow resultState = StateFlowKt.MutableStateFlow(HeadStartLoadingState.instance);
    public final MutableStateFlow summaryText = StateFlowKt.MutableStateFlow("");
    public boolean installDialogShown;

    public HeadStartBackupResultViewModel(Application application, CoroutineScope scope, BackupStateSource backupStateSource,
            LabelSource labelSource, Object labelKey) {
        this.application = application;
        this.backupStateSource = backupStateSource;
        this.labelSource = labelSource;
        this.labelKey = labelKey;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(this, (Continuation) null, 1));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupSummaryCoroutine(this, (Continuation) null));
    }
}
