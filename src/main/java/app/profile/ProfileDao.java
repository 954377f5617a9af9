package app.profile;

/**
 * The profile DAO type of the decompiled layer. AppDatabase is its Room implementation; every
 * caller casts to AppDatabase before it reads or writes, so the type declares no members.
 */
public interface ProfileDao {
}
