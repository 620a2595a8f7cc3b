/*
 * Declares the persistence contract the chat service uses to load all messages of one user, looked
 * up by email.
 */
package com.ixdeza.calvo.serloc.serlocapi.application.chat.persistance;

import com.ixdeza.calvo.serloc.serlocapi.domain.chat.Message;

import java.util.List;

public interface ChatRepository {

    public List<Message> obtainAllUserMessages(String userEmail);

}
