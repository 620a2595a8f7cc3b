/*
 * Exposes three GET endpoints under /secured/user that pass requests to UserService or
 * SerlocService and return their results as response bodies. Two of them identify the caller by
 * the principal's name, treated as an email, while the id lookup takes its key from the URL path.
 */
package com.ixdeza.calvo.serloc.serlocapi.infraestructure.web.controller.user;

import com.ixdeza.calvo.serloc.serlocapi.domain.service.response.UserAvailableServicesResponse;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.service.SerlocService;
import com.ixdeza.calvo.serloc.serlocapi.domain.user.User;
import com.ixdeza.calvo.serloc.serlocapi.domain.user.response.UserDetailsResponse;
import com.ixdeza.calvo.serloc.serlocapi.domain.user.service.UserService;

import java.security.Principal;

import javax.inject.Inject;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/secured/user")
public class UserRestController {

	@Inject
	private UserService userService;

	@Inject
	private SerlocService serlocService;

	@RequestMapping(value = "/{id}", method = RequestMethod.GET)
	public User getUserInformation(Principal principal, @PathVariable("id") Integer userId) {
		return userService.getUserInformation(userId);
	}

	@RequestMapping(value = "/services", method = RequestMethod.GET)
	public UserAvailableServicesResponse getUserDefinedServices(Principal principal) {
		// The services found for the caller's email are wrapped in a
		// UserAvailableServicesResponse.
		return new UserAvailableServicesResponse(serlocService.getServicesForUserByEmail(principal.getName()));
	}

	@RequestMapping(value = "/userDetails", method = RequestMethod.GET)
	public UserDetailsResponse getUserDetails(final Principal principal) {
		// get() assumes a user exists for the principal's email; an empty result throws instead of
		// yielding a response.
		final User user = userService.getUserByEmail(principal.getName()).get();
		return new UserDetailsResponse(user);
	}

}
