package app.auth;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UuidNameResp {

    @SerializedName("name")
    private String name;

    @SerializedName(alternate = {"UUID", "Uuid", "UID", "Uid", "uid", "id", "Id", "ID"}, value = "uuid")
    private String uuid;

    public final String getName() {
        return this.name;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UuidNameResp)) {
            return false;
        }
        UuidNameResp uuidNameResp = (UuidNameResp) obj;
        // Equality compares uuid and name. hashCode combines them as name.hashCode() + 31 * uuid
        // hash, with a null uuid or name counting as 0.
        return Intrinsics.areEqual(this.uuid, uuidNameResp.uuid) && Intrinsics.areEqual(this.name, uuidNameResp.name);
    }

    public final int hashCode() {
        String str = this.uuid;
        return (this.name == null ? 0 : this.name.hashCode()) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public final String toString() {
        return "UuidNameResp(uuid=" + this.uuid + ", name=" + this.name + ")";
    }
}
