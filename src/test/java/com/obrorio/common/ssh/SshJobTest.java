/*
 * Runs SSHClient, LinuxUtils and the Linux*Utils readers against an OldLinuxHostSshServer, started
 * once for the class with a fixed user and password. Its answers are compared with this machine's
 * /proc files and network interfaces. The tests cover exec and shell commands, failed logins that
 * yield false or null, host-key checks through a known_hosts file under a redirected user.home,
 * and parsing of the older top, ifconfig and df layouts.
 */
package com.obrorio.common.ssh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.Inet4Address;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.obrorio.common.linux.DiskPartitionInfo;
import com.obrorio.common.linux.LinuxDiskPartitionInfoUtils;
import com.obrorio.common.linux.LinuxNetworkCardInfoUtils;
import com.obrorio.common.linux.LinuxSystemTopUtils;
import com.obrorio.common.linux.LinuxUtils;
import com.obrorio.common.linux.NetworkCardInfo;
import com.obrorio.common.linux.TopInfo;
import com.obrorio.stubs.OldLinuxHostSshServer;
import com.trilead.ssh2.KnownHosts;

public class SshJobTest {

	/**
	 * One temporary folder is shared by the whole class and removed after the last test.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	private static OldLinuxHostSshServer server;
	private static int port;

	@BeforeClass
	public static void start() throws Exception {
		server = new OldLinuxHostSshServer("monitor", "secret");
		port = server.getPort();
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	@Test
	public void commandsRunOverSsh() throws Exception {
		SSHClient client = new SSHClient();
		assertTrue(client.login("127.0.0.1", port, "monitor", "secret"));
		try {
			assertEquals("hello\n", client.execute("echo hello"));
			// A nonzero exit status gives null, not the output.
			assertNull(client.execute("exit 3"));
			// more output than the channel window holds
			assertEquals(3000000, client.execute("head -c 3000000 /dev/zero | tr '\\0' a", 5000).length());
			// The shell expands $((40+2)) to 42, and the trailing exit ends the session so the
			// read can finish.
			String shell = client.executeShell(new String[] { "echo shell-$((40+2))", "exit" }, "UTF-8", 5000);
			assertTrue(shell, shell.contains("shell-42"));
			// getCommandResult trims the output, so the surrounding spaces and the newline
			// disappear.
			assertEquals("trimmed", LinuxUtils.getCommandResult(client, "echo '  trimmed  '"));
		} finally {
			client.logout();
		}
		assertFalse(new SSHClient().login("127.0.0.1", port, "monitor", "wrong", false));
		assertEquals("x", LinuxUtils.getCommandResult("127.0.0.1", port, "monitor", "secret", "echo x"));
		assertNull(LinuxUtils.getCommandResult("127.0.0.1", port, "monitor", "wrong", "echo x", true));
	}

	@Test
	public void aHostKeyOtherThanTheKnownOneIsRefused() throws Exception {
		String[] offered = new String[1];
		byte[][] offeredKey = new byte[1][];
		SSHClient client = new SSHClient();
		// This verifier accepts any host key and captures the algorithm and key bytes that the
		// server offered.
		assertTrue(client.login("127.0.0.1", port, "monitor", "secret", (host, hostPort, algorithm, key) -> {
			offered[0] = algorithm;
			offeredKey[0] = key;
			return true;
		}, 0, 0));
		client.logout();
		String home = System.getProperty("user.home");
		File knownHosts = new File(folder.newFolder(), ".ssh/known_hosts");
		knownHosts.getParentFile().mkdirs();
		byte[] otherKey = offeredKey[0].clone();
		// Flipping the lowest bit of the last byte gives a key of the same algorithm that differs
		// from the real one.
		otherKey[otherKey.length - 1] ^= 1;
		// Pointing user.home at the temporary folder makes the client read .ssh/known_hosts from
		// there; the finally block restores it. The "[host]:port" form names a non-default port,
		// and a login must fail with the altered key and succeed once the real key is stored.
		System.setProperty("user.home", knownHosts.getParentFile().getParent());
		try {
			KnownHosts.addHostkeyToFile(knownHosts, new String[] { "[127.0.0.1]:" + port }, offered[0], otherKey);
			assertFalse(new SSHClient().login("127.0.0.1", port, "monitor", "secret", false));
			assertTrue(knownHosts.delete());
			KnownHosts.addHostkeyToFile(knownHosts, new String[] { "[127.0.0.1]:" + port }, offered[0], offeredKey[0]);
			assertEquals("x", LinuxUtils.getCommandResult("127.0.0.1", port, "monitor", "secret", "echo x"));
		} finally {
			System.setProperty("user.home", home);
		}
	}

	@Test
	public void hostFiguresFromTheOlderToolLayouts() throws Exception {
		TopInfo top = LinuxSystemTopUtils.getSystemTop("127.0.0.1", port, "monitor", "secret");
		String[] load = new String(Files.readAllBytes(Paths.get("/proc/loadavg"))).split(" ");
		// Load is sampled at a different moment from /proc/loadavg, hence the tolerance of 1.0.
		assertEquals(Double.parseDouble(load[0]), top.getLoad0(), 1.0);
		double cpu = top.getCpuUs() + top.getCpuSy() + top.getCpuNi() + top.getCpuId() + top.getCpuWa() + top.getCpuHi()
				+ top.getCpuSi() + top.getCpuSt();
		assertEquals(100.0, cpu, 1.0);
		long memTotalKb = 0;
		for (String line : Files.readAllLines(Paths.get("/proc/meminfo"))) {
			if (line.startsWith("MemTotal:")) {
				// Removing every non-digit leaves the kB figure; dividing it by 1024 gives the
				// megabytes that getMemoryTotal reports.
				memTotalKb = Long.parseLong(line.replaceAll("\\D", ""));
			}
		}
		assertEquals(memTotalKb / 1024, top.getMemoryTotal());
		assertTrue(top.getMemoryUsed() + top.getMemoryFree() <= top.getMemoryTotal());
		assertNull(LinuxSystemTopUtils.getSystemTop("127.0.0.1", port, "monitor", "wrong", true));

		List<DiskPartitionInfo> disks = LinuxDiskPartitionInfoUtils.getDiskPartitionInfo("127.0.0.1", port, "monitor", "secret");
		boolean root = false;
		for (DiskPartitionInfo disk : disks) {
			// Some partition mounted at "/" must be present, with a size no smaller than its used
			// space.
			root |= "/".equals(disk.getMountName()) && disk.getSize() >= disk.getUsed();
		}
		assertTrue(root);
		assertNull(LinuxDiskPartitionInfoUtils.getDiskPartitionInfo("127.0.0.1", port, "monitor", "wrong"));

		List<String> expected = new ArrayList<String>();
		// Expected entries are "name=ip" for each IPv4 address of an interface that is up and not
		// loopback. Parsed cards without an IP are skipped, and both lists are sorted so that
		// order does not matter.
		for (NetworkInterface nic : Collections.list(NetworkInterface.getNetworkInterfaces())) {
			if (nic.isUp() && !nic.isLoopback()) {
				for (InterfaceAddress address : nic.getInterfaceAddresses()) {
					if (address.getAddress() instanceof Inet4Address) {
						expected.add(nic.getName() + "=" + address.getAddress().getHostAddress());
					}
				}
			}
		}
		List<String> parsed = new ArrayList<String>();
		for (NetworkCardInfo card : LinuxNetworkCardInfoUtils.getNetworkCardInfo("127.0.0.1", port, "monitor", "secret")) {
			if (card.getIp() != null) {
				parsed.add(card.getName() + "=" + card.getIp());
				assertTrue(card.getMask(), card.getMask().matches("\\d+\\.\\d+\\.\\d+\\.\\d+"));
			}
		}
		Collections.sort(expected);
		Collections.sort(parsed);
		assertEquals(expected, parsed);
		assertNull(LinuxNetworkCardInfoUtils.getNetworkCardInfo("127.0.0.1", port, "monitor", "wrong"));
	}

	@Test
	public void olderLayoutsParse() {
		String top = "top - 10:20:30 up 3 days,  2:03,  1 user,  load average: 0.15, 0.10, 0.05\n"
				+ "Cpu(s):  1.2%us,  0.5%sy,  0.0%ni, 98.0%id,  0.3%wa,  0.0%hi,  0.0%si,  0.0%st\n"
				+ "Mem:   8063544k total,  7000000k used,  1063544k free,   204800k buffers\n"
				+ "Swap:  2097152k total,        0k used,  2097152k free,  3072000k cached\n";
		// Figures in k are divided by 1024 and truncated. For example, 8063544k gives 7874 (from
		// 7874.55), 204800k gives 200 and 3072000k gives 3000.
		TopInfo info = LinuxUtils.parseTopInfo(top);
		assertEquals(0.05, info.getLoad2(), 0.0001);
		assertEquals(98.0, info.getCpuId(), 0.0001);
		assertEquals(7874, info.getMemoryTotal());
		assertEquals(200, info.getMemoryBuffer());
		assertEquals(3000, info.getSwapCached());

		String ifconfig = "eth0      Link encap:Ethernet  HWaddr 00:16:3E:00:01:02  \n"
				+ "          inet addr:10.0.0.5  Bcast:10.0.0.255  Mask:255.255.255.0\n"
				+ "          inet6 addr: fe80::216:3eff:fe00:102/64 Scope:Link\n\n"
				+ "lo        Link encap:Local Loopback  \n          inet addr:127.0.0.1  Mask:255.0.0.0\n";
		// The loopback card lo is left out, so only eth0 remains, with its MAC, IPv4 address, mask
		// and IPv6 address.
		List<NetworkCardInfo> cards = LinuxUtils.parseNetwordCardInfo(ifconfig);
		assertEquals(1, cards.size());
		assertEquals("00:16:3E:00:01:02", cards.get(0).getMac());
		assertEquals("10.0.0.5", cards.get(0).getIp());
		assertEquals("255.255.255.0", cards.get(0).getMask());
		assertEquals("fe80::216:3eff:fe00:102/64", cards.get(0).getIpv6());

		// The header is skipped, and the entry whose figures wrap onto a second line is not among
		// the results, so two remain. Sizes are kB divided by 1024: 2097152 gives 2048. 3221225472
		// is beyond int range and gives 3145728.
		List<DiskPartitionInfo> disks = LinuxUtils.parseDiskPartitionInfo("Filesystem 1K-blocks Used Available Use% Mounted on\n"
				+ "/dev/sda1 2097152 1048576 1048576 50% /\n/dev/mapper/very-long-name\n 4096 0 4096 0% /data\n"
				+ "/dev/sdb1 3221225472 2147483648 1073741824 67% /big\n");
		assertEquals(2, disks.size());
		assertEquals(2048, disks.get(0).getSize());
		assertEquals(1024, disks.get(0).getUsed());
		assertEquals(3145728, disks.get(1).getSize());
		assertEquals(2097152, disks.get(1).getUsed());
	}
}
