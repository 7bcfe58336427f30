/*
 * Starts the web application in an embedded Jetty server, fetches the Mock page through the page
 * service and checks the rendered body.
 */
package com.valvalio.bizflow.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Scanner;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Test;

public class MockPageTest {

	@Test
	public void tapestryServesMockPage() throws Exception {
		// Port 0 lets the system pick a free port, which is read back from the first connector
		// below.
		Server server = new Server(new InetSocketAddress("localhost", 0));
		server.setHandler(new WebAppContext("src/main/webapp", "/"));
		server.start();
		try {
			int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
			URL page = new URL("http://localhost:" + port + "/app?service=page&page=Mock");
			Scanner scanner = new Scanner(page.openStream(), "UTF-8");
			// The \A delimiter makes next() return the whole stream as one token.
			String body = scanner.useDelimiter("\\A").next();
			scanner.close();
			assertTrue(body, body.contains("Mock page"));
			assertFalse(body, body.contains("An exception has occurred"));
		} finally {
			server.stop();
		}
	}
}
