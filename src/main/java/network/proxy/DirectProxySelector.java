/*
 * Proxy selector that routes every connection directly. Any non-null URI gets a one-element list
 * holding Proxy.NO_PROXY, while a null URI throws IllegalArgumentException. Connection failures
 * are ignored.
 */
package network.proxy;

import java.util.Collections;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class DirectProxySelector extends ProxySelector {
    public static final DirectProxySelector INSTANCE = new DirectProxySelector();

    @Override
    public List select(URI uri) {
        if (uri != null) {
            return Collections.singletonList(Proxy.NO_PROXY);
        }
        throw new IllegalArgumentException("uri must not be null");
    }

    @Override
    public void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
    }
}
