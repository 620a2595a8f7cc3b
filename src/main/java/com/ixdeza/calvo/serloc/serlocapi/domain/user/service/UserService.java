package com.ixdeza.calvo.serloc.serlocapi.domain.user.service;

import com.ixdeza.calvo.serloc.serlocapi.domain.user.User;
import com.ixdeza.calvo.serloc.serlocapi.domain.user.request.CreateNewUserRequest;

import java.util.Optional;

public interface UserService {

    /**
     * Get the information for the user with id, userId.
     */
    User getUserInformation(Integer userId);

    void createNewUser(CreateNewUserRequest request);

    /**
     * Empty, rather than null, when no user has this email.
     */
    Optional<User> getUserByEmail(String email);
}
