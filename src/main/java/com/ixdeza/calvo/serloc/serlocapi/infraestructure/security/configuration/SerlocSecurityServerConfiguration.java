/*
 * Sets up an OAuth2 authorization server whose client registrations and issued tokens both live in
 * the database behind the injected DataSource. While building the server, Spring calls the three
 * configure overloads: one sets access rules on the token endpoints, one loads client details over
 * JDBC, and one wires the token store, authentication manager and user details service into the
 * endpoints. prePostEnabled turns on @PreAuthorize and @PostAuthorize checks on methods.
 */
package com.ixdeza.calvo.serloc.serlocapi.infraestructure.security.configuration;

import javax.inject.Inject;
import javax.sql.DataSource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.config.annotation.method.configuration.EnableGlobalMethodSecurity;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.oauth2.config.annotation.configurers.ClientDetailsServiceConfigurer;
import org.springframework.security.oauth2.config.annotation.web.configuration.AuthorizationServerConfigurerAdapter;
import org.springframework.security.oauth2.config.annotation.web.configuration.EnableAuthorizationServer;
import org.springframework.security.oauth2.config.annotation.web.configurers.AuthorizationServerEndpointsConfigurer;
import org.springframework.security.oauth2.config.annotation.web.configurers.AuthorizationServerSecurityConfigurer;
import org.springframework.security.oauth2.provider.error.OAuth2AccessDeniedHandler;
import org.springframework.security.oauth2.provider.token.TokenStore;
import org.springframework.security.oauth2.provider.token.store.JdbcTokenStore;

@Configuration
@EnableAuthorizationServer
@EnableGlobalMethodSecurity(prePostEnabled = true)
public class SerlocSecurityServerConfiguration extends AuthorizationServerConfigurerAdapter {

    @Inject
    private DataSource serlocDataSource;

    @Inject
    private AuthenticationManager authenticationManager;

    @Inject
    private UserDetailsService userDetailsService;


    @Inject
    private PasswordEncoder passwordEncoder;

    @Bean
    public TokenStore tokenStore() {
        // Tokens are written to and read from tables in the same DataSource, so they survive
        // restarts.
        return new JdbcTokenStore(serlocDataSource);
    }

    @Bean
    public OAuth2AccessDeniedHandler oAuth2AccessDeniedHandler() {
        return new OAuth2AccessDeniedHandler();
    }

    @Override
    public void configure(final AuthorizationServerSecurityConfigurer oAuthServerConfigurer) {
        // Anyone may fetch the token key, only authenticated callers may check a token, and client
        // secrets are compared using the injected PasswordEncoder.
        oAuthServerConfigurer.tokenKeyAccess("permitAll()").checkTokenAccess("isAuthenticated()")
                .passwordEncoder(passwordEncoder);
    }


    @Override
    public void configure(final ClientDetailsServiceConfigurer clientDetailsServiceConfigurer) throws Exception {
        // Client details come from tables in serlocDataSource, so each client must be registered
        // there before it can ask for tokens.
        clientDetailsServiceConfigurer
                .jdbc(serlocDataSource);
    }

    @Override
    public void configure(AuthorizationServerEndpointsConfigurer endpointsConfigurer) {
        // Calling tokenStore() here returns the shared bean through the configuration proxy; the
        // authentication manager is what lets the password grant authenticate users.
        endpointsConfigurer.tokenStore(tokenStore())
                .authenticationManager(authenticationManager)
                .userDetailsService(userDetailsService);
    }
}
