/*
 * Wraps a list of services so that the JSON body carries it under a services key; the constructor
 * keeps the list reference it is given.
 */
package com.ixdeza.calvo.serloc.serlocapi.domain.service.response;

import com.ixdeza.calvo.serloc.serlocapi.domain.service.Service;

import java.util.List;

public class AvailableServicesResponse {

    private final List<Service> services;

    public AvailableServicesResponse(final List<Service> services) {
        this.services = services;
    }

    public List<Service> getServices() {
        return services;
    }
}
