/*
 * Defines how users are stored and found: lookup by id, an optional lookup by email, and saving a
 * new user.
 */
package com.ixdeza.calvo.serloc.serlocapi.application.user.persistance;

import com.ixdeza.calvo.serloc.serlocapi.domain.user.User;

import java.util.Optional;

public interface UserRepository {

    public User findUserById(Integer userId);

    public Optional<User> findUserByEmail(String email);

    public void persistNewUser(User newUser);

}
