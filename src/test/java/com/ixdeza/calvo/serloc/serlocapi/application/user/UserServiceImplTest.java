/*
 * Unit tests for UserServiceImpl that run it against Mockito mocks of UserRepository and
 * PasswordEncoder instead of real beans. Each test calls one service method, then verifies that
 * the expected collaborator call happened exactly once.
 */
package com.ixdeza.calvo.serloc.serlocapi.application.user;

import com.ixdeza.calvo.serloc.serlocapi.application.user.persistance.UserRepository;
import com.ixdeza.calvo.serloc.serlocapi.application.user.service.UserServiceImpl;
import com.ixdeza.calvo.serloc.serlocapi.domain.user.request.CreateNewUserRequest;

import org.junit.Before;
import org.junit.Test;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.MockitoAnnotations;
import org.springframework.security.crypto.password.PasswordEncoder;

import static org.mockito.Mockito.any;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

public class UserServiceImplTest {

    @InjectMocks
    private UserServiceImpl userService;

    @Mock
    private UserRepository userRepository;
    @Mock
    private PasswordEncoder passwordEncoder;

    @Before
    public void init() {
        // This must run before each test so the mocks are created and injected into the service's
        // private fields, and without it the service would hold null dependencies.
        MockitoAnnotations.initMocks(this);
    }

    @Test
    public void createNewUserMustEncodeTheReceivedPassword() {
        // Stubbing encode means the User is built with a fixed hash instead of the null that an
        // unstubbed mock returns.
        mockAllDependenciesForCreateNewUser();
        CreateNewUserRequest basicRequest = getBaseCreateRequest();

        userService.createNewUser(basicRequest);

        // The check uses the exact raw password "test1234", so it passes only if the service
        // encoded the request's own password.
        verify(passwordEncoder, times(1)).encode(basicRequest.getPassword());
    }

    @Test
    public void createNewUserMustCallRepositoryToPersistNewUserDefinition() {
        mockAllDependenciesForCreateNewUser();
        CreateNewUserRequest request = getBaseCreateRequest();

        userService.createNewUser(request);

        // any() matches whatever User was built, so this checks that persistence was requested,
        // not the values inside it.
        verify(userRepository, times(1)).persistNewUser(any());
    }

    @Test
    public void getUserInformationMustCallRepositoryLayer() {
        // With no stubbing, the mock returns null, and the test only checks that the same id 1 was
        // forwarded.
        userService.getUserInformation(1);
        verify(userRepository, times(1)).findUserById(1);
    }

    @Test
    public void getUserByEmailMustCallRepositoryLayer() {
        userService.getUserByEmail("test1234@mail.example");
        verify(userRepository, times(1)).findUserByEmail("test1234@mail.example");
    }

    private void mockAllDependenciesForCreateNewUser() {
        when(passwordEncoder.encode(any())).thenReturn("anyEncoderPassword");
    }

    /**
     * Every field is filled, including the description, so createNewUser also goes through its
     * setDescription branch.
     */
    private CreateNewUserRequest getBaseCreateRequest() {
        CreateNewUserRequest request = new CreateNewUserRequest();

        request.setDescription("New user description");
        request.setEmail("newUserEmail@mail.example");
        request.setName("Username usersurname");
        request.setPassword("test1234");
        request.setPhone("600000000");

        return request;
    }
}
