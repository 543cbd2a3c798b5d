/*
 * A single Function class whose behavior is fixed by the kind given at construction. It serves as
 * many small mappers: file paths, field and name extractors, AlbumStat and Notification2 builders,
 * a stack-frame formatter and a list copier. apply switches on kind. andThen and compose also
 * switch, but every branch calls the same desugared default, so all kinds chain the same way.
 * Kinds outside 0 to 16 reach apply's default, which copies an ArrayList into an ImmutableList2.
 * Kinds 1, 7 and 8 ignore their input apart from a cast and return a new empty collection on each
 * call.
 */
package unnamed;

import android.accounts.Account;

import j$.util.function.Function$_CC;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

public final class SwitchFunction2 implements Function {

    /**
     * Not validated: any value other than 0 to 16 selects the default branch of apply.
     */
    private final int kind;

    public SwitchFunction2(int kind) {
        this.kind = kind;
    }

    /**
     * The result runs this mapper first and then function on its output.
     */
    public final Function andThen(Function function) {
        switch (kind) {
            case 0: return Function$_CC.$default$andThen(this, function);
            case 1: return Function$_CC.$default$andThen(this, function);
            case 2: return Function$_CC.$default$andThen(this, function);
            case 3: return Function$_CC.$default$andThen(this, function);
            case 4: return Function$_CC.$default$andThen(this, function);
            case 5: return Function$_CC.$default$andThen(this, function);
            case 6: return Function$_CC.$default$andThen(this, function);
            case 7: return Function$_CC.$default$andThen(this, function);
            case 8: return Function$_CC.$default$andThen(this, function);
            case 9: return Function$_CC.$default$andThen(this, function);
            case 10: return Function$_CC.$default$andThen(this, function);
            case 11: return Function$_CC.$default$andThen(this, function);
            case 12: return Function$_CC.$default$andThen(this, function);
            case 13: return Function$_CC.$default$andThen(this, function);
            case 14: return Function$_CC.$default$andThen(this, function);
            case 15: return Function$_CC.$default$andThen(this, function);
            case 16: return Function$_CC.$default$andThen(this, function);
        }
        return Function$_CC.$default$andThen(this, function);
    }

