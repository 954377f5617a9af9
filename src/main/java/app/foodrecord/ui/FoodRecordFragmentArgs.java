/*
 * Typed holder for a fragment's single required recordId argument, read from a Bundle and compared
 * by value.
 */
package app.foodrecord.ui;

import android.os.Bundle;

public final class FoodRecordFragmentArgs implements x5.g_2 {

  public final long recordId;

  public FoodRecordFragmentArgs(long recordId) {
    this.recordId = recordId;
  }

  public static FoodRecordFragmentArgs fromBundle(Bundle bundle) {
    // Setting the class loader lets the Bundle unparcel values whose classes belong to the app.
    bundle.setClassLoader(FoodRecordFragmentArgs.class.getClassLoader());
    long recordId;
    // A missing key throws rather than falling back to a default, since recordId has none; a
    // present key is read as a long.
    if (bundle.containsKey("recordId")) {
      recordId = bundle.getLong("recordId");
    } else {
      throw new IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue");
    }
    return new FoodRecordFragmentArgs(recordId);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    FoodRecordFragmentArgs that = (FoodRecordFragmentArgs) object;
    return recordId == that.recordId;
  }

  @Override
  public int hashCode() {
    // Folds the upper 32 bits into the lower 32 by XOR, as Long.hashCode does; for recordId
    // 0x100000002 the result is 1 ^ 2 = 3.
    int result = (int) (recordId ^ (recordId >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "FoodRecordFragmentArgs(recordId=" + recordId + ")";
  }
}
