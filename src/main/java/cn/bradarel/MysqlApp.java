/*
 * Connects to a MySQL database through a Driver built from a DriverConfig, tests the connection,
 * and runs one select on jk_system_user.
 */
package cn.bradarel;

import cn.bradarel.metadata.driver.Driver;
import cn.bradarel.metadata.driver.DriverConfig;

public class MysqlApp {

    public static void main(String[] args) {
        DriverConfig driverConfig = new DriverConfig();
        driverConfig.setName("127.0.0.1");
        driverConfig.setUsername("root");
        driverConfig.setPassword("<PASSWORD>");
        driverConfig.setIp("203.0.113.21");
        driverConfig.setPort(3306);
        driverConfig.setType("MySql");
        // With zeroDateTimeBehavior=convertToNull, zero dates come back as null. With
        // nullCatalogMeansCurrent=true, metadata lookups with a null catalog use bradarel_schema.
        driverConfig.setUrl("jdbc:mysql://127.0.0.1:3306/bradarel_schema?useUnicode=true&characterEncoding=utf8&zeroDateTimeBehavior=convertToNull&useSSL=true&serverTimezone=GMT%2B8&nullCatalogMeansCurrent=true&allowMultiQueries=true");

        Driver driver = Driver.build(driverConfig);
        // test() is called on whatever connect() returns, right away, so it runs before any SQL is
        // executed.
        driver.connect().test();

        driver.executeSql("select * from jk_system_user limit 10",1);
    }
}
