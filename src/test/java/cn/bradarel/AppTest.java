/*
 * Runs against a live database reached through DM_URL. One test runs the three apps' main methods
 * and checks what DmApp prints. The other drives Driver through its metadata calls and expects a
 * query on an absent table to throw.
 */
package cn.bradarel;

import static org.junit.Assert.*;

import cn.bradarel.metadata.driver.Driver;
import cn.bradarel.metadata.driver.DriverConfig;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.SQLException;
import org.junit.Test;

public class AppTest {
    /**
     * nullCatalogMeansCurrent=true makes the MySQL connector treat the null catalog passed by
     * getTables and getColumns as the current database.
     */
    static final String DM_URL = "jdbc:mysql://127.0.0.1:3306/PJYDBA?nullCatalogMeansCurrent=true";

    @Test
    public void appsRunTheirJobs() {
        System.setProperty("dm.url", DM_URL);
        MysqlApp.main(null);
        ClickhouseApp.main(null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // Only DmApp's output is captured, so the assertion sees just its printing.
        System.setOut(new PrintStream(out));
        DmApp.main(null);
        System.setOut(stdout);
        // trim drops the line break that follows the printed result.
        assertEquals("JdbcSelectResult(rowData=[{id=1, name=admin}])", out.toString().trim());
    }

    @Test(expected = SQLException.class)
    public void dmDriverReadsMetadataAndFailsOnMissingTable() {
        DriverConfig driverConfig = new DriverConfig();
        driverConfig.setUsername("SYSDBA");
        driverConfig.setPassword("<PASSWORD>");
        driverConfig.setUrl(DM_URL);
        Driver driver = Driver.build(driverConfig).connect();
        // These checks search the toString that @Data renders over the row maps.
        assertTrue(driver.getTables("PJYDBA").toString().contains("wg_system_user"));
        assertTrue(driver.getTablesAndColumns("PJYDBA").toString().contains("COLUMN_NAME=name"));
        // @SneakyThrows lets the SQLException escape unwrapped, which is what expected checks for.
        driver.executeSql("select * from missing_table", 1);
    }
}
