package app.norletia;

/**
 * Empty common supertype for list rows such as Addition, Header and Penalty.
 */
public abstract class ListItem {
}
