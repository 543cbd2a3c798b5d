/*
 * Turns a list of CompositeRecord entries into FileEntryProto messages, wraps them in a
 * SectionListHolder and stores that holder as the payload of the event log builder held by a
 * BackupStateReporter. The method a walks the entries in order. It maps each entry's kind to an
 * AppInstallationState and its flags to a payload: a ResourceProto built from a TextRecord2, a
 * StringMessageX built from a Location, or none. Built entries are gathered locally and passed,
 * with the holder's sections list, to AbstractMessageLite.f in one call after the loop.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class FileEntryListWriter implements thd {
   /**
    * Each element must be a CompositeRecord or the cast in a fails; a only iterates the list and
    * does not change it.
    */
   public final List entries;

   public FileEntryListWriter(List entries) {
      this.entries = entries;
   }

   @Override
   public final Object a(Object input) {
      // A null input fails at the getClass() call with NullPointerException before anything is
      // built, and an input of any other type fails at this cast.
      BackupStateReporter reporter = (BackupStateReporter)input;
      reporter.getClass();
      qpn sectionBuilder = SectionListHolder.DEFAULT_INSTANCE.p();
      sectionBuilder.getClass();
      new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(((SectionListHolder)sectionBuilder.b).sections)));
      Iterable entryList = this.entries;
      // Entries collect here and reach the holder only after the loop, so an exception for any
      // entry leaves the reporter's event log untouched.
      Collection sectionList = (Collection)(new ArrayList(CollectionUtils2.sizeHint(entryList, 10)));
      Iterator iterator = entryList.iterator();

      while(iterator.hasNext()) {
         CompositeRecord composite = (CompositeRecord)iterator.next();
         composite.getClass();
         qpn entryBuilder = FileEntryProto.DEFAULT_INSTANCE.p();
         entryBuilder.getClass();
         // forNumber gives null for a kind it does not know; the fallback below turns that into
         // UNRECOGNIZED, so every entry gets a state.
         AppInstallationState appState =  AppInstallationState.forNumber(composite.kind);
         if (appState == null) {
            appState = AppInstallationState.UNRECOGNIZED;
         }

         int stateValue = EnumConverter.toCode(appState);
         entryBuilder.s();
         FileEntryProto entry = (FileEntryProto)entryBuilder.b;
         entry.state = CollectionUtils2.toEnumKind(stateValue);
         // Each field write is paired with its own bit; here bit 1 goes with the state.
         entry.bitField0 |= 1;
         int flag = composite.flags;
         // Payload case as a 1-based kind: 1 = text record, 2 = location, 3 = none
         int payloadKind;
         // Worked example: flags 2 gives payloadKind 2, so the switch below takes case 2 - 1 = 1,
         // the location branch; flags 5 gives 0.
         if (flag != 0) {
            if (flag != 1) {
               if (flag != 2) {
                  payloadKind = 0;
               } else {
                  payloadKind = 2;
               }
            } else {
               payloadKind = 1;
            }
         } else {
            payloadKind = 3;
         }

         CredentialType credentialType = CredentialType.PASSWORDS;
         // A flags value outside 0 to 2 ends here with a NullPointerException from throw null,
         // which aborts the whole list.
         if (payloadKind == 0) {
            throw null;
         } else {
            // payloadKind 3 (flags 0) lands on default, so that entry is built with only its state
            // and no payload.
            switch (payloadKind - 1) {
               default:
                  break;
               case 0:
                  TextRecord2 textRecord;
                  // Only flags 1 leads to this case, so the payload is cast to TextRecord2 and
                  // must hold one.
                  if (composite.flags == 1) {
                     textRecord = (TextRecord2)composite.payload;
                  } else {
                     textRecord = TextRecord2.DEFAULT_INSTANCE;
                  }

                  textRecord.getClass();
                  qpn resourceBuilder = ResourceProto.DEFAULT_INSTANCE.p();
                  resourceBuilder.getClass();
                  qpn resource = resourceBuilder;
                  // name, value, type and description must all be non-null; each getClass() throws
                  // NullPointerException on null before that field is copied.
                  String nameField = textRecord.name;
                  nameField.getClass();
                  MigrationHelpers.setResourceName(nameField, resource);
                  String value = textRecord.value;
                  value.getClass();
                  resourceBuilder.s();
                  ResourceProto proto = (ResourceProto)resource.b;
                  proto.bitField0 |= 2;
                  proto.value = value;
                  String type = textRecord.type;
                  type.getClass();
                  resourceBuilder.s();
                  ResourceProto proto2 = (ResourceProto)resource.b;
                  proto2.bitField0 |= 4;
                  proto2.type = type;
                  String description = textRecord.description;
                  description.getClass();
                  resourceBuilder.s();
                  ResourceProto proto3 = (ResourceProto)resource.b;
                  proto3.bitField0 |= 8;
                  proto3.description = description;
                  ResourceProto protoMessage = MigrationHelpers.buildResource(resourceBuilder);
                  entryBuilder.s();
                  FileEntryProto fileProto = (FileEntryProto)entryBuilder.b;
                  fileProto.payload = protoMessage;
                  fileProto.payloadCase = 1;
                  break;
               case 1:
                  Location location;
                  if (composite.flags == 2) {
                     location = (Location)composite.payload;
                  } else {
                     location = Location.DEFAULT_INSTANCE;
                  }

                  location.getClass();
                  qpn stringBuilder = StringMessageX.DEFAULT_INSTANCE.p();
                  stringBuilder.getClass();
                  qpn stringMessageBuilder = stringBuilder;
                  String locationName = location.name;
                  locationName.getClass();
                  CustomD2DProtos.setLocationName(locationName, stringMessageBuilder);
                  // nameTwo to nameFive are null-checked and copied with bits 2, 4, 8 and 16 of
                  // firstValue, while the first name goes through CustomD2DProtos.setLocationName.
                  location.nameTwo.getClass();
                  stringBuilder.s();
                  StringMessageX stringMessage = (StringMessageX)stringMessageBuilder.b;
                  stringMessage.firstValue |= 2;
                  stringMessage.nameTwo = location.nameTwo;
                  location.nameThree.getClass();
                  stringBuilder.s();
                  stringMessage = (StringMessageX)stringMessageBuilder.b;
                  stringMessage.firstValue |= 4;
                  stringMessage.nameThree = location.nameThree;
                  location.nameFour.getClass();
                  stringBuilder.s();
                  stringMessage = (StringMessageX)stringMessageBuilder.b;
                  stringMessage.firstValue |= 8;
                  stringMessage.nameFour = location.nameFour;
                  location.nameFive.getClass();
                  stringBuilder.s();
                  stringMessage = (StringMessageX)stringMessageBuilder.b;
                  stringMessage.firstValue |= 16;
                  stringMessage.nameFive = location.nameFive;
                  // A category result of 0 is raised to 1, which the switch below then turns into
                  // type 2.
                  int categoryValue = HashUtil.toCategory(location.category);
                  if (categoryValue == 0) {
                     categoryValue = 1;
                  }

                  int typeValue;
                  // Subtracting 2 lets categories 3 to 6 keep their own number as typeValue; any
                  // other, such as 1 or 2, gives 2. For example, category 5 hits case 3 and stores
                  // 5.
                  switch (categoryValue - 2) {
                     case 1:
                        typeValue = 3;
                        break;
                     case 2:
                        typeValue = 4;
                        break;
                     case 3:
                        typeValue = 5;
                        break;
                     case 4:
                        typeValue = 6;
                        break;
                     default:
                        typeValue = 2;
                  }

                  stringBuilder.s();
                  stringMessage = (StringMessageX)stringMessageBuilder.b;
                  stringMessage.numberValue = CollectionUtils2.toEnumOrdinal(typeValue);
                  stringMessage.firstValue |= 32;
                  stringMessage = CustomD2DProtos.buildStringMessage(stringBuilder);
                  entryBuilder.s();
                  FileEntryProto locationEntry = (FileEntryProto)entryBuilder.b;
                  locationEntry.payload = stringMessage;
                  locationEntry.payloadCase = 2;
            }

            // Reached by both payload branches and by entries with no payload, so each entry that
            // did not throw is added once, in list order.
            qpt entryProto = entryBuilder.p();
            entryProto.getClass();
            sectionList.add(entryProto);
         }
      }

      sectionBuilder.s();
      SectionListHolder sectionHolder = (SectionListHolder)sectionBuilder.b;
      ShortNameProtobufList listField = sectionHolder.sections;
      // The list returned by H is stored back into the holder before AbstractMessageLite.f gets it.
      if (!listField.c()) {
         listField = qpt.H(listField);
         sectionHolder.sections = listField;
      }

      Collection sections = sectionList;
      AbstractMessageLite.f(sections, listField);
      qpt result = sectionBuilder.p();
      result.getClass();
      Object builderObject = reporter.builder;
      SectionListHolder holder = (SectionListHolder)result;
      qpn eventBuilder = (qpn)builderObject;
      eventBuilder.s();
      ProtoEventLog eventLog = (ProtoEventLog)eventBuilder.b;
      ProtoEventLog defaultLog = ProtoEventLog.defaultInstance;
      // flags 27 is set with this holder type; the other writers in this package set other flags
      // values with their own payload types.
      eventLog.payload = holder;
      eventLog.flags = 27;
      return tdf.a;
   }
}
