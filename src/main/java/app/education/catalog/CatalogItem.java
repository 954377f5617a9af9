/*
 * One row of the education catalog list, holding a group, a curriculum or a course.
 * EducationCatalogViewModel sets exactly one of the three, and CatalogNavigationHandler acts on
 * the first non-null one in that order. Equality and hashing cover all three fields and allow null
 * in each.
 */
package app.education.catalog;

import static support2.NullChecks.areEqual;

import ru.zalvevel.corpapp.core.network.api.sima_team.Course;
import ru.zalvevel.corpapp.core.network.api.sima_team.Curriculum;
import ru.zalvevel.corpapp.core.network.api.sima_team.EducationGroup;

public final class CatalogItem {
    public final EducationGroup group;
    public final Curriculum curriculum;
    public final Course course;

    // Each set bit of the mask (1, 2, 4) replaces the matching argument with null.
    public CatalogItem(EducationGroup group, Curriculum curriculum, Course course, int defaultsMask) {
        // Example: mask 6 keeps the group and nulls the other two, 5 keeps the curriculum and 3
        // keeps the course. Mask 0 keeps every argument as given.
        this.group = (defaultsMask & 1) != 0 ? (EducationGroup)null : group;
        this.curriculum = (defaultsMask & 2) != 0 ? (Curriculum)null : curriculum;
        this.course = (defaultsMask & 4) != 0 ? (Course)null : course;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof CatalogItem) {
            CatalogItem that = (CatalogItem) object;
            return areEqual(this.group, that.group)
                    && areEqual(this.curriculum, that.curriculum)
                    && areEqual(this.course, that.course);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: an item with all three fields null hashes to 0, and one holding only a group
        // hashes to group.hashCode() * 961.
        int result = group == null ? 0 : group.hashCode();
        result = result * 31 + (curriculum == null ? 0 : curriculum.hashCode());
        result = result * 31 + (course == null ? 0 : course.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CatalogItem(group=" + group
                + ", curriculum=" + curriculum
                + ", course=" + course
                + ")";
    }
}
