package node;

import drawing.DrawingScope;

/** Stands for Compose's content draw scope: a draw scope that can draw the node's own content first (app/coroutines/DispatchingLambda kinds 1 and 2). */
public interface ContentScope extends DrawingScope {
    void drawContent();
}
