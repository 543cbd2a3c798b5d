/*
 * Turns an IosLauncherFolder into a DocumentItem and appends it to the documents list of the
 * message held by the shared builder. The item gets the folder name as title when present and the
 * folder's apps, filtered by the LauncherRestore helper against items. caseId picks the target
 * message: 0 writes to a SetupDocumentGroup and keeps apps unfiltered before Android R, while any
 * other value writes to a DocumentGroupList and always filters.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

public final class MappedItemConsumer implements Consumer {
    private final int caseId;
    public final LauncherRestore helper;
    public final List items;
    public final MessageBuilder builder;

    public MappedItemConsumer(final LauncherRestore helper, final List items, final MessageBuilder builder, final int caseId) {
        this.caseId = caseId;
        this.helper = helper;
        this.items = items;
        this.builder = builder;
    }

    public final void accept(final Object o) {
        if (this.caseId != 0) {
            final IosLauncherFolder folder = (IosLauncherFolder)o;
            final MessageBuilder itemBuilder = DocumentItem.defaultInstance.newBuilder();
            final String name = folder.name;
            if (name != null) {
                itemBuilder.ensureMutable();
                final DocumentItem documentItem = (DocumentItem)itemBuilder.message;
                // Title is set only for a named folder, together with bit 0x1 in count; an unnamed
                // folder yields an item with apps but no title.
                documentItem.count |= 0x1;
                documentItem.title = name;
            }
            final MessageBuilder builder = this.builder;
            final List items = this.items;
            itemBuilder.addAll(this.helper.filterPackages(folder.apps, items));
            builder.ensureMutable();
            final DocumentGroupList list = (DocumentGroupList)builder.message;
            final DocumentItem documentItem2 = (DocumentItem)itemBuilder.build();
            final DocumentGroupList defaultInstance = DocumentGroupList.defaultInstance;
            // Null check on the built item before it is added to the list.
            documentItem2.getClass();
            final ShortNameProtobufList documents = list.documents;
            // The documents list is replaced by a mutable copy when it cannot be modified, so the
            // add below never targets a read-only list.
            if (!documents.isModifiable()) {
                list.documents = ProtoMessage2.mutableCopy(documents);
            }
            list.documents.add(documentItem2);
        }
        else {
            final IosLauncherFolder folder2 = (IosLauncherFolder)o;
            final MessageBuilder itemBuilder = DocumentItem.defaultInstance.newBuilder();
            final String name2 = folder2.name;
            if (name2 != null) {
                itemBuilder.ensureMutable();
                final DocumentItem documentItem3 = (DocumentItem)itemBuilder.message;
                documentItem3.count |= 0x1;
                documentItem3.title = name2;
            }
            FrozenList apps;
            // Before Android R every app in the folder is kept; from R on, apps pass through
            // filterPackages with items.
            if (LauncherRestore.isPreAndroidR()) {
                apps = folder2.apps;
            }
            else {
                final List items2 = this.items;
                apps = this.helper.filterPackages(folder2.apps, items2);
            }
            final MessageBuilder builder2 = this.builder;
            itemBuilder.addAll(apps);
            builder2.ensureMutable();
            final SetupDocumentGroup setupDocumentGroup = (SetupDocumentGroup)builder2.message;
            final DocumentItem documentItem4 = (DocumentItem)itemBuilder.build();
            final SetupDocumentGroup defaultInstance2 = SetupDocumentGroup.defaultInstance;
            documentItem4.getClass();
            final ShortNameProtobufList documents2 = setupDocumentGroup.documents;
            // Same copy-before-add rule as the other case, applied to the SetupDocumentGroup's
            // documents.
            if (!documents2.isModifiable()) {
                setupDocumentGroup.documents = ProtoMessage2.mutableCopy(documents2);
            }
            setupDocumentGroup.documents.add(documentItem4);
        }
    }

    /**
     * Both cases return the same default composition, running this consumer and then the given
     * one.
     */
    public final Consumer andThen(final Consumer consumer) {
        if (this.caseId != 0) {
            return Consumer$_CC.$default$andThen(this, consumer);
        }
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
