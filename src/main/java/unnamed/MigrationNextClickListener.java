/*
 * Handles the Next click on the copy-mode screen. It first records Wi-Fi support in the shared
 * restore data from the owner's selected mode. When the GIL flag is on, it also logs a metrics
 * event that carries the mode. For EXPRESS it persists download status and may start consent
 * restore, then advances through the restore-choice mixin and returns. For CUSTOM it applies the
 * copy choice and moves the restore data to phase 2 instead. The owner's selectedMode must be set
 * before the click, because both branches read it.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import android.os.Bundle;
import android.view.View;

import java.util.Iterator;
import java.util.function.Supplier;

public final class MigrationNextClickListener implements View.OnClickListener {
    public final ChooseHowToCopyFragment owner;

    public MigrationNextClickListener(ChooseHowToCopyFragment chooseHowToCopyFragment) {
        this.owner = chooseHowToCopyFragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle extras = null;
        // Passes true only for CUSTOM, so choosing EXPRESS turns Wi-Fi support off.
        ChooseHowToCopyFragment.getRestoreData().setWifiSupport(this.owner.selectedMode == RestoreMode.CUSTOM);
        if (RetryFlagsHolder.isGilEnabled()) {
            MetricsEventWriter gilSemanticLogger = this.owner.getGilSemanticLogger();
            // Maps the mode ordinal to a code: ordinal 0 gives 2 and ordinal 1 gives 3. Any other
            // ordinal throws UnexpectedBranchException before anything is logged.
            int ordinal = this.owner.selectedMode.ordinal();
            int i;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new UnexpectedBranchException();
                }
                i = 3;
            } else {
                i = 2;
            }
            MessageBuilder eventBuilder = ClientEvent.DEFAULT_INSTANCE.newBuilder();
            eventBuilder.getClass();
            MessageBuilder detailsBuilder = MetricsEvent.DEFAULT_INSTANCE.newBuilder();
            detailsBuilder.getClass();
            MessageBuilder choiceBuilder = CopyModeChoice.defaultInstance.newBuilder();
            choiceBuilder.getClass();
            choiceBuilder.copyOnWrite();
            CopyModeChoice choice = (CopyModeChoice) choiceBuilder.instance;
            // Sets presence bit 1 so the mode field counts as set in the built message.
            choice.bitField = 1 | choice.bitField;
            // Stores the code minus one, so ordinal 0 is logged as 1 and ordinal 1 as 2.
            choice.mode = i + -1;

            ProtoMessage2 builtChoice = (ProtoMessage2) choiceBuilder.build();
            builtChoice.getClass();
            CopyModeChoice copyModeChoice = (CopyModeChoice) builtChoice;

            detailsBuilder.copyOnWrite();
            MetricsEvent eventDetails = (MetricsEvent) detailsBuilder.instance;
            // The choice is placed in the event's oneof, and eventCase 17 selects it as the active
            // member.
            eventDetails.event = copyModeChoice;
            eventDetails.eventCase = 17;
            MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(detailsBuilder), eventBuilder);

            // The finished client event goes out through the owner's semantic logger with a fixed
            // event id.
            gilSemanticLogger.logEvent(223434, MediaFileUtils.buildClientEvent(eventBuilder));
        }
        if (this.owner.selectedMode == RestoreMode.EXPRESS) {
            ChooseHowToCopyFragment.logger.atInfo().withSite("com/google/android/apps/pixelmigrate/migrate/ui/hybridrestore/ChooseHowToCopyFragment", "onMigrationNextPressed", 340, "ChooseHowToCopyFragment.kt").log("Progressing in Express Mode");
            D2dMigrateState restoreData = ChooseHowToCopyFragment.getRestoreData();
            GuavaImmutableList choices = restoreData.getRestoreChoiceList();
            // Download status is persisted only when the restore data holds a choice list. A null
            // list skips this step.
            if (choices != null) {
                this.owner.getRestoreChoiceMixin().persistDownloadStatus(this.owner.requireContext(), choices);
            }

            if (MigrationFlagsProvider.expressConsentRestoreEnabled()) {
                // Consent restore is considered only when the flag is on and findInstance yields a
                // state. Otherwise Express mode goes straight to the mixin.
                D2dMigrateState restoreState = D2dMigrateState.findInstance().orElse(null);
                if (restoreState != null) {
                    ImmutableList selectedChoices = restoreState.getRestoreChoiceList();
                    boolean consentFlavorSelected = false;
                    // Stops at the first choice that is of CONSENT type and checked. A null or
                    // empty list leaves the flag false.
                    if (selectedChoices != null && !selectedChoices.isEmpty()) {
                        Iterator it = selectedChoices.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            RestoreChoice choiceItem = (RestoreChoice) it.next();
                            if (choiceItem.type == MigrationCategory2.CONSENT && choiceItem.isChecked) {
                                consentFlavorSelected = true;
                                break;
                            }
                        }
                    }

                    if (consentFlavorSelected) {
                        ChooseHowToCopyFragment.logger.atInfo().withSite("com/google/android/apps/pixelmigrate/migrate/ui/hybridrestore/ChooseHowToCopyFragment", "startConsentRestoreIfChosen", 376, "ChooseHowToCopyFragment.kt").log("Starting consent restore in express mode");
                        ConsentRestoreManagerImpl consentRestoreManager = this.owner.dataFlavorHelper;
                        if (consentRestoreManager == null) {
                            StringUtils2.throwUninitialized("consentRestoreManager");
                            consentRestoreManager = null;
                        }
                        CoroutineScope backgroundScope = this.owner.backgroundScope;
                        if (backgroundScope == null) {
                            StringUtils2.throwUninitialized("backgroundScope");
                            backgroundScope = null;
                        }
                        // Extras stay null when there is no activity or no intent, and that null
                        // is passed to the manager.
                        FragmentActivity activity = this.owner.getActivity();
                        if (activity != null) {
                            Intent intent = activity.getIntent();
                            if (intent != null) {
                                extras = intent.getExtras();
                            }
                        }
                        consentRestoreManager.startConsentRestoreAsync(backgroundScope, extras);
                    } else {
                        ChooseHowToCopyFragment.logger.atInfo().withSite("com/google/android/apps/pixelmigrate/migrate/ui/hybridrestore/ChooseHowToCopyFragment", "startConsentRestoreIfChosen", 379, "ChooseHowToCopyFragment.kt").log("Skipping consent restore: CONSENT flavor not selected");
                    }
                }
            }
            // Express mode ends here, so the custom-mode steps below never run for it.
            this.owner.getRestoreChoiceMixin().onSummaryScreenNextPressed();
            return;
        }
        ChooseHowToCopyFragment.logger.atInfo().withSite("com/google/android/apps/pixelmigrate/migrate/ui/hybridrestore/ChooseHowToCopyFragment", "onMigrationNextPressed", 348, "ChooseHowToCopyFragment.kt").log("Progressing in Custom Mode");
        Supplier expressDataSupplier = this.owner.expressDataSupplier;
        // Custom mode applies the CUSTOM choice using the view from expressDataSupplier, then sets
        // the restore phase to 2.
        HybridMediaRestoreUtils.applyCopyChoice(RestoreMode.CUSTOM, ChooseHowToCopyFragment.getRestoreData(), (RestoreChoiceView) expressDataSupplier.get());
        ChooseHowToCopyFragment.getRestoreData().setPhase(2);
    }
}
