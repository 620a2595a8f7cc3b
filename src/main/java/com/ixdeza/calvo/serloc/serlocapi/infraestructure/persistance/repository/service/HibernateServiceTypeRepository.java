/*
 * Loads one ServiceType by its id with a JPA typed query. The query runs on the persistence handle
 * inherited from SerlocRepository, and the class is an injectable implementation of
 * ServiceTypeRepository.
 */
package com.ixdeza.calvo.serloc.serlocapi.infraestructure.persistance.repository.service;

import com.ixdeza.calvo.serloc.serlocapi.application.service.persistance.ServiceTypeRepository;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.ServiceType;
import com.ixdeza.calvo.serloc.serlocapi.infraestructure.persistance.repository.SerlocRepository;

import javax.inject.Named;
import javax.persistence.TypedQuery;

@Named
public class HibernateServiceTypeRepository extends SerlocRepository implements ServiceTypeRepository {

	@Override
	public ServiceType getServiceTypeById(Integer serviceTypeId) {
		TypedQuery<ServiceType> query = getSerlocPersistence()
				.createQuery(" FROM ServiceType serviceType  WHERE serviceType.id = :serviceTypeId", ServiceType.class)
				.setParameter("serviceTypeId", serviceTypeId);

		// getSingleResult throws NoResultException when no row matches, rather than returning
		// null; a null id matches nothing, because the equality never holds.
		return query.getSingleResult();
	}

}
