/*
 * Unit test checking that ServiceTypeServiceImpl forwards the id to its mocked repository exactly
 * once.
 */
package com.ixdeza.calvo.serloc.serlocapi.application.service;

import com.ixdeza.calvo.serloc.serlocapi.application.service.persistance.ServiceTypeRepository;
import com.ixdeza.calvo.serloc.serlocapi.application.service.service.ServiceTypeServiceImpl;

import org.junit.Before;
import org.junit.Test;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.MockitoAnnotations;

public class ServiceTypeServiceImplTest {

    @InjectMocks
    private ServiceTypeServiceImpl serviceTypeService;

    @Mock
    private ServiceTypeRepository serviceTypeRepository;

    @Before
    public void init(){
        // Creates the mock and injects it into serviceTypeService's field before each test.
        MockitoAnnotations.initMocks(this);
    }

    @Test
    public void getServiceTypeByIdMustCallRepository(){
        Integer serviceTypeId = 1;
        serviceTypeService.getServiceTypeById(serviceTypeId);

        // Verification matches arguments by equals, so the id 1 passed in must reach the
        // repository unchanged.
        Mockito.verify(serviceTypeRepository, Mockito.times(1)).getServiceTypeById(serviceTypeId);
    }

}
