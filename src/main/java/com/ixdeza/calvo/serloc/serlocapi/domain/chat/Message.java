/*
 * JPA entity for one row of the message table, linking a sending and a receiving user through the
 * sender and receiver columns. JPA fills the fields when it loads a row, since the class has no
 * setters and only a private constructor.
 */
package com.ixdeza.calvo.serloc.serlocapi.domain.chat;

import com.ixdeza.calvo.serloc.serlocapi.domain.user.User;

import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A chat message sent by one user to another.
 */
@Entity(name = "Message")
@Table(name = "message")
public class Message {

    @Id
    private Integer id;

    @ManyToOne
    @JoinColumn(name = "sender")
    private User sender;

    @ManyToOne
    @JoinColumn(name = "receiver")
    private User receiver;

    @Basic
    private String text;

    /**
     * Stored as the constant's name, so renaming a MessageStatus constant makes rows that hold the
     * old name unreadable.
     */
    @Enumerated(EnumType.STRING)
    private MessageStatus status;

    private Message() {
    }

    public Integer getId() {
        return id;
    }

    public User getSender() {
        return sender;
    }

    public User getReceiver() {
        return receiver;
    }

    public String getText() {
        return text;
    }

    public MessageStatus getStatus() {
        return status;
    }
}
