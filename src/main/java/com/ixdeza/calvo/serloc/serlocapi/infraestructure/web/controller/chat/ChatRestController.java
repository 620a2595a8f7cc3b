/*
 * Serves GET /secured/chat and returns the chat messages of the calling user. The authenticated
 * principal's name goes straight to ChatService, which does the lookup.
 */
package com.ixdeza.calvo.serloc.serlocapi.infraestructure.web.controller.chat;

import com.ixdeza.calvo.serloc.serlocapi.domain.chat.Message;
import com.ixdeza.calvo.serloc.serlocapi.domain.chat.service.ChatService;
import com.ixdeza.calvo.serloc.serlocapi.domain.user.service.UserService;

import java.security.Principal;
import java.util.List;

import javax.inject.Inject;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/secured/chat")
public class ChatRestController {

	@Inject
	private ChatService chatService;

	@Inject
	private UserService userService;

	@RequestMapping(value = "", method = RequestMethod.GET)
	public List<Message> getMessagesForUser(final Principal principal) {
		// The principal name is the only key used to pick the user; if no principal is resolved,
		// the argument is null and getName throws.
		return chatService.obtainAllUserMessages(principal.getName());
	}
}
