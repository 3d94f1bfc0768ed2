/*
 * Reply messages can't be sent: both final output methods always throw
 * UnsupportedOperationException.
 */
package com.obrorio.common.ajp;

import java.io.OutputStream;

abstract class AbstractAjpReplyMessage
implements AjpMessage {
    public final void writeTo(final OutputStream out) {
        throw new UnsupportedOperationException("Cannot write replies yet");
    }

    public final byte[] bytes() {
        throw new UnsupportedOperationException("Cannot write replies yet");
    }
}
