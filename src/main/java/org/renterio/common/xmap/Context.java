package org.renterio.common.xmap;

import org.w3c.dom.Element;

/**
 * What a value factory is told about the value it converts: the XMap and, when reading XML, the
 * element the value comes from (null when loading from a Map).
 */
public class Context {

    private final XMap    xmap;

    private final Element element;

    /**
     * element is null when loading from a Map, so factories that read it must check first.
     */
    public Context(XMap xmap, Element element) {
        this.xmap = xmap;
        this.element = element;
    }

    public XMap getXMap() {
        return xmap;
    }

    public Element getElement() {
        return element;
    }
}
