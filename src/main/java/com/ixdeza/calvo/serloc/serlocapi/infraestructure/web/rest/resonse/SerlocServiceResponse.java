/*
 * Defines an empty response class with no fields or methods.
 */
package com.ixdeza.calvo.serloc.serlocapi.infraestructure.web.rest.resonse;

public class SerlocServiceResponse {
	
}
