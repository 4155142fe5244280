-- Users (password digests), groups, menus per group and system, the systems' URLs, sign-in parameters.
CREATE TABLE XT_XT (XTDM VARCHAR(10) PRIMARY KEY, XTMC VARCHAR(100), URL VARCHAR(200));
CREATE TABLE XT_YH (
  YHDM VARCHAR(50) PRIMARY KEY, YHMC VARCHAR(100), PWD VARCHAR(64), SWJG_DM VARCHAR(11),
  USERTYPE VARCHAR(2), SWRY_DM VARCHAR(20), CZRY_DM VARCHAR(20), YXBZ VARCHAR(1) DEFAULT 'Y'
);
CREATE TABLE XT_GW (GWDM VARCHAR(20) PRIMARY KEY, GWMC VARCHAR(100));
CREATE TABLE XT_YHGW (YHDM VARCHAR(50), GWDM VARCHAR(20), ISDEFAULT VARCHAR(1), PRIMARY KEY (YHDM, GWDM));
CREATE TABLE XT_CD (CDDM VARCHAR(20) PRIMARY KEY, CDMC VARCHAR(100), URL VARCHAR(200), SJCDDM VARCHAR(20), APPID VARCHAR(20), XTDM VARCHAR(10));
CREATE TABLE XT_GWCD (GWDM VARCHAR(20), CDDM VARCHAR(20), PRIMARY KEY (GWDM, CDDM));

INSERT INTO XT_XT VALUES ('026', '税收管理平台', 'http://localhost:8080');
INSERT INTO XT_XTCS VALUES ('HBGL_LOGIN_SYSTEMID', '026', '本系统代码'), ('HBGL_LOGIN_TOKEN_TIMEOUT', '480', '令牌有效分钟数');

-- Passwords: Administrator/admin123, whuser/whuser123, jauser/jauser123 (SHA-256 digests).
INSERT INTO XT_YH VALUES
('Administrator', '系统管理员', '240be518fabd2724ddb6f04eeb1da5967448d7e831c08c8fa822809f74c720a9', '14200000000', '1', 'S0001', 'C0001', 'Y'),
('whuser', '武汉市局用户', '7d8ad976c2474b99d2ce0e3825614a0594f0d9f41f6e89a0d21527b45e063cd5', '14201000000', '2', 'S0002', 'C0002', 'Y'),
('jauser', '江岸区局用户', 'b2875b84a468466627f0f7c3fd22e4bdb13a7089f5a583ba94472fab1193b29f', '14201020000', '2', 'S0003', 'C0003', 'Y');
INSERT INTO XT_GW VALUES ('G01', '征管岗'), ('G02', '查询岗');
INSERT INTO XT_YHGW VALUES ('whuser', 'G01', 'Y'), ('whuser', 'G02', 'N'), ('jauser', 'G02', 'Y');

INSERT INTO XT_CD VALUES
('M01', '委托代征', '/wtdz/WtdzAction/wtdz_skbgb', '', '01', '026'),
('M02', '大额发票', '/defp/defpAction/defpadd', '', '02', '026'),
('M03', '纳税申报', '/nssb/jzsbAction/sb', '', '03', '026'),
('M04', '海关缴款书稽核', '/hgjh/hgjhAction/hgjhSave', '', '04', '026'),
('M05', '基础代码同步', '/jcdmgl/jcdmtqAction/jcdmtb', '', '05', '026');
INSERT INTO XT_GWCD VALUES ('G01', 'M03'), ('G01', 'M01'), ('G01', 'M02'), ('G02', 'M02'), ('G02', 'M04');
