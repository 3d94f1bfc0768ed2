/*
 * Copies missing schema objects from a source Oracle schema to a target one: it creates each
 * sequence whose name is absent in the target, then each absent table using DDL read from the
 * source. Only names are compared, and tables that already exist are never altered. The six
 * connection properties must be set before syncStruct, which builds both pools from them on each
 * call and reports the created names in a DatabaseStructSyncResult.
 */
package com.obrorio.common.database;

import com.obrorio.common.lang.StringUtils;

import java.util.List;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;

public class OracleSingleDatabaseSynchronizer {

    private static final Logger log = Logger.getLogger(OracleSingleDatabaseSynchronizer.class);

    /**
     * Also used, upper-cased, as the owner filter for source tables and as the tablespace name
     * replaced in copied DDL.
     */
    private String sourceUserName;

    private String sourcePassword;

    private String sourceUrl;

    /**
     * Upper-cased, it filters target tables by owner and becomes the tablespace name written into
     * copied DDL.
     */
    private String targetUserName;

    private String targetPassword;

    private String targetUrl;

    /**
     * Each call opens two new connection pools and closes them before it returns or throws.
     */
    public DatabaseStructSyncResult syncStruct() throws Exception {
        DatabaseStructSyncResult result = new DatabaseStructSyncResult();
        BasicDataSource sourceDS = new BasicDataSource();
        sourceDS.setUrl(sourceUrl);
        // Both pools load the Oracle JDBC driver class by name, so it must be on the classpath.
        sourceDS.setDriverClassName("oracle.jdbc.OracleDriver");
        sourceDS.setPassword(sourcePassword);
        sourceDS.setUsername(sourceUserName);

        BasicDataSource targetDS = new BasicDataSource();
        targetDS.setUrl(targetUrl);
        targetDS.setDriverClassName("oracle.jdbc.OracleDriver");
        targetDS.setPassword(targetPassword);
        targetDS.setUsername(targetUserName);

        try {
            JdbcTemplate sourceJdbcTemplate = new JdbcTemplate(sourceDS);

            JdbcTemplate targetJdbcTemplate = new JdbcTemplate(targetDS);
            // 同步Sequence
            List<String> sourceSequenceList = sourceJdbcTemplate.queryForList(
                    "select sequence_name from user_sequences", String.class);
            // user_sequences lists only the connected user's sequences, so the compared sets
            // belong to the two logins.
            List<String> targetSequenceList = targetJdbcTemplate.queryForList(
                    "select sequence_name from user_sequences", String.class);
            // Exact, case-sensitive name difference: source [A, B] minus target [B, C] leaves [A],
            // the sequences missing in the target.
            sourceSequenceList.removeAll(targetSequenceList);
            // Names are recorded before any create runs; if a create fails the exception escapes
            // and this result is not returned.
            result.getCreateSequenceNames().addAll(sourceSequenceList);
            if (sourceSequenceList.size() > 0) {
                for (String newSequenceName : sourceSequenceList) {
                    // Each new sequence starts at 1, whatever value the source sequence has
                    // reached.
                    targetJdbcTemplate
                            .execute("create sequence " + newSequenceName + " minvalue 1 maxvalue 999999999999999 "
                                    + "start with 1 increment by 1 cache 20");
                }
            }

            // 同步Table
            List<String> sourceTableNameList = sourceJdbcTemplate.queryForList(
                    "select table_name from all_tables where owner=?",
                    String.class, StringUtils.toUpperCase(sourceUserName));
            // Tables are filtered by owner equal to the upper-cased login name, since Oracle
            // stores unquoted user names in upper case.
            List<String> targetTableNameList = targetJdbcTemplate.queryForList(
                    "select table_name from all_tables where owner=?",
                    String.class, StringUtils.toUpperCase(targetUserName));
            // Same exact-name difference as for sequences, leaving the tables absent in the
            // target.
            sourceTableNameList.removeAll(targetTableNameList);
            result.getCreateTableNames().addAll(sourceTableNameList);

            if (sourceTableNameList.size() > 0) {
                for (String newTableName : sourceTableNameList) {
                    // get_ddl runs on the source connection, so it describes the source schema's
                    // table of that name.
                    String createTableSql = sourceJdbcTemplate.queryForObject(
                            "select dbms_metadata.get_ddl('TABLE',?) from dual", String.class,
                            StringUtils.toUpperCase(newTableName));
                    // 修改tablespace
                    createTableSql = StringUtils.replace(createTableSql, "TABLESPACE \""
                            + StringUtils.toUpperCase(sourceUserName) + "\"", "TABLESPACE \""
                            + StringUtils.toUpperCase(targetUserName) + "\"");
                    // Example: source user app_dev and target app_test turn TABLESPACE "APP_DEV"
                    // into TABLESPACE "APP_TEST" before the DDL runs on the target; tables are
                    // created in list order, and a failure leaves earlier created sequences and
                    // tables in place.
                    targetJdbcTemplate.execute(createTableSql);
                }
            }

            return result;
        } finally {
            sourceDS.close();
            targetDS.close();
        }
    }

    /**
     * @return the sourceUserName
     */
    public String getSourceUserName() {
        return sourceUserName;
    }

    /**
     * @param sourceUserName
     *            the sourceUserName to set
     */
    public void setSourceUserName(String sourceUserName) {
        this.sourceUserName = sourceUserName;
    }

    /**
     * @return the sourcePassword
     */
    public String getSourcePassword() {
        return sourcePassword;
    }

    /**
     * @param sourcePassword
     *            the sourcePassword to set
     */
    public void setSourcePassword(String sourcePassword) {
        this.sourcePassword = sourcePassword;
    }

    /**
     * @return the sourceUrl
     */
    public String getSourceUrl() {
        return sourceUrl;
    }

    /**
     * @param sourceUrl
     *            the sourceUrl to set
     */
    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    /**
     * @return the targetUserName
     */
    public String getTargetUserName() {
        return targetUserName;
    }

    /**
     * @param targetUserName
     *            the targetUserName to set
     */
    public void setTargetUserName(String targetUserName) {
        this.targetUserName = targetUserName;
    }

    /**
     * @return the targetPassword
     */
    public String getTargetPassword() {
        return targetPassword;
    }

    /**
     * @param targetPassword
     *            the targetPassword to set
     */
    public void setTargetPassword(String targetPassword) {
        this.targetPassword = targetPassword;
    }

    /**
     * @return the targetUrl
     */
    public String getTargetUrl() {
        return targetUrl;
    }

    /**
     * @param targetUrl
     *            the targetUrl to set
     */
    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

}
