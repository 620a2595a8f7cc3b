/*
 * Lists four message states, and their declaration order fixes ordinals 0 to 3.
 */
package com.ixdeza.calvo.serloc.serlocapi.domain.chat;

public enum MessageStatus {

    CREATED,
    SENDED,
    DELIVERED,
    READED

}
