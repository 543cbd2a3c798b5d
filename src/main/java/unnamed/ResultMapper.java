/*
 * Packs twenty-one unrelated one-argument mappings into a single Function1: one for each id from 0
 * to 19 plus a default for any other id. They wrap values through BundleCompare, shorten strings,
 * validate bundles, read fields of app details and other records, read binder replies, log an
 * audit success and set a proto flag.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import java.util.NoSuchElementException;

public final class ResultMapper implements Function1 {
   private final int id;

   public ResultMapper(int i) {
      this.id = i;
   }

   @Override
   public final Object invoke(Object result) {
      switch( this.id) {
         // Cases 0 to 3 unbox first, so a null argument throws before wrapping; case 4 wraps
         // without that check.
         case 0:
            Short b = (Short)result;
            b.shortValue();
            return BundleCompare.wrap(b);
         case 1:
            Boolean bool = (Boolean)result;
            bool.booleanValue();
            return BundleCompare.wrap(bool);
         case 2:
            Character c = (Character)result;
            c.charValue();
            return BundleCompare.wrap(c);
         case 3:
            Float f = (Float)result;
            f.floatValue();
            return BundleCompare.wrap(f);
         case 4:
            return BundleCompare.wrap(result);
         // Returns the first character as a string, which OnboardingLog uses to shorten package
         // segments: "sample" gives "s", and an empty string throws NoSuchElementException.
         case 5:
            CharSequence firstOrNull = (String)result;
            int minLengthForReading = OnboardingLog.minLength;
            firstOrNull.getClass();
            if(firstOrNull.length() == 0) {
               throw new NoSuchElementException("Char sequence is empty.");
            }
            return String.valueOf(firstOrNull.charAt(0));
         // Only checks that the argument is a non-null Integer, then returns null.
         case 6:
            ((Integer) result).intValue();
            return null;
         case 7:
            int i = (Integer)result;
            throw new IllegalStateException("Missing persistable list value at index " + i);
         // Passes the bundle through only if Preconditions.isPlayBundleValid accepts it; case 12
         // does the same.
         case 8: {
            Bundle value = (Bundle)result;
            value.getClass();
            if (Preconditions.isPlayBundleValid(value)) {
               return value;
            }
            throw new IllegalStateException("Invalid bundle returned from Play store");
         }
         case 9:
            AppDetails details = (AppDetails)result;
            details.getClass();
            Object key = details.packageName;
            key.getClass();
            return key;
         case 10:
            AppDetails details1 = (AppDetails)result;
            details1.getClass();
            return details1.label;
         case 11:
            AppDetails details2 = (AppDetails)result;
            details2.getClass();
            // True when the app is not excluded.
            return !details2.excluded;
         case 12: {
            Bundle value = (Bundle)result;
            value.getClass();
            if (Preconditions.isPlayBundleValid(value)) {
               return value;
            }
            throw new IllegalStateException("Invalid bundle returned from Play store");
         }
         // Ignores the status and always returns Unit after one log call.
         case 13:
            Status status = (Status)result;
            ((LogBuilder) BackupAuditRecordLogger.logger.c().l("com/google/android/apps/restore/backup/common/audit/BackupAuditRecordLogger", "recordConsent$<anonymous>$<anonymous>", 72, "BackupAuditRecordLogger.kt"))
               .v("Logged audit record successfully");
            return Unit.INSTANCE;
         // Reads a PendingIntent from the reply parcel and recycles the parcel afterwards, so the
         // object must be read first; case 15 does the same for an lvi.
         case 14: {
            ShortNameBinderProxy proxy = (lvl)result;
            proxy.getClass();
            Parcel obtainAndReadReply = proxy.A(4, proxy.z());
            PendingIntent object = ParcelHelper.readTypedObject(obtainAndReadReply, PendingIntent.CREATOR);
            obtainAndReadReply.recycle();
            return object;
         }
         case 15: {
            ShortNameBinderProxy proxy = (lvl)result;
            proxy.getClass();
            Parcel obtainAndReadReply = proxy.A(1, proxy.z());
            lvi object = ParcelHelper.readTypedObject(obtainAndReadReply, lvi.CREATOR);
            obtainAndReadReply.recycle();
            return object;
         }
         // Adds a bullet and a space in front: "Wi-Fi" becomes "• Wi-Fi".
         case 16:
            String result2 = (String)result;
            result2.getClass();
            return "\u2022 ".concat(result2);
         case 17:
            BackupFlavor backupFlavor = (BackupFlavor)result;
            backupFlavor.getClass();
            return backupFlavor.name();
         // Sets enabled_ to true and marks bit 1 of bitField0_ on the builder's message, then
         // builds the result.
         case 18:
            qpt message = (EnabledFlagProto)result;
            message.getClass();
            qpn builder = message.J();
            builder.getClass();
            builder.s();
            EnabledFlagProto proto = (EnabledFlagProto) builder.b;
            proto.bitField0_ |= 1;
            proto.enabled_ = true;
            return ProtoSetters.build(builder);
         case 19:
            BulletItem bulletItem = (BulletItem)result;
            bulletItem.getClass();
            return bulletItem.text;
         default:
            ProtoList items = ((RecommendedCategory)result).apps;
            items.getClass();
            return items;
      }
   }
}
