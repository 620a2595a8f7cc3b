package com.ixdeza.calvo.serloc.serlocapi.infraestructure.security.configuration;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;

@Configuration
public class SerlocPasswordEncoders {

    /**
     * Bcrypt cost factor: 8 means 2^8 = 256 rounds per hash. Each stored hash records its own
     * cost, so changing this leaves existing passwords verifiable.
     */
    static final int BCRYPT_LOG_ROUNDS = 8;


    /**
     * Get an usable {@code PasswordEncoder} to encode user credentials.
     *
     * @return an {@link PasswordEncoder} enconde password with Bcrypt algorithm.
     */
    @Bean
    public PasswordEncoder userPasswordEncoder() {
        return new BCryptPasswordEncoder(BCRYPT_LOG_ROUNDS);
    }
}
