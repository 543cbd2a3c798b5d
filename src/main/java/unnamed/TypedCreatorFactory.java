package unnamed;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.CredentialInformation;
import com.google.android.gms.identitycredentials.ExportCredentialsToDeviceSetupRequest;
import com.google.android.gms.identitycredentials.ImportCredentialsForDeviceSetupRequest;
import com.google.android.gms.identitycredentials.PendingBatchPasskeyHandle;

import java.util.ArrayList;
import java.util.Objects;

public final class TypedCreatorFactory implements Parcelable.Creator {
    private final int kind;

    public TypedCreatorFactory(int variant) {
        this.kind = variant;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (this.kind) {
            case 0:
                return TaskCreator.readFromParcel(in);
            case 1: {
                int end = ComparatorUtils.readHeader(in);
                PendingIntent intent = null;
                PendingConfig config = null;
                while (in.dataPosition() < end) {
                    int key = in.readInt();
                    char tag = (char) key;
                    if (tag == '\u0001') {
                        intent = ComparatorUtils.readParcelable(in, key, PendingIntent.CREATOR);
                    } else if (tag != '\u0002') {
                        ComparatorUtils.skipUnknownField(in, key);
                    } else {
                        config = ComparatorUtils.readParcelable(in, key, PendingConfig.CREATOR);
                    }
                }
                ComparatorUtils.assertFinished(in, end);
                return new PendingCredentialRequest(intent, config);
            }
            case 2: {
                int end = ComparatorUtils.readHeader(in);
                String text = null;
                Bundle bundle = null;
                while (in.dataPosition() < end) {
                    int key = in.readInt();
                    char tag = (char) key;
                    if (tag == '\u0001') {
                        text = ComparatorUtils.readString(in, key);
                    } else if (tag != '\u0002') {
                        ComparatorUtils.skipUnknownField(in, key);
                    } else {
                        bundle = ComparatorUtils.readResult(in, key);
                    }
                }
                ComparatorUtils.assertFinished(in, end);
                return new PendingConfig(text, bundle);
            }
            case 3: {
                int end = ComparatorUtils.readHeader(in);
                int fieldTwo = 0;
                int fieldThree = 0;
                int fieldFour = 0;
                int fieldFive = 0;
                String fieldOne = null;
                while (in.dataPosition() < end) {
                    int key = in.readInt();
                    char tag = (char) key;
                    if (tag == '\u0001') {
                        fieldOne = ComparatorUtils.readString(in, key);
                    } else if (tag == '\u0002') {
                        fieldTwo = ComparatorUtils.readIntField(in, key);
                    } else if (tag == '\u0003') {
                        fieldThree = ComparatorUtils.readIntField(in, key);
                    } else if (tag == '\u0004') {
                        fieldFour = ComparatorUtils.readIntField(in, key);
                    } else if (tag != '\u0005') {
                        ComparatorUtils.skipUnknownField(in, key);
                    } else {
                        fieldFive = ComparatorUtils.readIntField(in, key);
                    }
                }
                ComparatorUtils.assertFinished(in, end);
                return new CredentialInformation(fieldOne, fieldTwo, fieldThree, fieldFour, fieldFive);
            }
            case 4: {
                int end = ComparatorUtils.readHeader(in);
                ArrayList list = null;
                while (in.dataPosition() < end) {
                    int key = in.readInt();
                    if ((char) key == '\u0001') {
                        list = ComparatorUtils.readValue(in, key, CredentialInformation.CREATOR);
                    } else {
                        ComparatorUtils.skipUnknownField(in, key);
                    }
                }
                ComparatorUtils.assertFinished(in, end);
                return new CredentialInformationList(list);
            }
            case 5: {
                int end = ComparatorUtils.readHeader(in);
                Bundle bundle = null;
                while (in.dataPosition() < end) {
                    int key = in.readInt();
                    if ((char) key == '\u0001') {
                        bundle = ComparatorUtils.readResult(in, key);
                    } else {
                        ComparatorUtils.skipUnknownField(in, key);
                    }
                }
                ComparatorUtils.assertFinished(in, end);
                return new BackupList(bundle);
            }
            case 6: {
                int end = ComparatorUtils.readHeader(in);
                Uri uri = null;
                Bundle bundle = null;
                while (in.dataPosition() < end) {
                    int key = in.readInt();
                    char tag = (char) key;
                    if (tag == '\u0001') {
                        uri = ComparatorUtils.readParcelable(in, key, Uri.CREATOR);
                    } else if (tag != '\u0002') {
                        ComparatorUtils.skipUnknownField(in, key);
                    } else {
                        bundle = ComparatorUtils.readResult(in, key);
                    }
                }
                ComparatorUtils.assertFinished(in, end);
                return new ExportCredentialsToDeviceSetupRequest(uri, bundle);
            }
            case 7: {
                int end = ComparatorUtils.readHeader(in);
                Bundle bundle = null;
                while (in.dataPosition() < end) {
                    int key = in.readInt();
                    if ((char) key == '\u0001') {
                        bundle = ComparatorUtils.readResult(in, key);
                    } else {
                        ComparatorUtils.skipUnknownField(in, key);
                    }
                }
                ComparatorUtils.assertFinished(in, end);
                return new AuthResultWrapper(bundle);
            }
            case 8: {
                int end = ComparatorUtils.readHeader(in);
                Bundle bundle = null;
                while (in.dataPosition() < end) {
                    int key = in.readInt();
                    if ((char) key == '\u0001') {
                        bundle = ComparatorUtils.readResult(in, key);
                    } else {
                        ComparatorUtils.skipUnknownField(in, key);
                    }
                }
                ComparatorUtils.assertFinished(in, end);
                return new RestoreMeta(bundle);
            }
            case 9: {
                int end = ComparatorUtils.readHeader(in);
                String text = null;
                Uri uri = null;
                Bundle bundle = null;
                while (in.dataPosition() < end) {
                    int key = in.readInt();
                    char tag = (char) key;
                    if (tag == '\u0001') {
                        text = ComparatorUtils.readString(in, key);
                    } else if (tag == '\u0002') {
                        uri = ComparatorUtils.readParcelable(in, key, Uri.CREATOR);
                    } else if (tag != '\u0003') {
                        ComparatorUtils.skipUnknownField(in, key);
                    } else {
                        bundle = ComparatorUtils.readResult(in, key);
                    }
                }
                ComparatorUtils.assertFinished(in, end);
                return new ImportCredentialsForDeviceSetupRequest(text, uri, bundle);
            }
            case 10: {
                int end = ComparatorUtils.readHeader(in);
                Bundle bundle = null;
                while (in.dataPosition() < end) {
                    int key = in.readInt();
                    if ((char) key == '\u0001') {
                        bundle = ComparatorUtils.readResult(in, key);
                    } else {
                        ComparatorUtils.skipUnknownField(in, key);
                    }
                }
                ComparatorUtils.assertFinished(in, end);
                return new AccountInfoParcel(bundle);
            }
            case 11: {
                int end = ComparatorUtils.readHeader(in);
                PendingIntent pendingIntent = null;
                while (in.dataPosition() < end) {
                    int key = in.readInt();
                    if ((char) key == '\u0001') {
                        pendingIntent = ComparatorUtils.readParcelable(in, key, PendingIntent.CREATOR);
                    } else {
                        ComparatorUtils.skipUnknownField(in, key);
                    }
                }
                ComparatorUtils.assertFinished(in, end);
                return new PendingBatchPasskeyHandle(pendingIntent);
            }
            case 12: {
                int end = ComparatorUtils.readHeader(in);
                Bundle bundle = null;
                PendingIntent pendingIntent = null;
                while (in.dataPosition() < end) {
                    int key = in.readInt();
                    char tag = (char) key;
                    if (tag == '\u0001') {
                        pendingIntent = ComparatorUtils.readParcelable(in, key, PendingIntent.CREATOR);
                    } else if (tag != '\u0002') {
                        ComparatorUtils.skipUnknownField(in, key);
                    } else {
                        bundle = ComparatorUtils.readResult(in, key);
                    }
                }
                ComparatorUtils.assertFinished(in, end);
                return new PendingStorageOpenRequestBatch(pendingIntent, bundle);
            }
            case 13: {
                int end = ComparatorUtils.readHeader(in);
                PendingIntent pendingIntent = null;
                while (in.dataPosition() < end) {
                    int key = in.readInt();
                    if ((char) key == '\u0001') {
                        pendingIntent = ComparatorUtils.readParcelable(in, key, PendingIntent.CREATOR);
                    } else {
                        ComparatorUtils.skipUnknownField(in, key);
                    }
                }
                ComparatorUtils.assertFinished(in, end);
                return new PendingStorageOpenResponseBatch(pendingIntent);
            }
            case 14: {
                int end = ComparatorUtils.readHeader(in);
                PendingIntent pendingIntent = null;
                while (in.dataPosition() < end) {
                    int key = in.readInt();
                    if ((char) key == '\u0001') {
                        pendingIntent = ComparatorUtils.readParcelable(in, key, PendingIntent.CREATOR);
                    } else {
                        ComparatorUtils.skipUnknownField(in, key);
                    }
                }
                ComparatorUtils.assertFinished(in, end);
                return new PendingService(pendingIntent);
            }
            case 15: {
                int end = ComparatorUtils.readHeader(in);
                while (in.dataPosition() < end) {
                    ComparatorUtils.skipUnknownField(in, in.readInt());
                }
                ComparatorUtils.assertFinished(in, end);
                return new EmptyPayloadB(0);
            }
            case 16: {
                int end = ComparatorUtils.readHeader(in);
                while (in.dataPosition() < end) {
                    ComparatorUtils.skipUnknownField(in, in.readInt());
                }
                ComparatorUtils.assertFinished(in, end);
                return new EmptyPayloadC(0);
            }
            case 17: {
                int end = ComparatorUtils.readHeader(in);
                while (in.dataPosition() < end) {
                    ComparatorUtils.skipUnknownField(in, in.readInt());
                }
                ComparatorUtils.assertFinished(in, end);
                return new EmptyPayloadD(0);
            }
            case 18: {
                int end = ComparatorUtils.readHeader(in);
                while (in.dataPosition() < end) {
                    ComparatorUtils.skipUnknownField(in, in.readInt());
                }
                ComparatorUtils.assertFinished(in, end);
                return new EmptyPayloadE(0);
            }
            case 19: {
                int end = ComparatorUtils.readHeader(in);
                int intValue = 0;
                String requiredString = null;
                String secondString = null;
                String thirdString = null;
                ArrayList entries = null;
                ContractSpec nested = null;
                while (in.dataPosition() < end) {
                    int key = in.readInt();
                    char tag = (char) key;
                    if (tag == '\u0001') {
                        intValue = ComparatorUtils.readIntField(in, key);
                    } else if (tag == '\u0003') {
                        requiredString = ComparatorUtils.readString(in, key);
                    } else if (tag == '\u0004') {
                        secondString = ComparatorUtils.readString(in, key);
                    } else if (tag == '\u0006') {
                        thirdString = ComparatorUtils.readString(in, key);
                    } else if (tag == '\u0007') {
                        nested = ComparatorUtils.readParcelable(in, key, ContractSpec.CREATOR);
                    } else if (tag != '\b') {
                        ComparatorUtils.skipUnknownField(in, key);
                    } else {
                        // guess: kind 19 is the client identity (uid, package, attribution tag, listener id, features, impersonator), whose list holds Features
                        entries = ComparatorUtils.readValue(in, key, Feature.CREATOR);
                    }
                }
                ComparatorUtils.assertFinished(in, end);
                return new ContractSpec(intValue, Objects.requireNonNull(requiredString), secondString, thirdString, entries, nested);
            }
            default: {
                int end = ComparatorUtils.readHeader(in);
                int value = -1;
                while (in.dataPosition() < end) {
                    int key = in.readInt();
                    if ((char) key == '\u0001') {
                        value = ComparatorUtils.readIntField(in, key);
                    } else {
                        ComparatorUtils.skipUnknownField(in, key);
                    }
                }
                ComparatorUtils.assertFinished(in, end);
                return new IntPayload(value);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new PendingContractTask[size];
            case 1:
                return new PendingCredentialRequest[size];
            case 2:
                return new PendingConfig[size];
            case 3:
                return new CredentialInformation[size];
            case 4:
                return new CredentialInformationList[size];
            case 5:
                return new BackupList[size];
            case 6:
                return new ExportCredentialsToDeviceSetupRequest[size];
            case 7:
                return new AuthResultWrapper[size];
            case 8:
                return new RestoreMeta[size];
            case 9:
                return new ImportCredentialsForDeviceSetupRequest[size];
            case 10:
                return new AccountInfoParcel[size];
            case 11:
                return new PendingBatchPasskeyHandle[size];
            case 12:
                return new PendingStorageOpenRequestBatch[size];
            case 13:
                return new PendingStorageOpenResponseBatch[size];
            case 14:
                return new PendingService[size];
            case 15:
                return new EmptyPayloadB[size];
            case 16:
                return new EmptyPayloadC[size];
            case 17:
                return new EmptyPayloadD[size];
            case 18:
                return new EmptyPayloadE[size];
            case 19:
                return new ContractSpec[size];
            default:
                return new IntPayload[size];
        }
    }
}