    public final Object apply(Object obj) {
        int i = kind;
        switch (i) {
            case 0:
                return ((File) obj).getAbsolutePath();
            case 1:
                // The cast throws ClassCastException on a non-String. Otherwise the input is
                // dropped and a new empty LinkedHashMap is returned each call.
                obj = (String) obj;
                return new LinkedHashMap();
            case 2:
                String value = (String) obj;
                int maxValue = IosMediaFlavorHandler.MAX_VALUE_PLACEHOLDER;
                // Sets value and marks bit 1 in bitField. The builder itself is returned, so a
                // caller such as ProtoExtractor of kind 0 or 1 still has to call build().
                ProtoBuilder builder = AlbumStat.DEFAULT_INSTANCE.createBuilder();
                builder.copyOnWrite();
                AlbumStat albumStat = (AlbumStat) builder.instance;
                // Null check: a null string throws NullPointerException before any field is
                // written.
                value.getClass();
                albumStat.bitField |= 1;
                albumStat.value = value;
                 return builder;
            case 3:
                RestoreSessionProto summaryItem = (RestoreSessionProto) obj;
                Logger6 logger = IosWifiTargetManager.LOG;
                // An item without a source yields the message of the default BackupProgressProto.
                return (summaryItem.source_ == null
                        ? BackupProgressProto.DEFAULT_INSTANCE : summaryItem
                        .source_)
                        .message_;
            case 4:
                return ((RestoreChoice) obj).type;
            case 5:
                return ((RestoreChoice) obj).isExpanded;
            case 6:
                String text = (String) obj;
                // Splits on the literal " : " sequence. For example, "a : b" yields "a" and "b",
                // while "a:b" stays one piece.
                return Splitter.on(" : ").split(text);
            case 7:
                obj = (MigrationCategory2) obj;
                // Kinds 7 and 8 behave identically: the input is cast and a new empty ArrayList is
                // returned.
                int defaultFlags = FlavorRegistry.DEFAULT_FLAGS;
                return new ArrayList();
            case 8:
                obj = (MigrationCategory2) obj;
                int registryFlags = FlavorRegistry.DEFAULT_FLAGS;
                return new ArrayList();
            case 9:
                // Uses the enum constant's declared name, which is not affected by locale.
                return ((TransferSummaryItem) obj).item.name()
                ;
            case 10:
                obj = (TransferSummaryItem) obj;
                 int stateNumber;
                MigrationCategory2 contactsType = MigrationCategory2.CONTACTS;
                CopyState copyState = CopyState.TO_BE_INSTALLED;
                // Ordinals 0 to 6 map to 2 to 8, and any other ordinal maps to 1. The decrement
                // below then stores ordinal plus one, or 0 for the fallback. For example, ordinal
                // 3 becomes 5, then 4.
                switch (((TransferSummaryItem) obj).state.ordinal()) {
                    case 0:
                        stateNumber = 2;
                    break;
                    case 1:
                        stateNumber = 3;
                    break;
                    case 2:
                        stateNumber = 4;
                    break;
                    case 3:
                        stateNumber = 5;
                    break;
                    case 4:
                        stateNumber = 6;
                    break;
                    case 5:
                        stateNumber = 7;
                    break;
                    case 6:
                        stateNumber = 8;
                    break;
                    default:
                        stateNumber = 1;
                    break;
                }
                ProtoBuilder notificationBuilder = Notification2.DEFAULT_INSTANCE.createBuilder();
                String str = ((TransferSummaryItem) obj).item.name();
                notificationBuilder.copyOnWrite();
                 Notification2 notification = (Notification2) notificationBuilder.instance;
                 str.getClass();
                // Bits 1, 2 and 4 mark flavorName, state and selected as present. Each write
                // follows copyOnWrite so that it goes to the builder's own instance.
                notification.bitField |= 1;
                notification.flavorName = str;
                notificationBuilder.copyOnWrite();
                Notification2 notificationState = (Notification2) notificationBuilder.instance;
                stateNumber--;
                notificationState.state = stateNumber;
                notificationState.bitField |= 2;
                final boolean selected = ((TransferSummaryItem) obj).selected;
                notificationBuilder.copyOnWrite();
                Notification2 notificationSelected = (Notification2) notificationBuilder.instance;
                notificationSelected.bitField |= 4;
                notificationSelected.selected = selected;
                // Unlike kind 2, this returns the built message rather than the builder.
                return notificationBuilder.build();
            case 11:
                return ((RestoreChoice) obj).type;
            case 12:
                return ((MigrationCategory2) obj).name();
            case 13:
                // The cast fails with ClassCastException if the entry's value is not a String.
                // Kind 14 does the same for the key.
                return (String) ((Map.Entry) obj).getValue();
            case 14:
                return (String) ((Map.Entry) obj).getKey();
            case 15:
                obj = (StackTraceElement) obj;
                  Locale locale = Locale.ENGLISH;
                  Object[] objArr = new Object[3];
                    objArr[0] = ((StackTraceElement) obj).getFileName();
                    objArr[1] = ((StackTraceElement) obj).getMethodName();
                    objArr[2] = Integer.valueOf(((StackTraceElement) obj).getLineNumber());
                // Locale.ENGLISH keeps the digits ASCII whatever the default locale is. For
                // example, a frame gives "Foo.java#run@42", and a frame without line info shows a
                // negative number.
                return String.format(locale, "%s#%s@%d", objArr);
            case 16:
                return ((Account) obj).name;
            default:
                // Reached by every kind not listed above. The input must be an ArrayList, or the
                // cast throws.
                return ImmutableList2.copyOf((ArrayList) obj);
        }
    }

    /**
     * The result runs function first and then passes its output to this mapper.
     */
    public final Function compose(Function function) {
        switch (kind) {
            case 0: return Function$_CC.$default$compose(this, function);
            case 1: return Function$_CC.$default$compose(this, function);
            case 2: return Function$_CC.$default$compose(this, function);
            case 3: return Function$_CC.$default$compose(this, function);
            case 4: return Function$_CC.$default$compose(this, function);
            case 5: return Function$_CC.$default$compose(this, function);
            case 6: return Function$_CC.$default$compose(this, function);
            case 7: return Function$_CC.$default$compose(this, function);
            case 8: return Function$_CC.$default$compose(this, function);
            case 9: return Function$_CC.$default$compose(this, function);
            case 10: return Function$_CC.$default$compose(this, function);
            case 11: return Function$_CC.$default$compose(this, function);
            case 12: return Function$_CC.$default$compose(this, function);
            case 13: return Function$_CC.$default$compose(this, function);
            case 14: return Function$_CC.$default$compose(this, function);
            case 15: return Function$_CC.$default$compose(this, function);
            case 16: return Function$_CC.$default$compose(this, function);
        }
        return Function$_CC.$default$compose(this, function);
    }
}
