package com.ixdeza.calvo.serloc.serlocapi.infraestructure.persistance.repository.chat;

import com.ixdeza.calvo.serloc.serlocapi.application.chat.persistance.ChatRepository;
import com.ixdeza.calvo.serloc.serlocapi.domain.chat.Message;
import com.ixdeza.calvo.serloc.serlocapi.infraestructure.persistance.repository.SerlocServiceRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@Named
public class HiberanteChatRepository extends SerlocServiceRepository implements ChatRepository {

    @Override
    public List<Message> obtainAllUserMessages(String email) {
        getSerlocPersistence()
                .createQuery("", Message.class);
        return new ArrayList<>();
    }
}
