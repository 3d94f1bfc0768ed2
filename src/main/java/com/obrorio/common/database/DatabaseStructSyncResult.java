/*
 * Collects the names of objects created by a structure sync, in three lists for sequences, tables
 * and columns.
 */
package com.obrorio.common.database;

import com.obrorio.common.lang.ToStringObject;

import java.util.ArrayList;
import java.util.List;

public class DatabaseStructSyncResult extends ToStringObject {

    /**
     * Getters return the held list itself; OracleSingleDatabaseSynchronizer appends created names
     * through the getter, so a list passed to a setter receives them.
     */
    private List<String> createSequenceNames = new ArrayList<String>();

    private List<String> createTableNames = new ArrayList<String>();

    private List<String> createTableColumnNames = new ArrayList<String>();

    /**
     * @return the createSequenceNames
     */
    public List<String> getCreateSequenceNames() {
        return createSequenceNames;
    }

    /**
     * @param createSequenceNames
     *            the createSequenceNames to set
     */
    public void setCreateSequenceNames(List<String> createSequenceNames) {
        // Replacing a list drops the names gathered in the old one.
        this.createSequenceNames = createSequenceNames;
    }

    /**
     * @return the createTableNames
     */
    public List<String> getCreateTableNames() {
        return createTableNames;
    }

    /**
     * @param createTableNames
     *            the createTableNames to set
     */
    public void setCreateTableNames(List<String> createTableNames) {
        this.createTableNames = createTableNames;
    }

    /**
     * @return the createTableColumnNames
     */
    public List<String> getCreateTableColumnNames() {
        return createTableColumnNames;
    }

    /**
     * @param createTableColumnNames
     *            the createTableColumnNames to set
     */
    public void setCreateTableColumnNames(List<String> createTableColumnNames) {
        this.createTableColumnNames = createTableColumnNames;
    }

}
