/*
 * Declares one method that turns an object into a String.
 */
package com.obrorio.common.velocity;

public interface Renderable {
    public String render();
}
