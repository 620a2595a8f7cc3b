/*
 * HTTP endpoints under /secured/service that sit behind a token and delegate to SerlocService: a
 * search for available services, and the creation of a service owned by the caller.
 */
package com.ixdeza.calvo.serloc.serlocapi.infraestructure.web.controller.service;

import com.ixdeza.calvo.serloc.serlocapi.domain.service.request.CreateNewServiceRequest;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.request.GetServicesRequest;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.response.AvailableServicesResponse;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.response.CreatedNewServiceResponse;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.service.SerlocService;

import java.security.Principal;

import javax.inject.Inject;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/secured/service")
public class ServiceRestController {

	@Inject
	private SerlocService serlocService;

	@RequestMapping(value = "", method = RequestMethod.GET)
	public AvailableServicesResponse getAvailableServices(GetServicesRequest request) {
		return new AvailableServicesResponse(serlocService.getAvailableServices(request));
	}

	@RequestMapping(value = "", method = RequestMethod.POST)
	public CreatedNewServiceResponse createNewService(@RequestBody CreateNewServiceRequest request, Principal authenticatedUser) {
		// Replaces any provider email in the body with the principal's name, the user's email, so
		// a new service is owned by the caller; only the new id is returned.
		request.setServiceProviderEmail(authenticatedUser.getName());
		return new CreatedNewServiceResponse(serlocService.createNewService(request).getId());
	}

}
