package app.meeting2;

/**
 * Empty marker type the generated component is cast to during injection.
 */
public interface HiltComponentHolder {}
