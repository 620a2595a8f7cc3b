/*
 * Security setup for the OAuth2 resource server. It holds the URL rules that decide which requests
 * need a bearer token, and the authentication manager that checks the email and password when a
 * token is requested.
 */
package com.ixdeza.calvo.serloc.serlocapi.infraestructure.security.configuration;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpMethod;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.ProviderManager;
import org.springframework.security.authentication.dao.DaoAuthenticationProvider;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.oauth2.config.annotation.web.configuration.EnableResourceServer;
import org.springframework.security.oauth2.config.annotation.web.configuration.ResourceServerConfigurerAdapter;

@Configuration
@EnableResourceServer
public class SerlocResourceServerConfiguration extends ResourceServerConfigurerAdapter {

    @Override
    public void configure(final HttpSecurity http) throws Exception {
        // Matchers are tried in order and the first match wins. Registration by POST /user and the
        // /error page stay open, while everything under /secured needs a valid token and gets a
        // 401 without one.
        http.authorizeRequests()
                .antMatchers(HttpMethod.POST, "/user").permitAll()
                .antMatchers("/error").permitAll()
                .antMatchers("/secured/**").authenticated();
    }

    /**
     * Authenticates users by email and password for the password grant.
     */
    @Bean
    public AuthenticationManager authenticationManager(final UserDetailsService userDetailsService,
                                                       final PasswordEncoder passwordEncoder) {
        // Loads the user by username, here the email, through the injected service and compares
        // passwords with the encoder. A wrong password or an unknown email fails, and the token
        // endpoint reports both as invalid_grant.
        final DaoAuthenticationProvider authenticationProvider = new DaoAuthenticationProvider();
        authenticationProvider.setUserDetailsService(userDetailsService);
        authenticationProvider.setPasswordEncoder(passwordEncoder);
        return new ProviderManager(authenticationProvider);
    }
}
