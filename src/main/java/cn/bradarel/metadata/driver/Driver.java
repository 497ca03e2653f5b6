/*
 * Wraps one JDBC connection built from a DriverConfig and turns metadata lookups and ad hoc
 * queries into JdbcSelectResult rows. Call connect first, since conn stays null until then; every
 * query method then hands its ResultSet to read.
 */
package cn.bradarel.metadata.driver;

import cn.bradarel.metadata.result.JdbcSelectResult;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;

@RequiredArgsConstructor(staticName = "build")
public class Driver {
    private final DriverConfig driverConfig;
    private Connection conn;

    @SneakyThrows
    public Driver connect() {
        conn = DriverManager.getConnection(driverConfig.getUrl(), driverConfig.getUsername(), driverConfig.getPassword());
        return this;
    }

    @SneakyThrows
    public boolean test() {
        // The 5 is the wait in seconds for the driver's validity check.
        return conn.isValid(5);
    }

    @SneakyThrows
    public JdbcSelectResult getTables(String schema) {
        // The null catalog and the % pattern match every table in the schema, and the TABLE type
        // keeps views and system tables out.
        return read(conn.getMetaData().getTables(null, schema, "%", new String[]{"TABLE"}));
    }

    @SneakyThrows
    public JdbcSelectResult getTablesAndColumns(String schema) {
        return read(conn.getMetaData().getColumns(null, schema, "%", "%"));
    }

    @SneakyThrows
    public JdbcSelectResult executeSql(String sql, int limit) {
        try (Statement statement = conn.createStatement()) {
            // JDBC treats 0 as no cap, so a limit of 0 returns every row.
            statement.setMaxRows(limit);
            return read(statement.executeQuery(sql));
        }
    }

    @SneakyThrows
    private JdbcSelectResult read(ResultSet resultSet) {
        ResultSetMetaData meta = resultSet.getMetaData();
        List<LinkedHashMap<String, Object>> rowData = new ArrayList<>();
        while (resultSet.next()) {
            LinkedHashMap<String, Object> row = new LinkedHashMap<>();
            for (int i = 1; i <= meta.getColumnCount(); i++) {
                // Keys are column labels, so SQL aliases become keys, and a duplicate label
                // overwrites the earlier column in that row.
                row.put(meta.getColumnLabel(i), resultSet.getObject(i));
            }
            rowData.add(row);
        }
        resultSet.close();
        JdbcSelectResult result = new JdbcSelectResult();
        result.setRowData(rowData);
        return result;
    }
}
