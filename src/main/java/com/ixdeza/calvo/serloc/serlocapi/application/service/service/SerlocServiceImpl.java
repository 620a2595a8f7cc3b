/*
 * Application service for service listings: the two query methods delegate straight to the
 * repository, while createNewService assembles and stores a new Service. Creation looks up the
 * provider by email, then the service type by id, then fetches a fresh id from the repository,
 * builds the entity and saves it, all inside one Spring transaction.
 */
package com.ixdeza.calvo.serloc.serlocapi.application.service.service;

import com.ixdeza.calvo.serloc.serlocapi.application.service.persistance.SerlocServiceRepository;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.Service;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.ServiceType;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.request.CreateNewServiceRequest;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.request.GetServicesRequest;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.service.SerlocService;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.service.ServiceTypeService;
import com.ixdeza.calvo.serloc.serlocapi.domain.user.User;
import com.ixdeza.calvo.serloc.serlocapi.domain.user.service.UserService;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.springframework.transaction.annotation.Transactional;

@Named
public class SerlocServiceImpl implements SerlocService {

    @Inject
    private SerlocServiceRepository serlocServiceRepository;

    @Inject
    private UserService userService;

    @Inject
    private ServiceTypeService serviceTypeService;

    @Override
    public List<Service> getAvailableServices(GetServicesRequest request) {
        return serlocServiceRepository.getAvailableServices(request);
    }

    @Override
    public List<Service> getServicesForUserByEmail(String userEmail) {
        return serlocServiceRepository.getUserServices(userEmail);
    }

    @Override
    @Transactional
    public Service createNewService(CreateNewServiceRequest request) {
        // A missing provider aborts creation with a bare RuntimeException before any other
        // collaborator is called; being unchecked, it also marks the transaction for rollback by
        // Spring's default rule.
        User serviceProvider = userService.getUserByEmail(request.getServiceProviderEmail()).orElseThrow(RuntimeException::new);

        // The type is used as returned, with no check for a missing one here.
        ServiceType serviceType = serviceTypeService.getServiceTypeById(request.getServiceTypeId());

        // The id comes from the repository rather than from the save, so getNewId must run before
        // saveNewService and setId must follow the constructor.
        Integer newServiceId = serlocServiceRepository.getNewId();

        Service newService = new Service(serviceProvider, serviceType, request.getName(), request.getDescription(),
                request.getPrice(), request.getLongitude(), request.getLatitude());
        newService.setId(newServiceId);

        // Returns whatever the repository's save yields, which callers receive as the created
        // service.
        return serlocServiceRepository.saveNewService(newService);
    }
}
