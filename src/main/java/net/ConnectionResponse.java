package net;

import java.net.HttpURLConnection;

/** The connected HTTP connection that ixnorex.PhotoGallery.openConnection returns. */
public final class ConnectionResponse {
    public final HttpURLConnection connection;

    public ConnectionResponse(HttpURLConnection connection) {
        this.connection = connection;
    }
}
