/*
 * Builds a FlagRecord from a mode, two string lists, a flag and a name-to-count map, and stores it
 * as the payload of the reporter's event log with flags 37. names and extras each go to
 * AbstractMessageLite.f with the record's matching list field. The map entries first become
 * NamedRecord messages, gathered in a local collection that goes the same way with the tags field.
 * Each of the three list fields passes the same c() and H step first.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;

public final class PasswordSettingsWriter implements Function1 {
   public final int mode;
   public final List names;
   public final boolean enabled;
   public final List extras;
   /**
    * Keys must be Strings and values Numbers; each value is cut to an int, so 3.9 becomes 3 and a
    * long beyond the int range wraps.
    */
   public final Map counts;

   public PasswordSettingsWriter(int mode, List names, boolean enabled, List extras, Map counts) {
      this.mode = mode;
      this.names = names;
      this.enabled = enabled;
      this.extras = extras;
      this.counts = counts;
   }

   @Override
   public final Object invoke(Object input) {
      BackupStateReporter reporter = (BackupStateReporter)input;
      reporter.getClass();
      qpn recordBuilder = FlagRecord.DEFAULT_INSTANCE.p();
      recordBuilder.getClass();
      CredentialType credentialType = CredentialType.PASSWORDS;
      qpn builder = recordBuilder;
      int mode = this.mode;
      // Mode 2 is stored as 3, every other mode as 4
      int sizeCode = mode - 1 != 1 ? 4 : 3;

      builder.s();
      FlagRecord enums = (FlagRecord)builder.b;
      // sizeCode is stored through toEnumValue with bit 1 of kind; for example, mode 2 gives 2 - 1
      // = 1 and so sizeCode 3, while mode 5 gives 4.
      enums.size = CollectionUtils2.toEnumValue(sizeCode);
      enums.kind |= 1;
      new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(((FlagRecord)builder.b).items)));
      builder.s();
      FlagRecord items = (FlagRecord)builder.b;
      ShortNameProtobufList itemsList = items.items;
      if (!itemsList.c()) {
         // The list returned by H is stored back into the record, so AbstractMessageLite.f below gets the same
         // list the record holds.
         itemsList = qpt.H(itemsList);
         items.items = itemsList;
      }

      boolean enumValue = this.enabled;
      List elements = this.names;
      AbstractMessageLite.f(elements, itemsList);
      builder.s();
      FlagRecord flag = (FlagRecord)builder.b;
      flag.kind |= 2;
      flag.active = enumValue;
      new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(flag.extras)));
      builder.s();
      flag = (FlagRecord)builder.b;
      itemsList = flag.extras;
      if (!itemsList.c()) {
         itemsList = qpt.H(itemsList);
         flag.extras = itemsList;
      }

      Map counts = this.counts;
      List extras = this.extras;
      AbstractMessageLite.f(extras, itemsList);
      new ProtoList2(Objects.requireNonNull(DesugarCollections.unmodifiableList(((FlagRecord)builder.b).tags)));
      // Sized to the map: one NamedRecord per entry, in the map's iteration order.
      Collection tagName = (Collection)(new ArrayList(counts.size()));
      Iterator iterator = counts.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         String key = (String)entry.getKey();
         // A null value throws NullPointerException here and a null key at the getClass() below,
         // before any NamedRecord is added for that entry.
         int count = ((Number)entry.getValue()).intValue();
         qpn tagBuilder = NamedRecord.DEFAULT_INSTANCE.p();
         tagBuilder.getClass();
         key.getClass();
         tagBuilder.s();
         NamedRecord setting = (NamedRecord)tagBuilder.b;
         setting.flags |= 1;
         setting.name = key;
         tagBuilder.s();
         setting = (NamedRecord)tagBuilder.b;
         setting.flags |= 2;
         setting.code = count;
         qpt stringSetting = (qpt) tagBuilder.p();
         stringSetting.getClass();
         tagName.add(stringSetting);
      }

      builder.s();
      FlagRecord result = (FlagRecord)builder.b;
      ShortNameProtobufList tags = result.tags;
      if (!tags.c()) {
         tags = qpt.H(tags);
         result.tags = tags;
      }

      Collection setting1 = tagName;
      AbstractMessageLite.f(setting1, tags);
      qpt built = (qpt) builder.p();
      built.getClass();
      Object builderObject = reporter.builder;
      FlagRecord flagSetting = (FlagRecord)built;
      qpn eventBuilder = (qpn)builderObject;
      eventBuilder.s();
      ProtoEventLog log = (ProtoEventLog)eventBuilder.b;
      ProtoEventLog defaultLog = ProtoEventLog.defaultInstance;
      // Any earlier payload in the reporter's event log is replaced by this record.
      log.payload = flagSetting;
      log.flags = 37;
      return Unit.INSTANCE;
   }
}
