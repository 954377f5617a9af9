package birthdays;

/**
 * Entry point of the program's component for the birthdays alarm; AppComponentBase lists it.
 */
public interface BirthdaysEntryPoint {
}
