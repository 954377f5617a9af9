/*
 * Static slot for the most recently built AppClock; it is null until an AppClock is constructed.
 */
package app.storage;

public final class PrefsStorageHolder
{
	public static AppClock instance;
}
