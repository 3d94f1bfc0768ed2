/*
 * Section entry with Integer bounds that adds nothing beyond AbstractSectionCountEntry.
 */
package com.obrorio.common.dal.model.count;

public class IntSectionCountEntry extends AbstractSectionCountEntry<Integer>{

    private static final long serialVersionUID = -8022257102567695296L;

}
