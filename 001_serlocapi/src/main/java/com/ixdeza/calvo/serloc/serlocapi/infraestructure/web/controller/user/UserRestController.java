package com.ixdeza.calvo.serloc.serlocapi.infraestructure.web.controller.user;

import com.ixdeza.calvo.serloc.serlocapi.domain.user.User;
import com.ixdeza.calvo.serloc.serlocapi.domain.user.service.UserService;

import java.security.Principal;

import javax.inject.Inject;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/secured/user")
public class UserRestController{
	@Inject
	private UserService userService;
	
	@RequestMapping("/{id}")
	public User getUserInformation(final Principal principal, @PathVariable("id") final Integer userId) {
		return userService.getUserInformation(userId);
	}
}
