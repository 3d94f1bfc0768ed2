package com.obrorio.stubs;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the SMS and WangWang message gateways that SmsNotifier and WangWangNotifier call:
 * a loopback HTTP server that accepts their GET requests, decodes the GBK parameters (receiver
 * and message for SMS, user and msg for WangWang) and keeps each message per receiver.
 */
public class NotifierGatewayStub {

    private final HttpServer                server;
    private final Map<String, List<String>> messages = new HashMap<String, List<String>>();

    public NotifierGatewayStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Map<String, String> parameters = new HashMap<String, String>();
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                int equals = pair.indexOf('=');
                parameters.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), "GBK"));
            }
            String receiver = parameters.containsKey("receiver") ? parameters.get("receiver") : parameters.get("user");
            String message = parameters.containsKey("message") ? parameters.get("message") : parameters.get("msg");
            synchronized (messages) {
                messages.computeIfAbsent(receiver, key -> new ArrayList<String>()).add(message);
            }
            byte[] body = "OK".getBytes("GBK");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    /** The gateway URL, as the notifiers' URL settings take it. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/gateway";
    }

    /** The messages received for the receiver, in order. */
    public List<String> getMessages(String receiver) {
        synchronized (messages) {
            return new ArrayList<String>(messages.getOrDefault(receiver, new ArrayList<String>()));
        }
    }

    public void stop() {
        server.stop(0);
    }
}
