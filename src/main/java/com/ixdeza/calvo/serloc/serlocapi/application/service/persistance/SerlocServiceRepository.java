/*
 * Persistence contract for services: querying available ones by request, listing a user's services
 * by email, saving a new one, and handing out the next id.
 */
package com.ixdeza.calvo.serloc.serlocapi.application.service.persistance;

import com.ixdeza.calvo.serloc.serlocapi.domain.service.Service;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.request.GetServicesRequest;

import java.util.List;

public interface SerlocServiceRepository {

    List<Service> getAvailableServices(GetServicesRequest request);
    List<Service> getUserServices(String userEmail);
    Service saveNewService(Service service);
    /**
     * SerlocServiceImpl calls this before saveNewService so it can set the id on the entity
     * itself.
     */
    Integer getNewId();

}
