/*
 * Starts the Spring Boot application, with component scanning widened to the serloc packages so
 * beans outside this web package are also registered.
 */
package com.ixdeza.calvo.serloc.serlocapi.infraestructure.web;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.ComponentScan;

@SpringBootApplication
@ComponentScan("com.ixdeza.calvo.serloc.*")
public class SerlocApiApplication {

	public static void main(String[] args) {
		SpringApplication.run(SerlocApiApplication.class, args);
	}

}
