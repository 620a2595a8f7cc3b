CREATE TABLE IF NOT EXISTS user_type (
    id INT PRIMARY KEY,
    name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS serloc_user (
    id INT AUTO_INCREMENT PRIMARY KEY,
    email VARCHAR(255),
    name VARCHAR(255),
    password VARCHAR(255),
    user_type INT,
    phone VARCHAR(255),
    description VARCHAR(1024)
);

CREATE TABLE IF NOT EXISTS service_type (
    id INT PRIMARY KEY,
    name VARCHAR(255),
    description VARCHAR(1024)
);

CREATE TABLE IF NOT EXISTS serloc_service (
    id INT PRIMARY KEY,
    service_provider INT,
    type_id INT,
    name VARCHAR(255),
    description VARCHAR(1024),
    price INT,
    location_long FLOAT,
    location_alt FLOAT
);

CREATE TABLE IF NOT EXISTS message (
    id INT AUTO_INCREMENT PRIMARY KEY,
    sender INT,
    receiver INT,
    text VARCHAR(1024),
    status VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS oauth_client_details (
    client_id VARCHAR(256) PRIMARY KEY,
    resource_ids VARCHAR(256),
    client_secret VARCHAR(256),
    scope VARCHAR(256),
    authorized_grant_types VARCHAR(256),
    web_server_redirect_uri VARCHAR(256),
    authorities VARCHAR(256),
    access_token_validity INT,
    refresh_token_validity INT,
    additional_information VARCHAR(4096),
    autoapprove VARCHAR(256)
);

CREATE TABLE IF NOT EXISTS oauth_access_token (
    token_id VARCHAR(256),
    token BLOB,
    authentication_id VARCHAR(256) PRIMARY KEY,
    user_name VARCHAR(256),
    client_id VARCHAR(256),
    authentication BLOB,
    refresh_token VARCHAR(256)
);

CREATE TABLE IF NOT EXISTS oauth_refresh_token (
    token_id VARCHAR(256),
    token BLOB,
    authentication BLOB
);
