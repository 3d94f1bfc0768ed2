package org.renterio.common.xmap;

/**
 * Turns the text of a node into a member's value.
 */
public abstract class XValueFactory {

    public abstract Object getValue(Context ctx, String input);

    /**
     * The form the engine calls; the type is the member's (or component's) declared type.
     */
    public Object getValue(Context ctx, Class type, String input) {
        // Ignores the declared type by default; override this form when parsing depends on it.
        return getValue(ctx, input);
    }
}
