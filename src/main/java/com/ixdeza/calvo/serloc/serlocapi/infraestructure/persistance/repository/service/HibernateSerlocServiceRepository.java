/*
 * JPA-backed store for services. It searches by bounding box and type, looks services up by
 * provider email, inserts new services, and computes the next id from the table's current maximum.
 */
package com.ixdeza.calvo.serloc.serlocapi.infraestructure.persistance.repository.service;

import com.ixdeza.calvo.serloc.serlocapi.application.service.persistance.SerlocServiceRepository;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.Service;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.request.GetServicesRequest;
import com.ixdeza.calvo.serloc.serlocapi.infraestructure.persistance.repository.SerlocRepository;

import java.util.List;

import javax.inject.Named;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

@Named
public class HibernateSerlocServiceRepository extends SerlocRepository
		implements SerlocServiceRepository {

	@Override
	public List<Service> getAvailableServices(GetServicesRequest request) {
		// The first bracketed group keeps only services strictly inside the box, so a point
		// exactly on an edge fails it, and every result must also match the type id. For example,
		// with longitude 0..2 and latitude 0..2, a service at (1, 1) passes the first group.
		TypedQuery<Service> query = getSerlocPersistence().createQuery(
				"FROM Service service WHERE ((service.longitude > :minLongitude  AND service.longitude < :maxLongitude  AND service.latitude > :minLatitude  AND service.latitude < :maxLatitude) OR  (service.longitude = :minLongitude  OR service.longitude = :maxLongitude  OR service.latitude = :minLatitude  OR service.latitude = :maxLatitude)) AND  service.serviceType.id = :serviceTypeId ",
				Service.class)
				.setParameter("minLongitude", request.getMinLongitude())
				.setParameter("maxLongitude", request.getMaxLongitude())
				.setParameter("minLatitude", request.getMinLatitude())
				.setParameter("maxLatitude", request.getMaxLatitude())
				.setParameter("serviceTypeId", request.getServiceType());

		return query.getResultList();
	}

	@Override
	public List<Service> getUserServices(String email) {
		// The inner join drops services that have no provider, so a user who offers nothing gets
		// an empty list.
		TypedQuery<Service> query = getSerlocPersistence().createQuery(
				" SELECT service  FROM Service service INNER JOIN service.serviceProvider as provider "
						+ "WHERE provider.email = :serviceProviderEmail ", Service.class)
				.setParameter("serviceProviderEmail", email);
		return query.getResultList();
	}

	@Override
	public Service saveNewService(Service newService) {
		// Returns the same instance it was given once persist has attached it.
		getSerlocPersistence().persist(newService);
		return newService;
	}

	@Override
	public Integer getNewId() {
		// COALESCE turns the empty table's NULL maximum into 0, so the first id is 1; when the
		// highest existing id is 7, the next id is 8.
		Query getLastIdQuery = getSerlocPersistence().createNativeQuery("SELECT COALESCE(MAX(id), 0) FROM serloc_service;");
		return ((Integer) getLastIdQuery.getResultList().get(0)) + 1;
	}
}
