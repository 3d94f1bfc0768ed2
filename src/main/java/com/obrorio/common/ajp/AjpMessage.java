/*
 * Something that can write itself to a stream or give its bytes.
 */
package com.obrorio.common.ajp;

import java.io.IOException;
import java.io.OutputStream;

interface AjpMessage {
    public void writeTo(OutputStream out) throws IOException;

    public byte[] bytes();
}
