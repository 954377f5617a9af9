/*
 * Holds an app's current, available and required versions together with a file URL, a whatsNew
 * string and two flags, all in final fields set once by the constructor. equals, hashCode and
 * toString are written out by hand over all seven fields. equals tolerates nulls, while hashCode
 * reads the version of each of the three AppVersion fields.
 */
package ru.zalvevel.slp.helper;

import builders.StringBuilderUtils;
import app.draberel.LayoutUtilsKt;
import support2.NullChecks;

public final class AppVersion2 {
    public final AppVersion current;
    public final AppVersion available;
    public final AppVersion required;
    public final String fileUrl;
    public final String whatsNew;
    public final boolean forceUpdateTesters;
    public final boolean isCurrentBlocked;

    /**
     * Stores each argument as given, with no checks.
     */
    public AppVersion2(AppVersion current, AppVersion available, AppVersion required,
                       String fileUrl, String whatsNew, boolean forceUpdateTesters,
                       boolean isCurrentBlocked) {
        this.current = current;
        this.available = available;
        this.required = required;
        this.fileUrl = fileUrl;
        this.whatsNew = whatsNew;
        this.forceUpdateTesters = forceUpdateTesters;
        this.isCurrentBlocked = isCurrentBlocked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so this accepts only AppVersion2 instances and rejects null.
        if (!(o instanceof AppVersion2)) {
            return false;
        }
        AppVersion2 other = (AppVersion2) o;
        // Compares the five object fields through NullChecks.areEqual and the two flags by value,
        // stopping at the first mismatch.
        return NullChecks.areEqual(current, other.current)
                && NullChecks.areEqual(available, other.available)
                && NullChecks.areEqual(required, other.required)
                && NullChecks.areEqual(fileUrl, other.fileUrl)
                && NullChecks.areEqual(whatsNew, other.whatsNew)
                && forceUpdateTesters == other.forceUpdateTesters
                && isCurrentBlocked == other.isCurrentBlocked;
    }

    /**
     * Reads version directly on current, available and required, so all three must be non-null here
     * even though equals accepts nulls. fileUrl and whatsNew may be null.
     */
    @Override
    public final int hashCode() {
        // Each later field is folded in by passing the running result, the multiplier 31 and the
        // field to combineHash.
        int result = current.version.hashCode() * 31;
        result = LayoutUtilsKt.combineHash(result, 31, available.version);
        result = LayoutUtilsKt.combineHash(result, 31, required.version);
        result = LayoutUtilsKt.combineHash(result, 31, fileUrl);

        // A null whatsNew adds 0; its hash is added to the running result rather than passed
        // through combineHash.
        int whatsNewHash = whatsNew == null ? 0 : whatsNew.hashCode();
        result = result + whatsNewHash;

        // Flags use 1231 for true and 1237 for false, the values Boolean.hashCode returns.
        result = result * 31 + (forceUpdateTesters ? 1231 : 1237);
        result = result * 31 + (isCurrentBlocked ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        // The output is labelled Version( rather than with the class name; the last flag and the
        // closing parenthesis are handed to appendAndBuild along with the builder.
        return StringBuilderUtils.appendAndBuild(new StringBuilder("Version(current=").append(current)
                .append(", available=").append(available)
                .append(", required=").append(required)
                .append(", fileUrl=").append(fileUrl)
                .append(", whatsNew=").append(whatsNew)
                .append(", forceUpdateTesters=").append(forceUpdateTesters)
                .append(", isCurrentBlocked="), isCurrentBlocked, ")");
    }
}
