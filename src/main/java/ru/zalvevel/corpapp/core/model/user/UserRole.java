/*
 * Defines four user roles plus a lookup from lower-case API keys to roles, reachable statically or
 * through Companion with the same result. Only "conductor", "techsupport" and "dev" match a role.
 */
package ru.zalvevel.corpapp.core.model.user;

import support2.NullChecks;

public enum UserRole {
    TECH_SUPPORT,
    DEV,
    CONDUCTOR,
    /**
     * No API key maps to this constant; an unmatched key gives null instead.
     */
    UNKNOWN;

    public static final Companion Companion = new Companion();

    // Kotlin callers reach the companion's lookup through this static form.
    public static UserRole valueOfApiKey(String key) {
        return Companion.valueOfApiKey(key);
    }

    public static final class Companion {

        // Returns null for keys that have no matching role
        public final UserRole valueOfApiKey(String key) {
            NullChecks.checkParameterNotNull(key, "key");
            // Switches on the key's hash and then confirms with equals, so another key with the
            // same hash still falls through to null. Matching is case-sensitive, so "Dev" also
            // gives null.
            switch (key.hashCode()) {
                case -850725337:
                    if (key.equals("conductor")) {
                        return UserRole.CONDUCTOR;
                    }
                    break;
                case -201439111:
                    if (key.equals("techsupport")) {
                        return UserRole.TECH_SUPPORT;
                    }
                    break;
                case 99349:
                    if (key.equals("dev")) {
                        return UserRole.DEV;
                    }
                    break;
            }
            return null;
        }

        private Companion() {}
    }
}
