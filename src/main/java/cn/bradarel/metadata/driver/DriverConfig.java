/*
 * Holds connection settings with Lombok accessors; Driver reads only url, username and password.
 */
package cn.bradarel.metadata.driver;

import lombok.Data;

@Data
public class DriverConfig {
    private String name;
    private String type;
    private String ip;
    private Integer port;
    private String username;
    private String password;
    private String url;
}
