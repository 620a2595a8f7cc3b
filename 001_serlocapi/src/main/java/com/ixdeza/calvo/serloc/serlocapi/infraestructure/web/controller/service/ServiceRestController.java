package com.ixdeza.calvo.serloc.serlocapi.infraestructure.web.controller.service;

import com.ixdeza.calvo.serloc.serlocapi.domain.chat.service.SerlocService;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.Service;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.request.GetServicesRequest;

import java.util.List;

import javax.inject.Inject;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/secured/user")
public class ServiceRestController {
	
	@Inject
	private SerlocService serlocServiceService;

	@RequestMapping("/services")
	public List<Service> getAvailableServices(@RequestBody final GetServicesRequest request) {
		return serlocServiceService.getAvailableServices(request);
	}
	
}
