/*
 * Two-part key compared by value. The left part must be non-null, because equals and hashCode call
 * it directly.
 */
package app.continuation;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {
    public final Integer left;
    public final Object right;

    public JoinedKey(Integer num, Object right) {
        this.left = num;
        this.right = right;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinedKey)) {
            return false;
        }
        JoinedKey pair = (JoinedKey) obj;
        return this.left.equals(pair.left) && Intrinsics.areEqual(this.right, pair.right);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.left.hashCode() * 31;
        int hashCode2;
        Object obj = this.right;
        // Enums hash by ordinal, which unlike the identity-based Enum.hashCode stays the same from
        // run to run; equal keys still hash alike, since equal enum values are the same constant.
        if (obj instanceof Enum) {
            hashCode2 = ((Enum) obj).ordinal();
        } else {
            hashCode2 = obj != null ? obj.hashCode() : 0;
        }
        return hashCode + hashCode2;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ')';
    }
}
