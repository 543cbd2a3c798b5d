/*
 * A Function whose work is picked by the caseId fixed at construction, with target as that case's
 * helper object. Case 0 casts a PathEntry with a Class, 1 looks up an account by name, 2 reads
 * launcher plist data into a LauncherRestore and counts its items, and 3 parses a Wi-Fi config
 * file. Case 4 tests a package set, 5 defers to a Mapper, and every other id fills a text template
 * from hotspot values. andThen and compose give the plain default composition in every case.
 */
package unnamed;

import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSObject;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;

import java.io.File;
import java.util.function.Function;

public final class SwitchingFunction implements Function {
    private final int caseId;
    /**
     * Its type must match caseId, for example Class for 0 and Context for 1; a mismatch fails with
     * ClassCastException inside apply.
     */
    public final Object target;

    public SwitchingFunction(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Function andThen(Function after) {
        // All seven branches are identical, so the result always applies this first and after
        // second.
        int i = caseId;
        return i != 0 ?
            i != 1 ?
                i != 2 ?
                    i != 3 ?
                        i != 4 ?
                            i != 5 ?
                                Function$_CC.$default$andThen(this, after) :
                                Function$_CC.$default$andThen(this, after) :
                            Function$_CC.$default$andThen(this, after) :
                        Function$_CC.$default$andThen(this, after) :
                    Function$_CC.$default$andThen(this, after) :
                Function$_CC.$default$andThen(this, after) :
            Function$_CC.$default$andThen(this, after);
    }

    @Override
    public final Object apply(Object input) {
        switch (caseId) {
            case 0:
                PathEntry pathEntry = (PathEntry) input;
                // Class.cast throws ClassCastException for a non-matching entry and passes null
                // through unchanged.
                return (PathEntry) ((Class) this.target).cast(pathEntry);
            case 1:
                String accountName = (String) input;
                return AccountsUtils.findAccountByName((Context) this.target, accountName);
            case 2:
                NSDictionary launcherPlist = (NSDictionary) input;
                GuavaImmutableList buttonBarApps;
                // When isPreAndroidR is false, the hotseat comes from the plist's buttonBar and is
                // empty if that key is absent; otherwise it comes from the flag-configured default
                // hotseat apps.
                if (!LauncherRestore.isPreAndroidR()) {
                    NSArray buttonBar = (NSArray) launcherPlist.get("buttonBar");
                    buttonBarApps = buttonBar == null
                            ? RegularImmutableList.a
                            : LauncherRestore.collectIconPages(buttonBar,
                                    HotseatAppGroupsHolder.INSTANCE.getConfig().isHotseatWithAppGroupsEnabled());
                } else {
                    BaseImmutableListBuilder flagAppsBuilder = new BaseImmutableListBuilder(4);
                    Iterable$_EL.forEach(HotseatFlags.INSTANCE.get()
                        .defaultHotseatApps().values, new SwitchConsumer(flagAppsBuilder, 8));
                    buttonBarApps = flagAppsBuilder.g();
                }

                LauncherRestore launcherRestore = (LauncherRestore) this.target;
                // The list is stored on the target before counting, so it is kept even if reading
                // iconLists fails later.
                launcherRestore.buttonBarApps = buttonBarApps;
                int buttonBarCount = LauncherRestore.countItems(launcherRestore.buttonBarApps);
                int iconCount = 0;
                // Non-array pages are skipped, and without iconLists the iconPages field keeps its
                // previous value and adds 0. For example, 4 hotseat items and pages counting 20
                // and 7 return 31.
                NSArray iconLists = (NSArray) launcherPlist.get("iconLists");
                if (iconLists != null) {
                    BaseImmutableListBuilder pagesBuilder = new BaseImmutableListBuilder(4);
                    for (NSObject page : iconLists.getArray()) {
                        if (page instanceof NSArray) {
                            pagesBuilder.h(LauncherRestore.collectIconPages((NSArray) page, true));
                        }
                    }
                    launcherRestore.iconPages = pagesBuilder.g();
                    iconCount = Collection$_EL.stream(launcherRestore.iconPages).mapToInt(new CountFunction(0)).sum();
                }
                return buttonBarCount + iconCount;
            case 3:
                File file = (File) input;
                return ((IosWifiRestore) this.target).parseWifiConfigs(file);
            case 4:
                GuavaImmutableSet packageNames = (GuavaImmutableSet) input;
                // Xor with true negates: with the set {a, b} and package c, the result is true.
                return packageNames.contains(((ApplicationInfo) this.target).packageName) ^ true;
            case 5:
                return ((Mapper) target).map(input);
            default:
                // Any caseId outside 0 to 5, negative ids included, reaches this branch.
                HotspotInfo values = (HotspotInfo) input;
                // The three values fill the template's ^1, ^2 and ^3 placeholders.
                // guess: the hotspot join text (string 2132017591, as IosWifiD2dHotspotInstructionsFragment fills it).
                return TextUtils.expandTemplate(((androidx.fragment.app.Fragment) this.target).getText(2132017591),
                        values.ssid, values.passphrase, values.securityType);
        }
    }

    @Override
    public final Function compose(Function before) {
        // As with andThen, every branch is the same default: before runs first, then this.
        int i = caseId;
        return i != 0 ?
            i != 1 ?
                i != 2 ?
                    i != 3 ?
                        i != 4 ?
                            i != 5 ?
                                Function$_CC.$default$compose(this, before) :
                                Function$_CC.$default$compose(this, before) :
                            Function$_CC.$default$compose(this, before) :
                        Function$_CC.$default$compose(this, before) :
                    Function$_CC.$default$compose(this, before) :
                Function$_CC.$default$compose(this, before) :
            Function$_CC.$default$compose(this, before);
    }
}
