/*
 * Rebuilds parcelable objects from a Parcel for twenty kinds of value, and sizes matching typed
 * arrays for them. Each instance keeps one selector chosen at construction, and createFromParcel
 * and newArray both branch on it. Some cases call a constructor that takes the Parcel. Others read
 * the fields inline, either in a fixed order or as tagged fields within a bounded region. The
 * order of reads in each case must match the order the matching type writes its fields, because a
 * parcel holds no field names and one misplaced read shifts every later value.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.android.onboarding.config.OnboardingConfig;
import com.google.android.libraries.onboarding.contracts.restore.SuggestedActionsApiContract;
import com.google.android.setupcompat.logging.MetricKey;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.wizardmanager.WizardAction;
import com.google.android.wizardmanager.WizardActionDependency;
import com.google.android.wizardmanager.WizardBranchArray;
import com.google.android.wizardmanager.WizardStack;

import java.util.ArrayList;

/** Shared creator; {@code switchingField} selects which parcelable type is built. */
public final class ParcelCreatorFactory implements Parcelable.Creator {
   /**
    * Values 0 through 19 each pick one type, and any other value, including negatives, falls to
    * WizardStack in both methods.
    */
   private final int switchingField;

   public ParcelCreatorFactory(int switchingField) {
      this.switchingField = switchingField;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch(this.switchingField) {
      case 0:
         return new ScreenLockSavedState(parcel);
      case 1:
         return new LockState(parcel);
      case 2: {
         // Throws NullPointerException right away when parcel is null, before any read.
         parcel.getClass();
         String actionId = parcel.readString();
         // The nested ComponentName and the Bundle below are loaded with the class loader of
         // SuggestedActionItemInfo.
         ComponentName componentName = (ComponentName)parcel.readParcelable(SuggestedActionsApiContract.SuggestedActionItemInfo.class.getClassLoader());
         // The three ints become booleans further down, where any nonzero value counts as true.
         int firstFlag = parcel.readInt();
         int secondFlag = parcel.readInt();
         int thirdFlag = parcel.readInt();
         Bundle extras = parcel.readBundle(SuggestedActionsApiContract.SuggestedActionItemInfo.class.getClassLoader());
         return new SuggestedActionsApiContract.SuggestedActionItemInfo(actionId, componentName, firstFlag != 0, secondFlag != 0, thirdFlag != 0, extras);
      }
      case 3:
         return new SettingsParcel(parcel);
      case 4: {
         // Tagged format: validateObjectHeader returns the end offset, and each field starts with
         // a header whose low 16 bits, kept by the char cast, give the field id. For example,
         // header 0x00040002 casts to 2 and is read as the payload. A field that never appears
         // keeps its default of version 0 or a null payload.
         int end = D2dFlowResult.validateObjectHeader(parcel);
         int version = 0;
         byte[] payload = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // If an id repeats, the later value overwrites the earlier one.
            switch((char)header) {
            case 1:
               version = D2dFlowResult.readInt(parcel, header);
               break;
            case 2:
               payload = D2dFlowResult.createByteArray(parcel, header);
               break;
            default:
               // Unrecognized ids are skipped, so extra fields do not stop the parse.
               D2dFlowResult.skipUnknownField(parcel, header);
               break;
            }
         }

         // The loop stops once the position reaches end, and end is then handed to ensureAtEnd.
         D2dFlowResult.ensureAtEnd(parcel, end);
         return new BackupPayload(version, payload);
      }
      case 5: {
         // Same tagged scheme as case 4 with five known ids. A missing name or data stays null, a
         // missing version stays 0 and missing flags stay false.
         int end = D2dFlowResult.validateObjectHeader(parcel);
         String name = null;
         byte[] data = null;
         int version = 0;
         boolean firstFlag = false;
         boolean secondFlag = false;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               version = D2dFlowResult.readInt(parcel, header);
               break;
            case 2:
               name = D2dFlowResult.createString(parcel, header);
               break;
            case 3:
               data = D2dFlowResult.createByteArray(parcel, header);
               break;
            case 4:
               firstFlag = D2dFlowResult.readBoolean(parcel, header);
               break;
            case 5:
               secondFlag = D2dFlowResult.readBoolean(parcel, header);
               break;
            default:
               D2dFlowResult.skipUnknownField(parcel, header);
               break;
            }
         }

