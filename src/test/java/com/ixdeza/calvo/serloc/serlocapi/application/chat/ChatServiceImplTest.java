/*
 * Unit test checking that ChatServiceImpl hands the email to its repository exactly once, with a
 * Mockito mock standing in for the repository.
 */
package com.ixdeza.calvo.serloc.serlocapi.application.chat;

import com.ixdeza.calvo.serloc.serlocapi.application.chat.persistance.ChatRepository;
import com.ixdeza.calvo.serloc.serlocapi.application.chat.service.ChatServiceImpl;

import org.junit.Before;
import org.junit.Test;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.MockitoAnnotations;

public class ChatServiceImplTest {

    @InjectMocks
    private ChatServiceImpl chatService;

    @Mock
    private ChatRepository chatRepository;

    @Before
    public void init(){
        // Must run before each test so the mock exists and is injected into chatService's field;
        // without it both fields stay null.
        MockitoAnnotations.initMocks(this);
    }

    @Test
    public void obtainAllUserMessagesMustCallRepositoryLayer(){
        chatService.obtainAllUserMessages("user1234@mail.example");

        // Verifies the same email string reached the repository exactly once.
        Mockito.verify(chatRepository, Mockito.times(1)).obtainAllUserMessages("user1234@mail.example");
    }

}
