/*
 * Maps the field names of a class, as FieldUtils lists them, to their DBColumn annotations,
 * skipping fields without one.
 */
package com.obrorio.common.dal.utils;

import com.obrorio.common.dal.annotations.DBColumn;
import com.obrorio.common.lang.FieldUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class DataDOUtils {

    public static Map<String, DBColumn> getDBColumns(Class<?> doClass) {
        Map<String, DBColumn> returnMap = new HashMap<String, DBColumn>();
        for (Field f : FieldUtils.getAllField(doClass)) {
            DBColumn dbColumn = f.getAnnotation(DBColumn.class);
            if (dbColumn != null) {
                // A repeated field name replaces the earlier entry.
                returnMap.put(f.getName(), dbColumn);
            }
        }
        return returnMap;
    }

}
