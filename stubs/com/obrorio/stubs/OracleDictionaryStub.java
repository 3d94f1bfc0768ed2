package com.obrorio.stubs;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Stand-in for the Oracle data dictionary that OracleSingleDatabaseSynchronizer queries, installed
 * into an H2 database in MODE=Oracle: the views USER_SEQUENCES and ALL_TABLES (the connected
 * user owns the PUBLIC schema's tables) and DBMS_METADATA.GET_DDL as a function alias that builds
 * the CREATE TABLE text from H2's own INFORMATION_SCHEMA.
 */
public class OracleDictionaryStub {

    public static void install(Connection connection) throws SQLException {
        try (Statement statement = connection.createStatement()) {
            statement.execute("CREATE VIEW USER_SEQUENCES AS SELECT SEQUENCE_NAME FROM INFORMATION_SCHEMA.SEQUENCES"
                    + " WHERE SEQUENCE_SCHEMA = 'PUBLIC'");
            statement.execute("CREATE VIEW ALL_TABLES AS SELECT CURRENT_USER AS OWNER, TABLE_NAME"
                    + " FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = 'PUBLIC' AND TABLE_TYPE = 'BASE TABLE'");
            statement.execute("CREATE SCHEMA DBMS_METADATA");
            statement.execute("CREATE ALIAS DBMS_METADATA.GET_DDL FOR \"" + OracleDictionaryStub.class.getName() + ".getDdl\"");
        }
    }

    /**
     * CREATE TABLE "NAME" ("COLUMN" TYPE [NOT NULL], ...) for a table of the PUBLIC schema.
     */
    public static String getDdl(Connection connection, String objectType, String name) throws SQLException {
        // Only TABLE is accepted, and the text has no schema prefix or storage clauses, unlike
        // Oracle's GET_DDL, which handles many object types.
        if (!"TABLE".equals(objectType)) {
            throw new SQLException("unsupported object type " + objectType);
        }
        StringBuilder ddl = new StringBuilder("CREATE TABLE \"").append(name).append("\" (");
        try (PreparedStatement statement = connection.prepareStatement("SELECT COLUMN_NAME, DATA_TYPE,"
                + " CHARACTER_MAXIMUM_LENGTH, NUMERIC_PRECISION, NUMERIC_SCALE, IS_NULLABLE FROM INFORMATION_SCHEMA.COLUMNS"
                + " WHERE TABLE_SCHEMA = 'PUBLIC' AND TABLE_NAME = ? ORDER BY ORDINAL_POSITION")) {
            statement.setString(1, name);
            ResultSet columns = statement.executeQuery();
            boolean first = true;
            while (columns.next()) {
                ddl.append(first ? "" : ", ").append('"').append(columns.getString(1)).append("\" ");
                String type = columns.getString(2);
                ddl.append(type);
                if (type.startsWith("CHARACTER")) {
                    ddl.append('(').append(columns.getLong(3)).append(')');
                } else if (type.equals("NUMERIC") || type.equals("DECIMAL")) {
                    ddl.append('(').append(columns.getInt(4)).append(", ").append(columns.getInt(5)).append(')');
                }
                if ("NO".equals(columns.getString(6))) {
                    ddl.append(" NOT NULL");
                }
                first = false;
            }
            if (first) {
                throw new SQLException("no table " + name);
            }
        }
        return ddl.append(')').toString();
    }
}
