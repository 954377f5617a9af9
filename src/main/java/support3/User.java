/*
 * Value type for a user with an id, name, avatar, notify flag, disease list and role strings.
 * equals, hashCode and toString cover those six fields. roles is left out of all three, so users
 * whose roles sets differ still compare equal.
 */
package support3;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.draberel.LayoutUtilsKt;

import app.draberel.j_2;

public final class User {
    /**
     * The constructor never sets roles, so it stays null until assigned elsewhere.
     */
    public Set roles;
    public final String id;
    public final String name;
    public final String avatar;
    public final boolean isNotify;
    /**
     * diseases is reassignable and part of equals and hashCode; changing it while the user sits in
     * a hash-based collection changes its hash.
     */
    public List diseases;
    public final ArrayList rolesStrings;

    public User(String id, String name, String avatar, boolean isNotify, List diseases, ArrayList rolesStrings) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.isNotify = isNotify;
        this.diseases = diseases;
        this.rolesStrings = rolesStrings;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof User) {
                User other = (User) o;
                if (Objects.equals(id, other.id) && Objects.equals(name, other.name) && Objects.equals(avatar, other.avatar)
                        && isNotify == other.isNotify && Objects.equals(diseases, other.diseases) && rolesStrings.equals(other.rolesStrings)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = j_2.o(id.hashCode() * 31, 31, name);
        String avatar = this.avatar;
        // The flag adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        int i = ((hash + (avatar == null ? 0 : avatar.hashCode())) * 31 + (isNotify ? 1231 : 1237)) * 31;
        List diseases = this.diseases;
        int i1 = (i + (diseases != null ? diseases.hashCode() : 0)) * 31;
        return rolesStrings.hashCode() + i1;
    }

    @Override
    public final String toString() {
        List diseases = this.diseases;
        return LayoutUtilsKt.builderOf("User(id=", id, ", name=", name, ", avatar=").append(avatar).append(", isNotify=").append(isNotify)
                .append(", diseases=").append(diseases).append(", rolesStrings=").append(rolesStrings).append(")").toString();
    }
}
