package com.ixdeza.calvo.serloc.serlocapi.application.service.service;

import com.ixdeza.calvo.serloc.serlocapi.application.service.persistance.SerlocServiceRepository;
import com.ixdeza.calvo.serloc.serlocapi.domain.chat.service.SerlocService;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.Service;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.request.GetServicesRequest;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@Named
public class SerlocServiceImpl implements SerlocService {

    @Inject
    private SerlocServiceRepository serlocServiceRepository;

    @Override
    public List<Service> getAvailableServices(GetServicesRequest getServicesRequest) {
        return serlocServiceRepository.getAvailableServices(getServicesRequest);
    }
}
