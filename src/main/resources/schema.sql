CREATE TABLE IF NOT EXISTS system_config_value (
	id VARCHAR(64) PRIMARY KEY,
	organization_code VARCHAR(64),
	config_code VARCHAR(64) NOT NULL,
	config_value_type VARCHAR(64) NOT NULL,
	config_value VARCHAR(4000),
	config_value_desc VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS system_log (
	id VARCHAR(64) PRIMARY KEY,
	user_id VARCHAR(64),
	user_name VARCHAR(255),
	ip VARCHAR(64),
	post_url VARCHAR(1000),
	log_source VARCHAR(64),
	log_type VARCHAR(16),
	post_desc TEXT,
	return_desc TEXT,
	error_desc TEXT
);
