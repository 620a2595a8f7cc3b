package com.ixdeza.calvo.serloc.serlocapi.infraestructure.persistance.repository.service;

import com.ixdeza.calvo.serloc.serlocapi.domain.service.Service;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.request.GetServicesRequest;
import com.ixdeza.calvo.serloc.serlocapi.infraestructure.persistance.repository.SerlocServiceRepository;

import java.util.List;

import javax.inject.Named;
import javax.persistence.TypedQuery;

@Named
public class HibernateSerlocServiceServiceRepository extends SerlocServiceRepository implements com.ixdeza.calvo.serloc.serlocapi.application.service.persistance.SerlocServiceRepository {

    @Override
    public List<Service> getAvailableServices(GetServicesRequest getServicesRequest) {
        final TypedQuery<Service> query = getSerlocPersistence().createQuery(
                "FROM Service service WHERE " +
                        "service.longitude > :minLongitude " +
                        " AND service.longitude < :maxLongitude " +
                        " AND service.latitude > :minLatitude " +
                        " AND service.latitude < :maxLatitude"+
                        " AND service.serviceType.id = :serviceTypeId ", Service.class)
                .setParameter("minLongitude", getServicesRequest.getMinLongitude())
                .setParameter("maxLongitude", getServicesRequest.getMaxLongitude())
                .setParameter("minLatitude", getServicesRequest.getMinLatitude())
                .setParameter("maxLatitude", getServicesRequest.getMaxlatitude())
                .setParameter("serviceTypeId", getServicesRequest.getServiceType());
        return query.getResultList();
    }
}
