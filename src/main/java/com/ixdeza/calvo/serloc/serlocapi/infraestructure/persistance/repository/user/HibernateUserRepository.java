/*
 * User store over JPA: lookup by primary key, lookup by email, and insertion of new users.
 */
package com.ixdeza.calvo.serloc.serlocapi.infraestructure.persistance.repository.user;

import com.ixdeza.calvo.serloc.serlocapi.application.user.persistance.UserRepository;
import com.ixdeza.calvo.serloc.serlocapi.domain.user.User;
import com.ixdeza.calvo.serloc.serlocapi.infraestructure.persistance.repository.SerlocRepository;

import java.util.Optional;

import javax.inject.Named;

@Named
public class HibernateUserRepository extends SerlocRepository implements UserRepository {

	@Override
	public User findUserById(Integer userId) {
		// Returns null, not an exception, when no user has this id.
		return getSerlocPersistence().find(User.class, userId);
	}

	@Override
	public Optional<User> findUserByEmail(String email) {
		// Takes the first result, so an unknown email gives an empty Optional, and duplicate
		// emails yield whichever row comes back first.
		return getSerlocPersistence()
				.createQuery(" FROM User user WHERE user.email = :email", User.class)
				.setParameter("email", email)
				.getResultList().stream().findFirst();
	}

	@Override
	public void persistNewUser(User newUser) {
		getSerlocPersistence().persist(newUser);
	}
}
