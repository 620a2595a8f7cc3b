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
    public void createNewUser(final CreateNewUserRequest newUserRequest) {
        final String encodedPassword = passwordEncoder.encode(newUserRequest.getPassword());
        final User newUser = new User(
                newUserRequest.getEmail(),
                newUserRequest.getName(),
                encodedPassword,
                UserTypes.NORMAL_USER,
                newUserRequest.getPhone());
        Optional.ofNullable(newUserRequest.getDescription()).ifPresent(newUser::setDescription);
        userRepository.persistNewUser(newUser);
    }

}
