package app.model;

/**
 * How a visitor of a pass arrives. Stored by name; the ordinals 0, 1 and 2 pick the driver,
 * passenger and on-foot rows of the visitor list.
 */
public enum VisitorType {
    DRIVER,
    PASSENGER,
    ON_FOOT
}
