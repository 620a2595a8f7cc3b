/*
 * Contract for service listings: querying services by area and type filter, listing the services
 * tied to a user's email, and creating a service from a request, which returns the resulting
 * entity.
 */
package com.ixdeza.calvo.serloc.serlocapi.domain.service.service;

import com.ixdeza.calvo.serloc.serlocapi.domain.service.Service;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.request.CreateNewServiceRequest;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.request.GetServicesRequest;

import java.util.List;

public interface SerlocService {

    List<Service> getAvailableServices(GetServicesRequest request);

    List<Service> getServicesForUserByEmail(String email);

    Service createNewService(CreateNewServiceRequest request);
}
