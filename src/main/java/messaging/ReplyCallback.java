/*
 * Receives a reply buffer; MessageDispatcher passes null when no handler is registered on the
 * channel.
 */
package messaging;

import java.nio.ByteBuffer;

public interface ReplyCallback {
    void reply(ByteBuffer reply);
}
