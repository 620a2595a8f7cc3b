/*
 * Handles user lookups and registration on top of UserRepository. Lookups pass the repository's
 * result straight back. Creating a user first hashes the raw password with the injected
 * PasswordEncoder. It then builds a User with the NORMAL_USER type, copies the optional
 * description and persists the user, all inside one transaction.
 */
package com.ixdeza.calvo.serloc.serlocapi.application.user.service;

import com.ixdeza.calvo.serloc.serlocapi.application.user.persistance.UserRepository;
import com.ixdeza.calvo.serloc.serlocapi.domain.user.User;
import com.ixdeza.calvo.serloc.serlocapi.domain.user.UserTypes;
import com.ixdeza.calvo.serloc.serlocapi.domain.user.request.CreateNewUserRequest;
import com.ixdeza.calvo.serloc.serlocapi.domain.user.service.UserService;

import java.util.Optional;

import javax.inject.Inject;
import javax.inject.Named;

import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.transaction.annotation.Transactional;

@Named
public class UserServiceImpl implements UserService {

    @Inject
    private UserRepository userRepository;

    @Inject
    private PasswordEncoder passwordEncoder;

    @Override
    public User getUserInformation(Integer userId) {
        return userRepository.findUserById(userId);
    }

    @Transactional
    @Override
    public void createNewUser(CreateNewUserRequest request) {
        // Only this encoded form reaches the User, so the raw password from the request is never
        // handed to the repository.
        String encodedPassword = passwordEncoder.encode(request.getPassword());

        User newUser = new User(request.getEmail(), request.getName(),
                encodedPassword, UserTypes.NORMAL_USER, request.getPhone());

        // A null description is skipped, so setDescription is only ever called with a non-null
        // value.
        Optional.ofNullable(request.getDescription()).ifPresent(newUser::setDescription);
        userRepository.persistNewUser(newUser);
    }

    @Override
    public Optional<User> getUserByEmail(String email) {
        return userRepository.findUserByEmail(email);
    }
}
