/*
 * Contract for fetching every chat Message belonging to a user identified by email.
 */
package com.ixdeza.calvo.serloc.serlocapi.domain.chat.service;

import com.ixdeza.calvo.serloc.serlocapi.domain.chat.Message;

import java.util.List;

public interface ChatService {

    List<Message> obtainAllUserMessages(String email);

}
