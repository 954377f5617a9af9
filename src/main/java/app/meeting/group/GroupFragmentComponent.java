/*
 * Empty marker type for the fragment's injection component, which GroupFragmentBase casts to
 * AppProviders.
 */
package app.meeting.group;

public interface GroupFragmentComponent {
}
