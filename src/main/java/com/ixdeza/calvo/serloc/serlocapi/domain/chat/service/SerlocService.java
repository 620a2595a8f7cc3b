/*
 * Declares one query that turns a GetServicesRequest into the list of matching Service objects.
 */
package com.ixdeza.calvo.serloc.serlocapi.domain.chat.service;

import com.ixdeza.calvo.serloc.serlocapi.domain.service.Service;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.request.GetServicesRequest;

import java.util.List;

public interface SerlocService {

    List<Service> getAvailableServices(GetServicesRequest getServicesRequest);


}
