/*
 * The constructor starts the server at once on a port the system picks, which getPort then
 * reports, and stop shuts it down immediately; only the exact command strings "top -b -n 1" and
 * "ifconfig" get generated text, so any extra option or space falls through to /bin/sh.
 */
package com.obrorio.stubs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.sshd.common.NamedFactory;
import org.apache.sshd.common.cipher.BuiltinCiphers;
import org.apache.sshd.common.kex.BuiltinDHFactories;
import org.apache.sshd.common.mac.BuiltinMacs;
import org.apache.sshd.common.signature.BuiltinSignatures;
import org.apache.sshd.server.Environment;
import org.apache.sshd.server.ExitCallback;
import org.apache.sshd.server.ServerBuilder;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.channel.ChannelSession;
import org.apache.sshd.server.command.Command;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.shell.InteractiveProcessShellFactory;
import org.apache.sshd.server.shell.ProcessShellFactory;

/**
 * Stand-in for an older monitored Linux host reached over SSH: an Apache MINA sshd server on
 * 127.0.0.1 with password authentication, offering the ssh-rsa host key and SHA-1 Diffie-Hellman
 * exchanges that the trilead client speaks. Commands run on this machine, except "top -b -n 1"
 * and "ifconfig", which it answers in the layouts of procps 3.x and net-tools 1.60 computed from
 * this machine's real figures (/proc and its network interfaces). Other commands run through
 * /bin/sh on this machine.
 */
public class OldLinuxHostSshServer {

    private final SshServer server;

    public OldLinuxHostSshServer(final String user, final String password) throws IOException {
        server = SshServer.setUpDefaultServer();
        server.setHost("127.0.0.1");
        server.setPort(0);
        SimpleGeneratorHostKeyProvider hostKey = new SimpleGeneratorHostKeyProvider();
        hostKey.setAlgorithm("RSA");
        server.setKeyPairProvider(hostKey);
        server.setSignatureFactories(Arrays.asList(BuiltinSignatures.rsaSHA256, BuiltinSignatures.rsa));
        server.setKeyExchangeFactories(NamedFactory.setUpTransformedFactories(false,
                Arrays.asList(BuiltinDHFactories.dhgex, BuiltinDHFactories.dhg14, BuiltinDHFactories.dhg1), ServerBuilder.DH2KEX));
        server.setCipherFactories(Arrays.<NamedFactory<org.apache.sshd.common.cipher.Cipher>> asList(
                BuiltinCiphers.aes128ctr, BuiltinCiphers.aes128cbc, BuiltinCiphers.tripledescbc));
        server.setMacFactories(Arrays.<NamedFactory<org.apache.sshd.common.mac.Mac>> asList(BuiltinMacs.hmacsha1, BuiltinMacs.hmacmd5));
        server.setPasswordAuthenticator((name, given, session) -> user.equals(name) && password.equals(given));
        server.setShellFactory(InteractiveProcessShellFactory.INSTANCE);
        server.setCommandFactory((channel, command) -> {
            if ("top -b -n 1".equals(command)) {
                // Unlike procps top, which counts the real tasks and logged-in users and lists one
                // row per process, this output always reports 1 user and 1 running task and ends
                // at the column header line with no process rows.
                return new TextCommand(top());
            }
            if ("ifconfig".equals(command)) {
                // Unlike net-tools ifconfig, this output prints no RX/TX packet, byte or collision
                // lines. Metric is always 1.
                return new TextCommand(ifconfig());
            }
            // Like a real sshd, other commands run through the shell.
            return new ProcessShellFactory(command, "/bin/sh", "-c", command).createShell(channel);
        });
        server.start();
    }

    public int getPort() {
        return server.getPort();
    }

    public void stop() throws IOException {
        server.stop(true);
    }

    private static Map<String, Long> meminfo() throws IOException {
        Map<String, Long> values = new HashMap<String, Long>();
        for (String line : Files.readAllLines(Paths.get("/proc/meminfo"))) {
            String[] parts = line.split("[:\\s]+");
            values.put(parts[0], Long.parseLong(parts[1]));
        }
        return values;
    }

