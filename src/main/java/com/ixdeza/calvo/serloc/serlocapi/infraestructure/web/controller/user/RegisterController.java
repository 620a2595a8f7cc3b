/*
 * Handles user registration over HTTP: a POST to /user binds the request body to a
 * CreateNewUserRequest and hands it unchanged to the user service.
 */
package com.ixdeza.calvo.serloc.serlocapi.infraestructure.web.controller.user;

import com.ixdeza.calvo.serloc.serlocapi.domain.user.request.CreateNewUserRequest;
import com.ixdeza.calvo.serloc.serlocapi.domain.user.service.UserService;

import javax.inject.Inject;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RegisterController {
	@Inject
	private UserService userService;
	
	@PostMapping(path = "/user")
	public void createNewUser(@RequestBody CreateNewUserRequest request) {
		userService.createNewUser(request);
	}
}
