/*
 * Exercises a Driver against a DM database: it configures and builds the Driver, connects and
 * tests, lists the tables and then the tables with columns of the PJYDBA schema, and prints the
 * result of one select.
 */
package cn.bradarel;

import cn.bradarel.metadata.driver.Driver;
import cn.bradarel.metadata.driver.DriverConfig;
import cn.bradarel.metadata.result.JdbcSelectResult;

public class DmApp {

    public static void main(String[] args) {
        DriverConfig driverConfig = new DriverConfig();
        driverConfig.setName("192.168.7.170");
        driverConfig.setUsername("SYSDBA");
        driverConfig.setPassword("<PASSWORD>");
        driverConfig.setIp("192.168.7.170");
        driverConfig.setPort(5326);
        driverConfig.setType("DM");
        // The URL can be overridden with the dm.url system property; without it, the built-in DM
        // address is used.
        driverConfig.setUrl(System.getProperty("dm.url", "jdbc:dm://192.168.7.170:5236/PJYDBA"));

        Driver driver = Driver.build(driverConfig);
        driver.connect().test();

        driver.getTables("PJYDBA");
        driver.getTablesAndColumns("PJYDBA");


        JdbcSelectResult jdbcSelectResult = driver.executeSql("select * from wg_system_user limit 10",1);

        System.out.println(jdbcSelectResult);


    }
}
