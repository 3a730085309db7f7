package net.soldenia.debug;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * Small HTTP server of the diagnostic tool, so the journal can be read from a browser: on the box
 * itself (getBoxUrl) and from another machine of the local network (getNetworkUrl).
 * "/" answers the diagnostic journal, "/environment" the environment report, both as plain text.
 */
public final class DiagnosticHttpServer implements Runnable {
    /** Port asked first; when it is taken, the system picks a free one. */
    static final int PORT = 8765;
    private static DiagnosticHttpServer running;

    private final Context context;
    private final ServerSocket serverSocket;

    private DiagnosticHttpServer(Context context, ServerSocket serverSocket) {
        this.context = context;
        this.serverSocket = serverSocket;
    }

    /** Starts the server once per process; failures are written to the journal. */
    public static synchronized void start(Context context) {
        if (running != null) return;
        try {
            ServerSocket socket;
            try {
                socket = new ServerSocket(PORT);
            } catch (IOException busy) {
                socket = new ServerSocket(0);
            }
            running = new DiagnosticHttpServer(context.getApplicationContext(), socket);
            Thread thread = new Thread(running, "FreeTvDiag-Http");
            thread.setDaemon(true);
            thread.start();
        } catch (Throwable t) {
            DiagnosticRuntime.append("HTTP start error=" + t);
        }
    }

    public static synchronized String getBoxUrl() {
        if (running == null) return "indisponible";
        return "http://localhost:" + running.serverSocket.getLocalPort() + "/";
    }

    /** URL on the first IPv4 address of an interface that is up and not loopback. */
    public static synchronized String getNetworkUrl() {
        if (running == null) return "indisponible";
        try {
            for (NetworkInterface networkInterface
                    : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) continue;
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return "http://" + address.getHostAddress() + ":"
                                + running.serverSocket.getLocalPort() + "/";
                    }
                }
            }
        } catch (Throwable t) {
            return "indisponible: " + t;
        }
        return "indisponible";
    }

    @Override
    public void run() {
        while (!serverSocket.isClosed()) {
            try (Socket client = serverSocket.accept()) {
                answer(client);
            } catch (Throwable t) {
                DiagnosticRuntime.append("HTTP error=" + t);
            }
        }
    }

    private void answer(Socket client) throws IOException {
        client.setSoTimeout(5000);
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
        String requestLine = reader.readLine();
        String line;
        while ((line = reader.readLine()) != null && !line.isEmpty()) {
            // headers are not used
        }
        String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
        String path = parts.length > 1 ? parts[1] : "/";
        String status;
        String body;
        if ("/".equals(path)) {
            status = "200 OK";
            body = "Diagnostic build=" + DiagnosticRuntime.getBuildNumber() + "\n"
                    + "Journal " + DiagnosticRuntime.getLogPath() + "\n\n"
                    + DiagnosticRuntime.readLog();
        } else if ("/environment".equals(path)) {
            status = "200 OK";
            body = EnvironmentReport.build(context);
        } else {
            status = "404 Not Found";
            body = "Introuvable: " + path + "\n";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        OutputStream out = client.getOutputStream();
        out.write(("HTTP/1.1 " + status + "\r\n"
                + "Content-Type: text/plain; charset=utf-8\r\n"
                + "Content-Length: " + bytes.length + "\r\n"
                + "Connection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(bytes);
        out.flush();
    }
}
