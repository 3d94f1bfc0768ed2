package com.obrorio.stubs;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;

import net.sf.json.JSONObject;

import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the Sina IP lookup service that SinaIpSeeker calls: a loopback HTTP server that
 * answers "?format=json&ip=..." with the JSON record of that IP from the table the test gives it,
 * GBK-encoded as the seeker reads it, and "-2" (the service's answer for an unknown IP) otherwise.
 */
public class IpLookupServiceStub {

    private final HttpServer server;

    public IpLookupServiceStub(final Map<String, Map<String, String>> records) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/iplookup/iplookup.php", exchange -> {
            String ip = null;
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                if (pair.startsWith("ip=")) {
                    ip = pair.substring(3);
                }
            }
            Map<String, String> record = records.get(ip);
            String answer = record == null ? "-2" : JSONObject.fromObject(record).toString();
            byte[] body = answer.getBytes("GBK");
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=GBK");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    /** The service URL the IP is appended to, as SinaIpSeeker.URL is. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/iplookup/iplookup.php?format=json&ip=";
    }

    public void stop() {
        server.stop(0);
    }
}
