package input;

import android.view.inputmethod.InputConnection;

/**
 * Stands for Compose's recording input connection as app/render/TaskLambda (kind 12) closes it: the
 * connection it wraps, cleared once closed.
 */
public final class ConnectionRef {
    public InputConnection connection;

    public ConnectionRef(InputConnection connection) {
        this.connection = connection;
    }

    public void closeConnection(InputConnection connection) {
        connection.closeConnection();
    }
}
