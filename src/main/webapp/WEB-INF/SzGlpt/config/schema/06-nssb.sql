-- Local code table of the filing kinds (申报种类); jcdmtb refreshes it from the core tax system.
CREATE TABLE DM_SBZL (
  SBZL_DM VARCHAR(10) PRIMARY KEY,
  SBZL_MC VARCHAR(100)
);

INSERT INTO DM_SBZL VALUES
('10101', '增值税一般纳税人申报'),
('10102', '增值税小规模纳税人申报');
