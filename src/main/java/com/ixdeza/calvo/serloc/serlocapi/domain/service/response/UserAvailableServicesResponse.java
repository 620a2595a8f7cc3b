/*
 * Adds no fields or behaviour, so it serialises exactly like its parent, as one services list.
 */
package com.ixdeza.calvo.serloc.serlocapi.domain.service.response;

import com.ixdeza.calvo.serloc.serlocapi.domain.service.Service;

import java.util.List;

/**
 * The services offered by one user.
 */
public class UserAvailableServicesResponse extends AvailableServicesResponse {

    public UserAvailableServicesResponse(final List<Service> services) {
        super(services);
    }
}
