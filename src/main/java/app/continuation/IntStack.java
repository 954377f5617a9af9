/*
 * Growable stack of ints in one array. It is used either one value at a time through push, peek
 * and pop, or as records of three ints that pushTriple writes and sortRange orders in place. The
 * array doubles in length when a push needs room and never shrinks.
 */
package app.continuation;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class IntStack {
    public int[] values;
    public int size;

    public IntStack() {
        this.values = new int[10];
    }

    /**
     * Returns the top value without removing it, or the given default when the stack is empty.
     */
    public final int peek(int i) {
        int i2 = this.size;
        return i2 > 0 ? this.values[i2 - 1] : i;
    }

    /**
     * Callers must not pop an empty stack: the index would be -1 and the array access throws.
     */
    public final int pop() {
        int i = this.size - 1;
        this.size = i;
        return this.values[i];
    }

    public final void push(int i) {
        int[] iArr = this.values;
        int i2 = this.size;
        if (i2 >= iArr.length) {
            int[] copyOf = Arrays.copyOf(iArr, iArr.length * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.values = copyOf;
        }
        this.values[i2] = i;
        this.size = i2 + 1;
    }

    /**
     * Stores the first two values shifted by the third; for example, pushTriple(2, 5, 10) writes
     * 12, 15, 10.
     */
    public final void pushTriple(int i, int i2, int i3) {
        int i4 = this.size;
        int[] iArr = this.values;
        if (i4 + 3 >= iArr.length) {
            int[] copyOf = Arrays.copyOf(iArr, iArr.length * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.values = copyOf;
        }
        int[] iArr2 = this.values;
        iArr2[i4] = i + i3;
        iArr2[i4 + 1] = i2 + i3;
        iArr2[i4 + 2] = i3;
        this.size = i4 + 3;
    }

    public final void pushQuad(int i, int i2, int i3, int i4) {
        int i5 = this.size;
        int[] iArr = this.values;
        if (i5 + 4 >= iArr.length) {
            int[] copyOf = Arrays.copyOf(iArr, iArr.length * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.values = copyOf;
        }
        int[] iArr2 = this.values;
        iArr2[i5] = i;
        iArr2[i5 + 1] = i2;
        iArr2[i5 + 2] = i3;
        iArr2[i5 + 3] = i4;
        this.size = i5 + 4;
    }

    /**
     * Quicksort over three-int records whose first ints lie at i through i2 inclusive. The record
     * at i2 is the pivot, and records order by first int, then by second. For (5,0), (2,1), (4,0)
     * at 0, 3 and 6, only (2,1) falls below the pivot, so the pivot is swapped to index 3. The
     * result is (2,1), (4,0), (5,0), and both recursive ranges are single records.
     */
    public final void sortRange(int i, int i2) {
        if (i < i2) {
            int i3 = i - 3;
            for (int i4 = i; i4 < i2; i4 += 3) {
                int i5 = this.values[i4];
                int i6 = this.values[i2];
                if (i5 < i6 || (i5 == i6 && this.values[i4 + 1] <= this.values[i2 + 1])) {
                    i3 += 3;
                    swapEntries(i3, i4);
                }
            }
            swapEntries(i3 + 3, i2);
            sortRange(i, i3);
            sortRange(i3 + 6, i2);
        }
    }

    /**
     * Swaps all three ints, so the third value travels with its record.
     */
    public final void swapEntries(int i, int i2) {
        int[] iArr = this.values;
        int i3 = iArr[i];
        iArr[i] = iArr[i2];
        iArr[i2] = i3;
        int i4 = i + 1;
        int i5 = i2 + 1;
        int i6 = iArr[i4];
        iArr[i4] = iArr[i5];
        iArr[i5] = i6;
        int i7 = i + 2;
        int i8 = i2 + 2;
        int i9 = iArr[i7];
        iArr[i7] = iArr[i8];
        iArr[i8] = i9;
    }

    public IntStack(int i) {
        this.values = new int[i];
    }
}
