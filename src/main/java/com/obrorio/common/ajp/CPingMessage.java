/*
 * A ping message; its constructor passes type code 10 to the superclass.
 */
package com.obrorio.common.ajp;

class CPingMessage
extends AbstractAjpMessage {
    CPingMessage() {
        super((byte)10);
    }
}
