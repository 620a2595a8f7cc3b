/*
 * Unit tests for SerlocServiceImpl with Mockito mocks injected for its repository, user service
 * and service-type service. Each creation test stubs all lookups, runs createNewService once with
 * a fixed request and verifies a single collaborator call, so a failure points at one step. The
 * query tests need no stubbing and only check that the request or email is forwarded to the
 * repository.
 */
package com.ixdeza.calvo.serloc.serlocapi.application.service;

import com.ixdeza.calvo.serloc.serlocapi.application.service.persistance.SerlocServiceRepository;
import com.ixdeza.calvo.serloc.serlocapi.application.service.service.SerlocServiceImpl;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.Service;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.ServiceType;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.request.CreateNewServiceRequest;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.request.GetServicesRequest;
import com.ixdeza.calvo.serloc.serlocapi.domain.service.service.ServiceTypeService;
import com.ixdeza.calvo.serloc.serlocapi.domain.user.User;
import com.ixdeza.calvo.serloc.serlocapi.domain.user.UserType;
import com.ixdeza.calvo.serloc.serlocapi.domain.user.service.UserService;

import java.util.Optional;

import org.junit.Before;
import org.junit.Test;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.MockitoAnnotations;

public class SerlocServiceImplTest {

    @InjectMocks
    private SerlocServiceImpl serlocService;

    @Mock
    private SerlocServiceRepository serlocServiceRepository;

    @Mock
    private UserService userService;

    @Mock
    private ServiceTypeService serviceTypeService;

    @Before
    public void init(){
        // Creates the mocks and injects them into serlocService's fields before each test, so
        // every times(1) check counts calls from that test alone.
        MockitoAnnotations.initMocks(this);
    }

    @Test
    public void createNewServiceMustGetUserInformation(){
        // Without the stubs the user lookup would yield no user and createNewService would throw
        // before reaching the later calls being verified.
        mockAllCalls();
        CreateNewServiceRequest request = getDefaultRequest();
        serlocService.createNewService(request);

        Mockito.verify(userService, Mockito.times(1)).getUserByEmail(request.getServiceProviderEmail());
    }

    @Test
    public void createNewServiceMustGetServiceTypeForTheNewService(){
        mockAllCalls();
        CreateNewServiceRequest request = getDefaultRequest();
        serlocService.createNewService(request);

        Mockito.verify(serviceTypeService, Mockito.times(1)).getServiceTypeById(request.getServiceTypeId());
    }

    @Test
    public void createNewServiceMustGetANewServiceId(){
        mockAllCalls();
        CreateNewServiceRequest request = getDefaultRequest();
        serlocService.createNewService(request);

        Mockito.verify(serlocServiceRepository, Mockito.times(1)).getNewId();
    }

    @Test
    public void createNewServiceMustPersistTheGeneratedService(){
        mockAllCalls();
        CreateNewServiceRequest request = getDefaultRequest();
        serlocService.createNewService(request);

        // Mockito.any() accepts whatever Service was built, so this checks only that a save
        // happens, not what the entity holds.
        Mockito.verify(serlocServiceRepository, Mockito.times(1)).saveNewService(Mockito.any());
    }

    @Test
    public void getAvailableServicesMustCallRepository(){
        // No stubs: the mock returns its default and the test only checks that the same request
        // object is delegated.
        GetServicesRequest request = new GetServicesRequest();
        serlocService.getAvailableServices(request);

        Mockito.verify(serlocServiceRepository, Mockito.times(1)).getAvailableServices(request);
    }

    @Test
    public void getServicesForUserByEmailMustCallRepository(){
        String userEmail = "testUser@testuser.example";
        serlocService.getServicesForUserByEmail(userEmail);

        Mockito.verify(serlocServiceRepository, Mockito.times(1)).getUserServices(userEmail);
    }

    /**
     * Fixed request; the tests verify against its own getters, so changing these values keeps the
     * checks consistent.
     */
    private CreateNewServiceRequest getDefaultRequest(){
        CreateNewServiceRequest request = new CreateNewServiceRequest();
        request.setDescription("description");
        request.setLatitude(22.1f);
        request.setLongitude(22.1f);
        request.setName("new service name");
        request.setPrice(12);
        request.setServiceProviderEmail("testuser@test.example");
        request.setServiceTypeId(1);
        return request;
    }

    /**
     * The anyString and anyInt matchers accept any email and type id, so the request's values need
     * not match the stubbed objects; getNewId returns 1 for the new service.
     */
    private void mockAllCalls(){
        UserType mockedUserType = new UserType(1, "new User type");
        User returnedUser = new User("mockedUserEmail", "mockedUserName",  "i48r3rf3r4f34f", mockedUserType, "600000000");

        // Optional.of gives orElseThrow in createNewService a user to return, so creation proceeds
        // past the first step.
        Mockito.when(userService.getUserByEmail(Mockito.anyString())).thenReturn(Optional.of(returnedUser));

        ServiceType returnedServiceType = new ServiceType(1, "retured service type", "returned service description");
        Mockito.when(serviceTypeService.getServiceTypeById(Mockito.anyInt())).thenReturn(returnedServiceType);

        Mockito.when(serlocServiceRepository.getNewId()).thenReturn(1);
    }

}
