INSERT IGNORE INTO user_type (id, name) VALUES (1, 'Normal user');

INSERT IGNORE INTO service_type (id, name, description) VALUES
    (1, 'Plumbing', 'Repairs of pipes, taps and drains'),
    (2, 'Cleaning', 'Cleaning of homes and offices'),
    (3, 'Tutoring', 'Private lessons');

-- Client secret: serloc-secret (BCrypt, as client authentication uses the BCrypt encoder)
INSERT IGNORE INTO oauth_client_details (client_id, client_secret, scope, authorized_grant_types)
VALUES ('serloc-client', '$2a$08$B8DS1hOQb7x2q6APrdql0u.VksQowNECmpeZeHfrt6niHNkHIjnGO', 'read,write', 'password,refresh_token');
