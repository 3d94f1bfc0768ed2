/*
 * A pong message; its constructor passes type code 9 to the superclass.
 */
package com.obrorio.common.ajp;

class CPongMessage
extends AbstractAjpMessage {
    CPongMessage() {
        super((byte)9);
    }
}
