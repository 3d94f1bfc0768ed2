/*
 * Base for count sections whose bounds can be of any Comparable type; subclasses fix that type and
 * can read min and max through the protected fields. Equality and the hash code use the same three
 * fields, so an entry must not change while it is stored as a hash key.
 */
package com.obrorio.common.dal.model.count;

import java.io.Serializable;
import java.util.Objects;

/**
 * Section of a count, bounded by min and max and shown by its label. Two entries with the same
 * bounds and label are equal.
 */
public abstract class AbstractSectionCountEntry<E extends Comparable<E>> implements Serializable {

    private static final long serialVersionUID = 1982146873217460418L;

    protected E min;

    protected E max;

    private String label;

    public E getMin() {
        return min;
    }

    public void setMin(E min) {
        this.min = min;
    }

    public E getMax() {
        return max;
    }

    public void setMax(E max) {
        this.max = max;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is compared, so entries of two different subclasses are never equal,
        // even with the same bounds and label.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AbstractSectionCountEntry<?> other = (AbstractSectionCountEntry<?>) obj;
        return Objects.equals(min, other.min) && Objects.equals(max, other.max) && Objects.equals(label, other.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(min, max, label);
    }

}
