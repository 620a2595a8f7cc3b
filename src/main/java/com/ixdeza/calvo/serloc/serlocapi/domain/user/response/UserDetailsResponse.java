/*
 * Snapshot of a user's profile fields, copied once in the constructor, so later changes to the
 * entity do not show here; the password and user type are left out.
 */
package com.ixdeza.calvo.serloc.serlocapi.domain.user.response;

import com.ixdeza.calvo.serloc.serlocapi.domain.user.User;

/**
 * The profile of the authenticated user, without its credentials.
 */
public class UserDetailsResponse {

    private final Integer id;
    private final String email;
    private final String name;
    private final String phone;
    private final String description;

    /**
     * Throws a NullPointerException if user is null, and the id is null for a user that has not
     * been persisted yet.
     */
    public UserDetailsResponse(final User user) {
        this.id = user.getId();
        this.email = user.getEmail();
        this.name = user.getName();
        this.phone = user.getPhone();
        this.description = user.getDescription();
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

    public String getPhone() {
        return phone;
    }

    public String getDescription() {
        return description;
    }
}
