/*
 * Value type for a support member with an id, name, description, phone, email, tags and tg link.
 * equals compares all seven fields with Objects.equals. hashCode combines the same fields in the
 * same order with the factor 31, so equal members hash alike. toString lists every field.
 */
package support3;

import java.util.List;
import java.util.Objects;

import app.draberel.LayoutUtilsKt;

import app.draberel.j_2;

public final class SupportMember {
    public final String id;
    public final String name;
    public final String description;
    /**
     * phone is the only non-final field. Changing it after the member is put into a hash-based set
     * or map changes its hashCode, so the entry may no longer be found.
     */
    public String phone;
    public final String email;
    public final List tags;
    public final String tgLink;

    public SupportMember(String id, String name, String description, String phone, String email, List tags, String tgLink) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.phone = phone;
        this.email = email;
        this.tags = tags;
        this.tgLink = tgLink;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SupportMember)) {
            return false;
        }
        SupportMember other = (SupportMember) o;
        if (!Objects.equals(id, other.id)) {
            return false;
        }
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        if (!Objects.equals(description, other.description)) {
            return false;
        }
        if (!Objects.equals(phone, other.phone)) {
            return false;
        }
        if (!Objects.equals(email, other.email)) {
            return false;
        }
        if (!Objects.equals(tags, other.tags)) {
            return false;
        }
        if (!Objects.equals(tgLink, other.tgLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id.hashCode() * 31 and passes name and description through j_2.o;
        // the other four fields follow with the same 31 step.
        int hash = j_2.o(j_2.o(id.hashCode() * 31, 31, name), 31, description);
        String phone = this.phone;
        // A null field adds 0; for example, with phone null and a running hash h, i becomes h *
        // 31.
        int i = (hash + (phone == null ? 0 : phone.hashCode())) * 31;
        String email = this.email;
        int i1 = (i + (email == null ? 0 : email.hashCode())) * 31;
        List tags = this.tags;
        int i2 = (i1 + (tags == null ? 0 : tags.hashCode())) * 31;
        String tgLink = this.tgLink;
        return i2 + (tgLink != null ? tgLink.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String phone = this.phone;
        // The labels, given in field order, are joined with the values by the LayoutUtilsKt
        // helpers and StringBuilder appends, ending in ')'.
        StringBuilder builder = LayoutUtilsKt.builderOf("SupportMember(id=", id, ", name=", name, ", description=");
        LayoutUtilsKt.appendFields(builder, description, ", phone=", phone, ", email=");
        return LayoutUtilsKt.appendAndBuild(builder.append(email).append(", tags=").append(tags).append(", tgLink="), tgLink, ")");
    }
}
