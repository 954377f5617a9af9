package channels;

/** kotlinx.coroutines' failed channel result (ChannelResult.Failed): a send or receive that did not happen. */
public class FailedResult {
}
