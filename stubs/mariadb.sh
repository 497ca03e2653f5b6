# Stand-in: a local MariaDB for the MySQL and DM servers the apps name.
set -e
if ! command -v mariadbd >/dev/null; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
service mariadb start
mysql <<'SQL'
ALTER USER root@localhost IDENTIFIED VIA unix_socket OR mysql_native_password USING PASSWORD('<PASSWORD>');
CREATE USER IF NOT EXISTS SYSDBA IDENTIFIED BY '<PASSWORD>';
CREATE DATABASE IF NOT EXISTS bradarel_schema;
CREATE DATABASE IF NOT EXISTS PJYDBA;
GRANT ALL ON PJYDBA.* TO SYSDBA;
CREATE OR REPLACE TABLE bradarel_schema.jk_system_user (id INT PRIMARY KEY, name VARCHAR(32));
INSERT INTO bradarel_schema.jk_system_user VALUES (1, 'admin'), (2, 'guest');
CREATE OR REPLACE TABLE PJYDBA.wg_system_user SELECT * FROM bradarel_schema.jk_system_user;
SQL
