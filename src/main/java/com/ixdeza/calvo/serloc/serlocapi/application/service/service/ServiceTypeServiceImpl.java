/*
 * Implements the service-type lookup by forwarding the id to the injected repository and returning
 * its result unchanged; SerlocServiceImpl uses it while creating services.
 */
package com.ixdeza.calvo.serloc.serlocapi.application.service.service;

import com.ixdeza.calvo.serloc.serlocapi.application.service.persistance.ServiceTypeRepository;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.ServiceType;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.service.ServiceTypeService;

import javax.inject.Inject;
import javax.inject.Named;

@Named
public class ServiceTypeServiceImpl implements ServiceTypeService {

    @Inject
    private ServiceTypeRepository serviceTypeRepository;

    @Override
    public ServiceType getServiceTypeById(Integer serviceTypeId) {
        return serviceTypeRepository.getServiceTypeById(serviceTypeId);
    }
}
