/*
 * Empty marker type; HiltBaseFragment casts the generated component to it.
 */
package app.food.records;

public interface GeneratedComponent {}
