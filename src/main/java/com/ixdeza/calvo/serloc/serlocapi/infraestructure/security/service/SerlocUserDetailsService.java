/*
 * Gives Spring Security the account for a login name by looking that name up as an email in the
 * user repository, inside a read-only transaction.
 */
package com.ixdeza.calvo.serloc.serlocapi.infraestructure.security.service;

import com.ixdeza.calvo.serloc.serlocapi.application.user.persistance.UserRepository;

import javax.inject.Inject;

import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SerlocUserDetailsService implements UserDetailsService {
	@Inject
	private UserRepository userRepository;

	@Transactional(readOnly = true)
	@Override
	public UserDetails loadUserByUsername(final String username) throws UsernameNotFoundException {
		// An empty result throws UsernameNotFoundException carrying the requested name, which is
		// how a UserDetailsService reports an unknown user.
		return userRepository.findUserByEmail(username)
				.orElseThrow(() -> new UsernameNotFoundException(username));
	}

}
