/*
 * Wraps an int curriculum id as a value: equality and hash use only that int. For example, two
 * instances holding 5 are equal, both hash to 5 and print CurriculumId(value=5).
 */
package app.education.catalog;

/**
 * Education curriculum ID
 */
public final class CurriculumId {

    public final int value;

    public CurriculumId(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof CurriculumId) {
            CurriculumId that = (CurriculumId) object;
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
        return "CurriculumId(value=" + value + ")";
    }
}