    /** top's header as procps 3.x prints it. */
    static String top() throws IOException {
        String[] load = new String(Files.readAllBytes(Paths.get("/proc/loadavg")), StandardCharsets.US_ASCII).split(" ");
        long uptime = (long) Double.parseDouble(new String(Files.readAllBytes(Paths.get("/proc/uptime")), StandardCharsets.US_ASCII).split(" ")[0]);
        String[] cpu = Files.readAllLines(Paths.get("/proc/stat")).get(0).split("\\s+");
        double total = 0;
        for (int i = 1; i <= 8; i++) {
            total += Long.parseLong(cpu[i]);
        }
        // /proc/stat order: user nice system idle iowait irq softirq steal; top's: us sy ni id wa hi si st
        int[] order = { 1, 3, 2, 4, 5, 6, 7, 8 };
        String[] names = { "us", "sy", "ni", "id", "wa", "hi", "si", "st" };
        StringBuilder cpus = new StringBuilder("Cpu(s):");
        for (int i = 0; i < order.length; i++) {
            cpus.append(i == 0 ? "" : ",").append(String.format("%5.1f%%%s", 100 * Long.parseLong(cpu[order[i]]) / total, names[i]));
        }
        Map<String, Long> mem = meminfo();
        return String.format("top - %s up %d days, %2d:%02d,  1 user,  load average: %s, %s, %s%n",
                new SimpleDateFormat("HH:mm:ss").format(new Date()), uptime / 86400, uptime % 86400 / 3600, uptime % 3600 / 60,
                load[0], load[1], load[2])
                + "Tasks:   1 total,   1 running,   0 sleeping,   0 stopped,   0 zombie\n"
                + cpus + "\n"
                + String.format("Mem:  %8dk total, %8dk used, %8dk free, %8dk buffers%n", mem.get("MemTotal"),
                        mem.get("MemTotal") - mem.get("MemFree"), mem.get("MemFree"), mem.get("Buffers"))
                + String.format("Swap: %8dk total, %8dk used, %8dk free, %8dk cached%n", mem.get("SwapTotal"),
                        mem.get("SwapTotal") - mem.get("SwapFree"), mem.get("SwapFree"), mem.get("Cached"))
                + "\n  PID USER      PR  NI  VIRT  RES  SHR S %CPU %MEM    TIME+  COMMAND\n";
    }

    /** The interfaces of this machine as net-tools 1.60 prints them. */
    static String ifconfig() throws IOException {
        StringBuilder out = new StringBuilder();
        List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
        for (NetworkInterface nic : interfaces) {
            if (!nic.isUp()) {
                continue;
            }
            out.append(String.format("%-10s", nic.getName()));
            if (nic.isLoopback()) {
                out.append("Link encap:Local Loopback  \n");
            } else {
                StringBuilder mac = new StringBuilder();
                byte[] hardware = nic.getHardwareAddress();
                for (int i = 0; hardware != null && i < hardware.length; i++) {
                    mac.append(i == 0 ? "" : ":").append(String.format("%02X", hardware[i]));
                }
                out.append("Link encap:Ethernet  HWaddr ").append(mac.length() == 0 ? "00:00:00:00:00:00" : mac).append("  \n");
            }
            for (InterfaceAddress address : nic.getInterfaceAddresses()) {
                if (address.getAddress() instanceof Inet4Address) {
                    int prefix = address.getNetworkPrefixLength();
                    long mask = prefix == 0 ? 0 : (0xFFFFFFFFL << (32 - prefix)) & 0xFFFFFFFFL;
                    out.append("          inet addr:").append(address.getAddress().getHostAddress());
                    if (address.getBroadcast() != null) {
                        out.append("  Bcast:").append(address.getBroadcast().getHostAddress());
                    }
                    out.append("  Mask:").append(mask >> 24).append('.').append(mask >> 16 & 255).append('.')
                            .append(mask >> 8 & 255).append('.').append(mask & 255).append('\n');
                } else if (address.getAddress() instanceof Inet6Address) {
                    String ip = address.getAddress().getHostAddress().replaceAll("%.*", "");
                    // The loopback address ::1 comes out as Scope:Global here, because only
                    // link-local addresses get Link, whereas net-tools prints Scope:Host for it.
                    out.append("          inet6 addr: ").append(ip).append('/').append(address.getNetworkPrefixLength())
                            .append(" Scope:").append(address.getAddress().isLinkLocalAddress() ? "Link" : "Global").append('\n');
                }
            }
            out.append("          UP").append(nic.isLoopback() ? " LOOPBACK" : " BROADCAST").append(" RUNNING  MTU:")
                    .append(nic.getMTU()).append("  Metric:1\n\n");
        }
        return out.toString();
    }

    /** A command that prints a text and exits with status 0. */
    private static class TextCommand implements Command {
        private final String text;
        private OutputStream out;
        private ExitCallback callback;

        TextCommand(String text) {
            this.text = text;
        }

        public void setInputStream(InputStream in) {
        }

        public void setOutputStream(OutputStream out) {
            this.out = out;
        }

        public void setErrorStream(OutputStream err) {
        }

        public void setExitCallback(ExitCallback callback) {
            this.callback = callback;
        }

        public void start(ChannelSession channel, Environment env) throws IOException {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.flush();
            callback.onExit(0);
        }

        public void destroy(ChannelSession channel) {
        }
    }
}
