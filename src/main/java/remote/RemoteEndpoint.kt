package remote

import java.net.URL

/**
 * A remote JSON endpoint: url is where the settings are fetched from.
 */
class RemoteEndpoint(val url: URL)
