package app.flow2;

/**
 * The side of a row that a swipe button sits on. SwipeButtonsCallback draws the RIGHT buttons
 * when the row slides left and the LEFT ones when it slides right.
 */
public enum SwipeSide {
    LEFT,
    RIGHT
}
