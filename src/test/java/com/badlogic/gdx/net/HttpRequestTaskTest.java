/*
 * Runs HttpRequestTask synchronously on the test thread against a local port and checks what the
 * listener receives. It also checks that NetJavaImpl's connection and listener tables end up
 * empty. run registers the request before the task runs, so the two zero-size checks show that the
 * task removes its entry on both success and failure.
 */
package com.badlogic.gdx.net;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Net;
import com.sun.net.httpserver.HttpServer;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import org.junit.Test;

public class HttpRequestTaskTest {
    NetJavaImpl net = new NetJavaImpl();
    Net.HttpRequest request = new Net.HttpRequest("POST");
    String result;
    /**
     * The listener writes the status code and body, or the word failed, into result for the tests
     * to compare. cancelled is not expected here.
     */
    Net.HttpResponseListener listener = new Net.HttpResponseListener() {
        public void handleHttpResponse(Net.HttpResponse response) {
            result = response.getStatus().getStatusCode() + " " + response.getResultAsString();
        }

        public void failed(Throwable t) {
            result = "failed";
        }

        public void cancelled() {
        }
    };

    void run(int port) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + "/").openConnection();
        // setDoOutput allows the task to write the request's ping body to the connection.
        connection.setDoOutput(true);
        request.setContent("ping");
        net.putIntoConnectionsAndListeners(request, listener, connection);
        new HttpRequestTask(net, true, request, connection, listener).run();
        assertEquals(0, net.connections.size);
        assertEquals(0, net.listeners.size);
    }

    @Test
    public void listenerGetsTheResponseToTheSentBody() throws Exception {
        // Port 0 lets the system pick a free port. The handler answers 201 with the received body
        // prefixed by "got ".
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = ("got " + new String(exchange.getRequestBody().readAllBytes())).getBytes();
            exchange.sendResponseHeaders(201, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            run(server.getAddress().getPort());
        } finally {
            // stop(0) in finally shuts the server down even when an assertion inside run fails.
            server.stop(0);
        }

        assertEquals("201 got ping", result);
    }

    @Test
    public void refusedConnectionCallsFailed() throws Exception {
        // Binding and then closing a socket gives a port that is no longer listening, so the
        // connection is refused and failed is called.
        ServerSocket socket = new ServerSocket(0);
        socket.close();

        run(socket.getLocalPort());

        assertEquals("failed", result);
    }
}