         D2dFlowResult.ensureAtEnd(parcel, end);
         return new BackupEntryParcel(version, name, data, firstFlag, secondFlag);
      }
      case 6:
         return new StatusParcel(parcel);
      case 7:
         return new ErrorParcel(parcel);
      case 8:
         return new SyncRecord(parcel);
      case 9:
         return new SyncPolicy(parcel);
      case 10:
         try {
            return new DeviceParcel(parcel);
         } catch (ProtoParseException e) {
            // createFromParcel cannot throw checked exceptions, so the parse failure is wrapped in
            // the unchecked BadParcelableException.
            throw new BadParcelableException(e);
         }
      case 11:
         return new ResultParcel(parcel);
      case 12:
         // The first string read goes to the first constructor argument. ScreenKey below uses the
         // same order.
         return new MetricKey(parcel.readString(), parcel.readString());
      case 13:
         return new ScreenKey(parcel.readString(), parcel.readString());
      case 14: {
         String primaryText = parcel.readString();
         String secondaryText = parcel.readString();
         // Only the exact value 1 means true for the two flags in this case. A stored 2 gives
         // false, unlike the nonzero tests used in other cases.
         int firstFlag = parcel.readInt();
         int firstValue = parcel.readInt();
         int secondValue = parcel.readInt();
         Intent firstIntent = (Intent)parcel.readParcelable(Intent.class.getClassLoader());
         Intent secondIntent = (Intent)parcel.readParcelable(Intent.class.getClassLoader());
         // The second flag and the long are read only after both intents.
         return ActionFactory.create(primaryText, secondaryText, firstFlag == 1, parcel.readInt() == 1, parcel.readLong(), firstValue, secondValue, firstIntent, secondIntent);
      }
      case 15: {
         parcel.getClass();
         // Read as a name string and converted to style codes 1 through 6.
         String styleName = parcel.readString();
         int style;
         // A null name makes the String switch throw NullPointerException, and an unlisted name
         // reaches the default branch.
         switch(styleName) {
         case "UNKNOWN":
            style = 1;
            break;
         case "DEFAULT_SOLID":
            style = 2;
            break;
         case "DEFAULT_GRADIENT":
            style = 3;
            break;
         case "ACTIONABLE_GRADIENT":
            style = 4;
            break;
         case "ERROR_SOLID":
            style = 5;
            break;
         case "NONE":
            style = 6;
            break;
         default:
            throw new IllegalArgumentException();
         }

         // Arguments are evaluated left to right, which matches the parcel order.
         return new RestoreProgressUiData(style, parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readInt(),
               parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0,
               parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readString(), parcel.readString(),
               parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString());
      }
      case 16:
         return new ThemeRecord(parcel);
      case 17: {
         // Reads two leading values, six strings, four parcelables and a final int, in that order.
         String id = parcel.readString();
         int type = parcel.readInt();
         String wizardActionTitle = parcel.readString();
         String wizardActionDescription = parcel.readString();
         String buttonLabel = parcel.readString();
         String secondaryLabel = parcel.readString();
         String summary = parcel.readString();
         String footer = parcel.readString();
         WizardBranchArray branchArray = (WizardBranchArray)parcel.readParcelable(WizardBranchArray.class.getClassLoader());
         WizardActionDependency primaryDependency = (WizardActionDependency)parcel.readParcelable(WizardActionDependency.class.getClassLoader());
         WizardActionDependency secondaryDependency = (WizardActionDependency)parcel.readParcelable(WizardActionDependency.class.getClassLoader());
         OnboardingConfig onboardingConfig = (OnboardingConfig)parcel.readParcelable(OnboardingConfig.class.getClassLoader());
         int optionalFlag = parcel.readInt();
         // The first string and the int go to the constructor. The next six strings fill the
         // builder fields id, uri, node, ifLifecycle, flow and ifFlow, in read order.
         WizardActionBuilder builder = new WizardActionBuilder(id, type);
         builder.id = wizardActionTitle;
         builder.uri = wizardActionDescription;
         builder.node = buttonLabel;
         builder.ifLifecycle = secondaryLabel;
         builder.flow = summary;
         builder.ifFlow = footer;
         builder.branches = branchArray;
         // Both dependency trees go through setters rather than direct field writes.
         builder.setDependencyTree(primaryDependency);
         builder.setUiDependencyTree(secondaryDependency);
         builder.config = onboardingConfig;
         builder.primary = optionalFlag != 0;
         return new WizardAction(builder);
      }
      case 18: {
         parcel.getClass();
         // Three enum codes are stored as ints, and each is matched by a linear search of
         // values(). A code that matches no constant throws IllegalArgumentException, and the
         // reads after it do not happen.
         int executionModeValue = parcel.readInt();
         ExecutionMode executionMode = null;
         for (ExecutionMode candidate : ExecutionMode.values()) {
            if (candidate.code == executionModeValue) {
               executionMode = candidate;
               break;
            }
         }

         if (executionMode == null) {
            String message = HashUtil.format(executionModeValue, "Unknown DependencyType value: ");
            throw new IllegalArgumentException(message);
         }

         int dependencyTypeValue = parcel.readInt();
         DependencyType dependencyType = null;
         for (DependencyType candidate : DependencyType.values()) {
            if (candidate.code == dependencyTypeValue) {
               dependencyType = candidate;
               break;
            }
         }

         if (dependencyType == null) {
            String message = HashUtil.format(dependencyTypeValue, "Unknown GroupingType value: ");
            throw new IllegalArgumentException(message);
         }

         String name = parcel.readString();
         ArrayList dependencies = new ArrayList<>();
         // Child dependencies are read as a typed list with WizardActionDependency.CREATOR, so the
         // nesting can go to any depth.
         parcel.readTypedList(dependencies, WizardActionDependency.CREATOR);
         int stepStateValue = parcel.readInt();
         StepState stepState = null;
         for (StepState candidate : StepState.values()) {
            if (candidate.code == stepStateValue) {
               stepState = candidate;
               break;
            }
         }

         if (stepState == null) {
            String message = HashUtil.format(stepStateValue, "Unknown RequirementType value: ");
            throw new IllegalArgumentException(message);
         }

         // A presence byte comes first. A value of 0 gives null and no int is read, while any
         // nonzero value means an int follows, so byte 1 then 7 gives Integer 7.
         Integer optionalValue = parcel.readByte() != 0 ? Integer.valueOf(parcel.readInt()) : null;
         return new WizardActionDependency(executionMode, dependencyType, name, dependencies, stepState, optionalValue, null);
      }
      case 19: {
         WizardBranchArray branchArray = new WizardBranchArray();
         branchArray.defaultActionIds = parcel.readString();
         branchArray.defaultPrimaryActionId = parcel.readString();
         // A null loader makes readSparseArray use the default class loader. Each value is cast to
         // String.
         SparseArray actionIds = parcel.readSparseArray(null);
         // A null array adds nothing, so branchArray keeps only the two default ids.
         if (actionIds != null) {
            for (int index = 0; index < actionIds.size(); index++) {
               branchArray.put(actionIds.keyAt(index), (String)actionIds.valueAt(index));
            }
         }

         SparseArray primaryActionIds = parcel.readSparseArray(null);
         if (primaryActionIds != null) {
            for (int index = 0; index < primaryActionIds.size(); index++) {
               branchArray.putPrimaryActionId(primaryActionIds.keyAt(index), (String)primaryActionIds.valueAt(index));
            }
         }

         return branchArray;
      }
      default:
         // Reached for every selector outside 0 through 19.
         return new WizardStack(parcel);
      }
   }

   @Override
   public final Object[] newArray(int size) {
      Object[] array;
      // Uses the same selector mapping as createFromParcel, and a new case must be added to both
      // switches. The array has the requested size with every slot null.
      switch(this.switchingField) {
      case 0:
         array = new ScreenLockSavedState[size];
         break;
      case 1:
         array = new LockState[size];
         break;
      case 2:
         array = new SuggestedActionsApiContract.SuggestedActionItemInfo[size];
         break;
      case 3:
         array = new SettingsParcel[size];
         break;
      case 4:
         array = new BackupPayload[size];
         break;
      case 5:
         array = new BackupEntryParcel[size];
         break;
      case 6:
         array = new StatusParcel[size];
         break;
      case 7:
         array = new ErrorParcel[size];
         break;
      case 8:
         array = new SyncRecord[size];
         break;
      case 9:
         array = new SyncPolicy[size];
         break;
      case 10:
         array = new DeviceParcel[size];
         break;
      case 11:
         array = new ResultParcel[size];
         break;
      case 12:
         array = new MetricKey[size];
         break;
      case 13:
         array = new ScreenKey[size];
         break;
      case 14:
         array = new PortalCallback[size];
         break;
      case 15:
         array = new RestoreProgressUiData[size];
         break;
      case 16:
         array = new ThemeRecord[size];
         break;
      case 17:
         array = new WizardAction[size];
         break;
      case 18:
         array = new WizardActionDependency[size];
         break;
      case 19:
         array = new WizardBranchArray[size];
         break;
      default:
         array = new WizardStack[size];
      }

      return array;
   }
}
