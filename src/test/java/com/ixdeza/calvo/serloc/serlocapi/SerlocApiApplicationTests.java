/*
 * Smoke test that boots the full Spring Boot context of SerlocApiApplication; the empty test
 * passes as long as the context starts.
 */
package com.ixdeza.calvo.serloc.serlocapi;

import com.ixdeza.calvo.serloc.serlocapi.infraestructure.web.SerlocApiApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest(classes = SerlocApiApplication.class)
public class SerlocApiApplicationTests {

	@Test
	public void contextLoads() {
	}

}
