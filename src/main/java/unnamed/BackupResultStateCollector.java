/*
 * Renders one emitted backup state onto the result layout and serves as a one-argument callback.
 * Only a HeadStartLoadedState is drawn. Its HeadStartBackupState drives, in this order, the
 * heading and description, the photos card through the peer's card helper, the banner through the
 * peer's banner helper, the apps and system result rows, the footer buttons and finally a one-time
 * install dialog. Each emission sets these views again from the new state, so what is shown
 * depends on the latest state plus the view model's installDialogShown flag.
 */
package unnamed;

import android.app.Application;
import android.view.View;
import androidx.fragment.app.FragmentManager;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

import com.google.android.apps.restore.headstart.items.HeadStartBannerItem;
import com.google.android.apps.restore.headstart.items.HeadStartCardItem;
import com.google.android.apps.restore.headstart.items.HeadStartResultItem;
import com.google.android.setupdesign.GlifLayout;

public final class BackupResultStateCollector implements Function1 {
    public final BackupResultFragmentPeer peer;
    public final GlifLayout layout;

    public BackupResultStateCollector(BackupResultFragmentPeer peer, GlifLayout layout) {
        this.peer = peer;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object o) {
        MigrationDataUtil state = (MigrationDataUtil) o;
        // The getClass call throws NullPointerException for a null state, and the log line that
        // follows records every state, loaded or not.
        state.getClass();
        ((LogBuilder) BackupResultFragmentPeer.LOGGER.c().l("com/google/android/apps/restore/headstart/HeadStartBackupResultFragmentPeer", "collectState$<anonymous>", 106, "HeadStartBackupResultFragmentPeer.kt")).y("state: %s", state);
        // Any state other than HeadStartLoadedState falls through to return Unit without touching
        // the layout.
        if (state instanceof HeadStartLoadedState) {
            final GlifLayout layout = this.layout;
            final BackupResultFragmentPeer peer = this.peer;
            final HeadStartBackupState backupState = ((HeadStartLoadedState) state).backupState;
            ApkState photosState = backupState.photosState;
            // Picks one of four resource pairs. When photos are IDEAL with photos backup on, the
            // choice splits on deviceBackupOn and then on the variant's b flag. Any other photos
            // state uses one pair and clears the description. For example, IDEAL with photos
            // backup on and device backup off takes the pair in the inner else.
            if (photosState == ApkState.IDEAL && backupState.photosBackupOn) {
                if (backupState.deviceBackupOn) {
                    if (peer.config.b) {
                        layout.E(2132017978);
                        MigrationDataUtil.setDescriptionRes(layout, 2132017981);
                    } else {
                        layout.E(2132017977);
                        MigrationDataUtil.setDescriptionRes(layout, 2132017989);
                    }
                } else {
                    layout.E(2132017992);
                    MigrationDataUtil.setDescriptionRes(layout, 2132017994);
                }
            } else {
                layout.E(2132017995);
                MigrationDataUtil.setDescriptionText(layout, null);
            }
            HeadStartCardHelper cardRenderer = peer.cardRenderer;
            HeadStartCardItem item = HeadStartCardItem.getCardItem(layout);
            // This is the same test as the heading branch, and it decides whether the card content
            // is filled in.
            final boolean enabled = photosState == ApkState.IDEAL && backupState.photosBackupOn;
            // Only a change in e triggers the j or k call, so repeated emissions with the same
            // value leave the card alone.
            if (item.e != enabled) {
                item.e = enabled;
                if (enabled) {
                    item.j(0, 1);
                } else {
                    item.k(0, 1);
                }
            }
            // The card content is only filled in while the card is shown.
            if (enabled) {
                // Because enabled already requires photosBackupOn, this choice reduces to
                // deviceBackupOn, and the card helper's flagEnabled then picks one of two images.
                // Device backup on with flagEnabled set takes the first image, and device backup
                // off with flagEnabled clear takes the last.
                item.imageRes = (backupState.photosBackupOn && backupState.deviceBackupOn)
                        ? (cardRenderer.flagEnabled ? 2131231414 : 2131231413)
                        : (cardRenderer.flagEnabled ? 2131231416 : 2131231415);
                item.n(0);
                ButtonStyle style = ButtonStyle.TEXT;
                String buttonText = ((Application) cardRenderer.context).getString(2132017975);
                buttonText.getClass();
                ViewImpressionListener impressionListener = new ViewImpressionListener(
                        (MetricsEventWriter) cardRenderer.impressionLogger, 263927);
                View.OnClickListener clickListener;
                // With device backup on, the button's handler is wrapped in a traced listener
                // logged as Manage backup clicked. Otherwise it reuses the photos action peer's
                // create-backup listener.
                if (backupState.deviceBackupOn) {
                    Object actions = cardRenderer.actions;
                    ClickHandler handler = new ClickHandler(actions, 9, null);
                    NavEntryState tracer = (NavEntryState) ((PhotosActionPeer) actions).tracer;
                    clickListener = new TracedClickListener(tracer, 52, "Manage backup clicked", handler, 0);
                } else {
                    clickListener = ((PhotosActionPeer) cardRenderer.actions).createBackupListener();
                }
                HeadStartButton button = new HeadStartButton(buttonText, impressionListener, clickListener);
                item.buttonStyle = style;
                item.button = button;
                item.n(0);
            }
            final HeadStartBannerHelper bannerHelper = peer.itemFactory;
            // The flag is reset before the switch, so it ends true only when the ordinal 0 branch
            // runs with photos backup off.
            bannerHelper.bannerShown = false;
            HeadStartBannerItem item1 = HeadStartBannerHelper.findBanner(layout);
            // Branches on the ApkState ordinal, so both switches must follow the enum's
            // declaration order. Ordinals 1, 2, 3 and 5 share one banner, 4 gets its own, and
            // anything else throws NoWhenBranchMatchedException.
            switch (photosState.ordinal()) {
                case 0:
                    // With photos backup on, ordinal 0 only calls w(false). Otherwise the banner
                    // takes the helper's summary, an icon chosen by deviceBackupOn and the
                    // create-backup listener before w(true).
                    if (backupState.photosBackupOn) {
                        item1.w(false);
                    } else {
                        item1.v(bannerHelper.summary);
                        bannerHelper.bannerShown = true;
                        Application application = bannerHelper.application;
                        item1.u(application.getString(2132017982));
                        int iconRes;
                        if (backupState.deviceBackupOn) {
                            iconRes = 2131230975;
                        } else {
                            iconRes = 2131231007;
                        }

                        item1.s(application.getDrawable(iconRes));
                        String buttonText = application.getString(2132017975);
                        buttonText.getClass();
                        ViewImpressionListener impressionListener = new ViewImpressionListener(
                                bannerHelper.featureChecker, 263926);
                        View.OnClickListener clickListener = bannerHelper.dataSource.createBackupListener();
                        item1.setButton(new HeadStartButton(buttonText, impressionListener, clickListener));
                        item1.w(true);
                    }
                    break;
                case 1:
                case 2:
                case 3:
                case 5: {
                    Application application = bannerHelper.application;
                    item1.v(application.getString(2132017987));
                    item1.u(application.getString(2132017991));
                    item1.s(application.getDrawable(2131231102));
                    String buttonText = application.getString(2132017974);
                    buttonText.getClass();
                    ViewImpressionListener impressionListener = new ViewImpressionListener(
                            bannerHelper.featureChecker, 262274);
                    View.OnClickListener clickListener = bannerHelper.backupManager.createGoToPlayClickListener(new bbr(5));
                    item1.setButton(new HeadStartButton(buttonText, impressionListener, clickListener));
                    item1.w(true);
                    break;
                }
                case 4: {
                    Application application = bannerHelper.application;
                    item1.v(application.getString(2132017986));
                    item1.u(application.getString(2132017980));
                    item1.s(application.getDrawable(2131231102));
                    String buttonText = application.getString(2132017976);
                    buttonText.getClass();
                    ViewImpressionListener impressionListener = new ViewImpressionListener(
                            bannerHelper.featureChecker, 262275);
                    PhotosActionPeer dataSource = bannerHelper.dataSource;
                    ClickHandler handler = new ClickHandler(dataSource, 7, null);
                    NavEntryState tracer = (NavEntryState) dataSource.tracer;
                    View.OnClickListener clickListener = new TracedClickListener(tracer, 53, "Open Photos clicked", handler, 0);
                    item1.setButton(new HeadStartButton(buttonText, impressionListener, clickListener));
                    item1.w(true);
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // This second switch uses the same ordinal grouping as the banner. Ordinal 0 marks the
            // apps row by photosBackupOn, while the other two groups each set one of two messages
            // instead.
            HeadStartResultItem item2 = BackupResultFragmentPeer.findResultItem(layout, R.id.backup_apps_result);
            switch (photosState.ordinal()) {
                case 0:
                    item2.setSuccess(backupState.photosBackupOn);
                    break;
                case 1:
                case 2:
                case 3:
                case 5: {
                    String message = peer.app.getString(2132017990);
                    message.getClass();
                    item2.setMessage(message);
                    break;
                }
                case 4: {
                    String message = peer.app.getString(2132017979);
                    message.getClass();
                    item2.setMessage(message);
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // The system row mirrors deviceBackupOn.
            BackupResultFragmentPeer.findResultItem(layout, R.id.backup_system_result).setSuccess(backupState.deviceBackupOn);
            nbn buttonBar = layout.k(nbn.class);
            // One builder is reused. In compact mode it is built twice with only e changed between
            // the builds, so the text, listener and c set here carry into both buttons.
            final DimmingFooterButtonBuilder builder = new DimmingFooterButtonBuilder(peer.app);
            builder.b(2132017884);
            NavEntryState clickLogger = peer.clickLogger;
            View.OnClickListener continueListener = new TracedClickListener(clickLogger, 56, "Continue clicked",
                    new SwitchingClickListener(peer, backupState, 5), 0);
            builder.b = continueListener;
            builder.c = 5;
            // Boolean.compare yields 1 when photos are IDEAL with backup on and 0 otherwise, and
            // the branches below test that value.
            int ideal = Boolean.compare(
                    photosState == ApkState.IDEAL && backupState.photosBackupOn, false);
            // Compact layouts get two buttons with opposite visibility, 0 (View.VISIBLE) and 8
            // (View.GONE). With ideal 1 the button passed to u is visible and the one passed to v
            // is gone, and with ideal 0 it is the reverse. Other layouts get a single u button
            // whose theme depends on ideal.
            if (peer.isCompact) {
                int visibility;
                if (1 != ideal) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }

                builder.e = visibility;
                buttonBar.u(builder.a());
                if (1 == ideal) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }

                builder.e = visibility;
                buttonBar.v(builder.a(), false);
            } else {
                int buttonTheme;
                if (1 == ideal) {
                    buttonTheme = 2132083627;
                } else {
                    buttonTheme = 2132083628;
                }

                builder.d = buttonTheme;
                buttonBar.u(builder.a());
            }

            // The flag lives on the view model and is set before the dialog is shown, so later
            // emissions with one of these four states do not show the dialog again while that view
            // model lives.
            if (!peer.getViewModel().installDialogShown && SetsKt.setOf(
                    new ApkState[]{ApkState.NOT_INSTALLED, ApkState.NOT_ENABLED,
                            ApkState.OUTDATED_APK, ApkState.STUB_APK}).contains(photosState)) {
                peer.getViewModel().installDialogShown = true;
                FragmentManager fragmentManager = peer.fragment.getParentFragmentManager();
                fragmentManager.getClass();
                SkipDialogFragment dialog = new SkipDialogFragment();
                HiltFragmentComponentManager.f(dialog);
                dialog.s(fragmentManager, "INSTALL_PHOTOS_DIALOG_FRAGMENT_TAG");
            }
        }

        // Unit is returned on every path except the two NoWhenBranchMatchedException throws.
        return Unit.INSTANCE;
    }
}
