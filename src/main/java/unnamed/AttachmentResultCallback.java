/*
 * Receives the outcome of an asynchronous step and reacts in one of three ways, chosen by kind.
 * Each kind stores different objects in the three untyped fields. Kind 0 finishes a
 * contact-picture insert: on success it checks the ContentProviderResult array, updates the stored
 * count and byte total, and completes the FutureCompleter with true or false; on failure it passes
 * the exception on. Kind 1 sends a handshake packet carrying the backup config, with a deadline
 * taken from a Long on success and without one on failure. Any other kind loads an account avatar
 * into a picker view on success, and only logs on failure.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.accounts.Account;
import android.content.ContentProviderResult;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class AttachmentResultCallback implements FutureOutcomeCallback {
    // Selects which of the three callback behaviours this instance performs.
    private final int kind;
    /**
     * Holds a qpn for kind 1, the ContactPictureFlavorHandler for kind 0, and the picker fragment
     * for the avatar kind. Each branch casts it back, so an instance whose kind does not match the
     * constructor it came from fails with ClassCastException.
     */
    final Object primaryBuilder;
    /**
     * Holds the packet qpn for kind 1, the picture bytes whose length is added to the total for
     * kind 0, or the account name that must still match the selected account for the avatar kind.
     */
    final Object secondaryBuilder;
    /**
     * Holds the AbstractProtocol that sends the packet, the FutureCompleter that receives the
     * result, or the Drawable shown as a placeholder while the avatar loads.
     */
    final Object store;

    /**
     * None of the constructors checks i against the objects it takes. Callers must pass 1 with
     * this form, 0 with the handler form, and any other value with the fragment form.
     */
    public AttachmentResultCallback(AbstractProtocol protocol, qpn primary, qpn secondary, int i) {
        this.kind = i;
        this.primaryBuilder = primary;
        this.secondaryBuilder = secondary;
        this.store = protocol;
    }

    public AttachmentResultCallback(ContactPictureFlavorHandler handler, FutureCompleter callback, byte[] bytes, int i) {
        this.kind = i;
        this.store = callback;
        this.secondaryBuilder = bytes;
        this.primaryBuilder = handler;
    }

    public AttachmentResultCallback(AppPickerFragment2 fragment, String accountName, Drawable drawable, int i) {
        this.kind = i;
        this.secondaryBuilder = accountName;
        this.store = drawable;
        this.primaryBuilder = fragment;
    }

    /**
     * Failure path. Kind 0 fails the completer with the same Throwable, so whoever waits on its
     * future sees the error. Kind 1 still sends the handshake, only without a deadline. The avatar
     * kind only logs and never touches the view.
     */
    @Override
    public final void a(Throwable th) {
        BackupConfigProto backupConfigProto;
        switch (this.kind) {
            case 0:
                Logger3 handlerLogger = ContactPictureFlavorHandler.logger;
                LogBuilder handlerLogBuilder = handlerLogger.atSevere();
                ErrorLogger.report(handlerLogBuilder, "Failure during contact picture storing.", "com/google/android/apps/pixelmigrate/migrate/service/types/attachments/ContactPictureAttachmentFlavorHandler$3", "onFailure", '\u00c9', "ContactPictureAttachmentFlavorHandler.java", th);
                ((FutureCompleter) store).setException(th);
                return;
            case 1:
                Logger3 protocolLogger = AbstractProtocol.LOG;
                LogBuilder protocolLogBuilder = protocolLogger.atWarning();
                ErrorLogger.report(protocolLogBuilder, "Unexpected failure while fetching the androidId. Sending handshake packet without it.", "com/google/android/apps/pixelmigrate/migrate/service/protocol/Protocol$2", "onFailure", '\u00f9', "Protocol.java", th);
                qpn configBuilder = (qpn) this.primaryBuilder;
                // The config is taken from primaryBuilder as it stands, so no deadline is written
                // here, unlike the success path.
                backupConfigProto = (BackupConfigProto) configBuilder.p();
                qpn packetBuilder = (qpn) this.secondaryBuilder;
                packetBuilder.s();
                Packet packet = (Packet) packetBuilder.b;
                Packet defaultPacket = Packet.DEFAULT_INSTANCE;
                // getClass() throws NullPointerException on a null config before it can be stored
                // in the packet.
                backupConfigProto.getClass();
                packet.backupConfig = backupConfigProto;
                // Mask 4 of bitField0_ is set along with backupConfig. The success path repeats
                // these steps, so the two packets differ only in whether the config carries a
                // deadline.
                packet.bitField0_ |= 4;
                Packet build = (Packet) packetBuilder.p();
                ((AbstractProtocol) store).sendPacket(build);
                return;
            default:
                Logger6 pickerLogger = AppPickerFragment2.logger;
                LogBuilder pickerLogBuilder = pickerLogger.atSevere();
                ErrorLogger.report(pickerLogBuilder, "Failed to load real account avatar", "com/google/android/apps/pixelmigrate/migrate/ui/AppPickerFragment$2", "onFailure", '\u0184', "AppPickerFragment.java", th);
                return;
        }
    }

    /**
     * Success path. The type of obj depends on kind: a ContentProviderResult array for kind 0, a
     * Long for kind 1, and an AccountDisplayData otherwise.
     */
    @Override
    public final void b(Object obj) {
        BackupConfigProto backupConfigProto;
        switch (this.kind) {
            case 0:
                ContentProviderResult[] contentProviderResultArr = (ContentProviderResult[]) obj;
                // Exactly one result is expected. Null, an empty array or two results complete the
                // completer with false and leave the stats untouched.
                if (contentProviderResultArr == null || contentProviderResultArr.length != 1) {
                    Logger3 handlerLogger = ContactPictureFlavorHandler.logger;
                    LogBuilder rawLogger = handlerLogger.atSevere();
                    LogBuilder siteLogger = rawLogger.withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/attachments/ContactPictureAttachmentFlavorHandler$3", "onSuccess", 187, "ContactPictureAttachmentFlavorHandler.java");
                    siteLogger.log("Contact picture insert succeeded but no result was provided.");
                    ((FutureCompleter) store).set(false);
                    return;
                }
                // A single result with a null uri counts as no contact updated, and it also yields
                // false.
                if (contentProviderResultArr[0].uri == null) {
                    Logger3 handlerLogger = ContactPictureFlavorHandler.logger;
                    LogBuilder rawLogger = handlerLogger.atSevere();
                    LogBuilder siteLogger = rawLogger.withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/attachments/ContactPictureAttachmentFlavorHandler$3", "onSuccess", 191, "ContactPictureAttachmentFlavorHandler.java");
                    siteLogger.log("No contact was updated.");
                    ((FutureCompleter) store).set(false);
                    return;
                }
                ContactPictureFlavorHandler contactPictureFlavorHandler = (ContactPictureFlavorHandler) this.primaryBuilder;
                IosD2dTargetSideLogger iosD2dTargetSideLogger = contactPictureFlavorHandler.state;
                // Reads the stats held in the logger's state; a null value is replaced by the
                // default instance.
                qpt storedStats = ((TargetLogState) iosD2dTargetSideLogger.stateHolder.value).connectionStats_;
                if (storedStats == null) {
                    storedStats = ConnectionStats.DEFAULT_INSTANCE;
                }
                qpn statsBuilder;
                if (storedStats == null) {
                    statsBuilder = ConnectionStats.DEFAULT_INSTANCE.p();
                } else {
                    statsBuilder = storedStats.J();
                }
                ConnectionStats stats = (ConnectionStats) statsBuilder.b;
                // The count starts at 1 and adds the stored count_ only when mask 2 of bitField0_
                // is set. A first picture gives 1, and a stored count_ of 4 gives 5.
                int count = 1;
                if ((stats.bitField0_ & 2) != 0) {
                    count += stats.count_;
                }
                int length = ((byte[]) secondaryBuilder).length;
                statsBuilder.s();
                ConnectionStats connectionStats = (ConnectionStats) statsBuilder.b;
                int bits = connectionStats.bitField0_ | 2;
                connectionStats.bitField0_ = bits;
                connectionStats.count_ = count;
                // The total adds the stored totalBytes_ only under mask 8: with 1000 stored and a
                // 250-byte picture it becomes 1250. The int length widens to long before the
                // addition, so the sum is computed in long.
                long totalBytes = length;
                if ((bits & 8) != 0) {
                    totalBytes += connectionStats.totalBytes_;
                }
                statsBuilder.s();
                ConnectionStats updatedStats = (ConnectionStats) statsBuilder.b;
                updatedStats.bitField0_ |= 8;
                updatedStats.totalBytes_ = totalBytes;
                // Stats are recorded only on this path, so rejected inserts and failures never add
                // to the picture count or byte total.
                iosD2dTargetSideLogger.recordStats((ConnectionStats) statsBuilder.p());
                ((FutureCompleter) store).set(true);
                return;
            case 1:
                // obj is unboxed directly, so a null Long throws NullPointerException rather than
                // taking the no-deadline route.
                long longValue = ((Long) obj).longValue();
                qpn configBuilder = (qpn) this.primaryBuilder;
                configBuilder.s();
                BackupConfigProto config = (BackupConfigProto) configBuilder.b;
                BackupConfigProto defaultConfig = BackupConfigProto.DEFAULT_INSTANCE;
                // The deadline is stored under mask 33554432 of bitField0_; the same packet steps
                // as the failure path follow.
                config.bitField0_ |= 33554432;
                config.deadline_ = longValue;
                backupConfigProto = (BackupConfigProto) configBuilder.p();
                qpn packetBuilder = (qpn) this.secondaryBuilder;
                packetBuilder.s();
                Packet packet = (Packet) packetBuilder.b;
                Packet defaultPacket = Packet.DEFAULT_INSTANCE;
                backupConfigProto.getClass();
                packet.backupConfig = backupConfigProto;
                packet.bitField0_ |= 4;
                Packet build = (Packet) packetBuilder.p();
                ((AbstractProtocol) store).sendPacket(build);
                return;
            default:
                AbstractAppPickerFragment abstractAppPickerFragment = (AbstractAppPickerFragment) primaryBuilder;
                AccountDisplayData accountDisplayData = (AccountDisplayData) obj;
                // Unless av() on the fragment returns true and its view is non-null, the avatar
                // result is dropped without a log.
                if (abstractAppPickerFragment.av() && ((Fragment) primaryBuilder).view != null) {
                    String accountName = (String) secondaryBuilder;
                    AppPickerFragment2 appPickerFragment = (AppPickerFragment2) primaryBuilder;
                    Account account = appPickerFragment.selectedAccount;
                    // The account name captured at construction must equal the current
                    // selectedAccount name. If selectedAccount is null or has another name, the
                    // avatar is skipped and only an info line is logged.
                    if (account != null && accountName.equals(account.name)) {
                        // Null display data, a null icon source or a missing ImageView each end
                        // the load quietly, with no log.
                        if (accountDisplayData != null) {
                            AccountIconSource accountIconSource = accountDisplayData.iconSource;
                            if (accountIconSource != null) {
                                ImageView imageView = (ImageView) appPickerFragment.layout.h(2131428286);
                                if (imageView != null) {
                                    // The stored Drawable is shown as the placeholder until the
                                    // icon source loads, and the avatar transform is applied
                                    // before the image goes into the view.
                                    appPickerFragment.analyticsLogger.load(accountIconSource).placeholder((Drawable) this.store).applyAvatarTransform().into(imageView);
                                    return;
                                }
                                return;
                            }
                        }
                        return;
                    }
                    Logger6 pickerLogger = AppPickerFragment2.logger;
                    LogBuilder rawLogger = pickerLogger.atInfo();
                    LogBuilder siteLogger = rawLogger.withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/AppPickerFragment", "isTargetAccountStillSelected", 400, "AppPickerFragment.java");
                    siteLogger.log("Account changed or selectedAccount is null, skipping avatar load.");
                    return;
                }
                return;
        }
    }
}
