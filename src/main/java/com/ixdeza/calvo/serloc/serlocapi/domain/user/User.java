/*
 * JPA entity for the serloc_user table that also serves Spring Security as its UserDetails, so
 * login and API responses use the same object. The email is the login name, there are no roles,
 * every account status check passes, and the password getter is hidden from JSON.
 */
package com.ixdeza.calvo.serloc.serlocapi.domain.user;

import java.util.Collection;
import java.util.Collections;

import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import com.fasterxml.jackson.annotation.JsonIgnore;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * A registered user, identified by its email.
 */
@Entity(name = "User")
@Table(name = "serloc_user")
public class User implements UserDetails {

    /**
     * The database assigns it on insert, so it stays null on a new instance until the row is
     * written.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    @Basic
    private String email;

    @Basic
    private String name;

    @Basic
    private String password;

    @ManyToOne
    @JoinColumn(name = "user_type")
    private UserType userType;

    @Basic
    private String phone;

    @Basic
    private String description;

    protected User() {
    }

    /**
     * The password is stored exactly as passed, so callers must pass it already encoded, because
     * the authentication provider checks the raw login password against it through the password
     * encoder.
     */
    public User(final String email, final String name, final String password,
                final UserType userType, final String phone) {
        this.email = email;
        this.name = name;
        this.password = password;
        this.userType = userType;
        this.phone = phone;
    }

    public Integer getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    @JsonIgnore
    @Override
    public String getPassword() {
        return password;
    }

    public UserType getUserType() {
        return userType;
    }

    public String getPhone() {
        return phone;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returning the email makes it the principal name, which the service controller records as the
     * provider and the token check reports as user_name.
     */
    @Override
    public String getUsername() {
        return email;
    }

    /**
     * Empty, because the access rules only require a valid token and check no roles.
     */
    @Override
    public Collection<? extends GrantedAuthority> getAuthorities() {
        return Collections.emptyList();
    }

    @Override
    public boolean isAccountNonExpired() {
        return true;
    }

    @Override
    public boolean isAccountNonLocked() {
        return true;
    }

    @Override
    public boolean isCredentialsNonExpired() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
