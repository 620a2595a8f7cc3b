/*
 * Chat repository that reads messages by the email of either party with a JPQL query.
 */
package com.ixdeza.calvo.serloc.serlocapi.infraestructure.persistance.repository.chat;

import com.ixdeza.calvo.serloc.serlocapi.application.chat.persistance.ChatRepository;
import com.ixdeza.calvo.serloc.serlocapi.domain.chat.Message;
import com.ixdeza.calvo.serloc.serlocapi.infraestructure.persistance.repository.SerlocRepository;

import java.util.List;

import javax.inject.Named;

@Named
public class HibernateChatRepository extends SerlocRepository implements ChatRepository {

    @Override
    public List<Message> obtainAllUserMessages(String email) {
        // One email parameter is matched against both sides, so a user's sent and received
        // messages come back together, each one once, in no set order. An unknown email gives an
        // empty list.
        return getSerlocPersistence()
                .createQuery(" FROM Message message WHERE message.sender.email = :email OR message.receiver.email = :email", Message.class)
                .setParameter("email", email)
                .getResultList();
    }
}
