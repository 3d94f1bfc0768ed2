package com.obrorio.common.ajp;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An AJP13 message sent to the container: the magic bytes 0x12 0x34, a two-byte big-endian
 * length, then the payload, here just the message's type byte.
 */
abstract class AbstractAjpMessage
implements AjpMessage {

    private final byte type;

    AbstractAjpMessage(final byte type) {
        this.type = type;
    }

    public void writeTo(final OutputStream out) throws IOException {
        out.write(bytes());
        out.flush();
    }

    public byte[] bytes() {
        // The length 0x0001 counts only the type byte, so any payload added here must update these
        // two length bytes too.
        return new byte[] { 0x12, 0x34, 0x00, 0x01, type };
    }
}
