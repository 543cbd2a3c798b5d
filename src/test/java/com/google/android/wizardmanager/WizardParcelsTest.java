package com.google.android.wizardmanager;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A wizard's branches survive a parcel: ParcelCreatorFactory reads what WizardBranchArray writes. */
@RunWith(RobolectricTestRunner.class)
public class WizardParcelsTest {
    @Test
    public void branchArrayReadsBackItsBranchesAndDefault() {
        WizardBranchArray branches = new WizardBranchArray();
        branches.defaultActionIds = "finish";
        branches.put(1, "restore, copy");
        branches.putPrimaryActionId(1, "restore");

        Parcel parcel = Parcel.obtain();
        try {
            branches.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            WizardBranchArray read = WizardBranchArray.CREATOR.createFromParcel(parcel);
            assertEquals(Arrays.asList("restore", "copy"), read.getActionIds(1));
            assertEquals("finish", read.getActionId(2));
            assertEquals(branches, read);
        } finally {
            parcel.recycle();
        }
    }
}
