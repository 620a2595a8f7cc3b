/*
 * Implements the chat service by passing the email straight to the injected repository and
 * returning its message list unchanged, with no filtering or checks.
 */
package com.ixdeza.calvo.serloc.serlocapi.application.chat.service;

import com.ixdeza.calvo.serloc.serlocapi.application.chat.persistance.ChatRepository;
import com.ixdeza.calvo.serloc.serlocapi.domain.chat.Message;
import com.ixdeza.calvo.serloc.serlocapi.domain.chat.service.ChatService;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@Named
public class ChatServiceImpl implements ChatService {

    @Inject
    private ChatRepository chatRepository;

    @Override
    public List<Message> obtainAllUserMessages(String email) {
        return chatRepository.obtainAllUserMessages(email);
    }
}
