/*
 * Wraps an int group id as a value compared and hashed by that int alone. For example, new
 * GroupId(3) equals another GroupId(3), hashes to 3 and prints GroupId(value=3).
 */
package app.education.catalog;

/**
 * Education group ID
 */
public final class GroupId {

    public final int value;

    public GroupId(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof GroupId) {
            GroupId that = (GroupId) object;
            return value == that.value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "GroupId(value=" + value + ")";
    }
}
