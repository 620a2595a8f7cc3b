package com.ixdeza.calvo.serloc.serlocapi.infraestructure.web.controller.chat;

public class ChatRestController {

}
