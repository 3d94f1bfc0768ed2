/*
 * Starts a real svnserve once for the class and drives SvnRepositoryVisitor over it. The
 * repository is created with svnadmin and filled by svn import; anonymous access is off and there
 * is one password user. The visitor reports directory starts, directory ends and files to a
 * SvnEntryVisitor. The tests check which callbacks arrive and in what order, how a file URL or a
 * missing path is typed, and that a wrong password raises SVNVisitException. The server process
 * and base URL are static state shared by all tests, and the process is destroyed after the class.
 */
package com.obrorio.common.svn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.tmatesoft.svn.core.SVNDirEntry;
import org.tmatesoft.svn.core.io.SVNRepository;

import com.obrorio.common.svn.enums.SvnNodeTypeEnum;
import com.obrorio.common.svn.exception.SVNVisitException;

/**
 * Runs against Debian's svnserve (package subversion, which .ci/run installs), started here on
 * 127.0.0.1 over a repository made with svnadmin.
 */
public class SvnRepositoryVisitorJobTest {

	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	private static Process svnserve;
	private static String base;

	/**
	 * Merges stderr into stdout and reads all output before waitFor, so the child cannot block on
	 * a full pipe. A non-zero exit throws with the command and its output.
	 */
	private static void run(String... command) throws Exception {
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		if (process.waitFor() != 0) {
			throw new IllegalStateException(Arrays.toString(command) + ": " + output);
		}
	}

	private static void write(File file, String text) throws Exception {
		// Creates the parent directories so nested paths such as conf or trunk/src/deep can be
		// written.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	@BeforeClass
	public static void startSvnserve() throws Exception {
		File root = folder.newFolder("svnroot");
		File repo = new File(root, "repo");
		run("svnadmin", "create", repo.getPath());
		// With anon-access set to none, every visit must authenticate, which is what lets a wrong
		// password fail.
		write(new File(repo, "conf/svnserve.conf"), "[general]\nanon-access = none\nauth-access = write\npassword-db = passwd\n");
		write(new File(repo, "conf/passwd"), "[users]\nreader = secret\n");
		File content = folder.newFolder("content");
		write(new File(content, "trunk/readme.txt"), "readme");
		write(new File(content, "trunk/src/Main.java"), "class Main {}");
		write(new File(content, "trunk/src/deep/Deep.java"), "class Deep {}");
		write(new File(content, "trunk/doc/guide.txt"), "guide");
		// toURI yields a single-slash file: URI; the replace turns it into the three-slash form
		// svn takes for a local repository.
		run("svn", "import", "-q", "-m", "init", content.getPath(), repo.toURI().toString().replace("file:/", "file:///"));

		int port;
		// Binds port 0 to learn a free port, then closes the socket so svnserve can listen on it.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		svnserve = new ProcessBuilder("svnserve", "-d", "--foreground", "--listen-host", "127.0.0.1", "--listen-port",
				String.valueOf(port), "-r", root.getPath()).redirectErrorStream(true).start();
		// Retries the connect, each attempt waiting up to 200 ms plus a 100 ms pause, until
		// svnserve accepts; the break ends the loop on the first success.
		for (int i = 0; i < 100; i++) {
			try (Socket socket = new Socket()) {
				socket.connect(new InetSocketAddress("127.0.0.1", port), 200);
				break;
			} catch (Exception notYet) {
				Thread.sleep(100);
			}
		}
		// svnserve serves root with -r, so the repository is addressed as /repo under it.
		base = "svn://127.0.0.1:" + port + "/repo";
	}

	@AfterClass
	public static void stopSvnserve() {
		svnserve.destroy();
	}

	/**
	 * Every visitor logs in as reader; only the password differs between tests.
	 */
	private static SvnRepositoryVisitor visitor(String url, String password) {
		SvnRepositoryVisitor visitor = new SvnRepositoryVisitor();
		visitor.setUrl(url);
		visitor.setUserName("reader");
		visitor.setPassword(password);
		return visitor;
	}

	/** Records the callbacks; descends into every directory but "doc". */
	static class Recorder implements SvnEntryVisitor {
		final List<String> events = new ArrayList<String>();

		public VisitDirectoryResult startVisitDirectory(SVNRepository repository, SVNDirEntry dirEntry, String path) {
			events.add("start " + path);
			VisitDirectoryResult result = new VisitDirectoryResult();
			// Refusing children for doc yields a start doc event but no end doc and no events for
			// its file.
			result.setVisiChild(!"doc".equals(dirEntry.getName()));
			return result;
		}

		public void endVisitDirectory(SVNRepository repository, String path) {
			events.add("end " + path);
		}

		public void visitFile(SVNRepository repository, SVNDirEntry fileEntry, String dirPath) {
			events.add("file " + dirPath + ":" + fileEntry.getName());
		}
	}

	@Test
	public void aDirectoryIsWalkedAsTheVisitorDecides() throws Exception {
		SvnRepositoryVisitor visitor = visitor(base + "/trunk", "secret");
		Recorder recorder = new Recorder();
		visitor.visit(recorder);
		assertEquals(SvnNodeTypeEnum.DIR, visitor.getUrlNodeType());
		List<String> events = recorder.events;
		List<String> sorted = new ArrayList<String>(events);
		java.util.Collections.sort(sorted);
		// The walk root's path is the empty string, hence "end " and "file :readme.txt".
		assertEquals(Arrays.asList("end ", "end src", "end src/deep", "file :readme.txt", "file src/deep:Deep.java",
				"file src:Main.java", "start doc", "start src", "start src/deep"), sorted);
		// children are walked after their parent's entries, and each end follows its children
		assertTrue(events.indexOf("file :readme.txt") < events.indexOf("file src:Main.java"));
		assertTrue(events.indexOf("end src/deep") < events.indexOf("end src"));
		assertEquals("end ", events.get(events.size() - 1));
	}

	@Test
	public void aFileUrlVisitsThatFile() throws Exception {
		// A URL naming a file produces just one file event, with an empty directory path.
		SvnRepositoryVisitor visitor = visitor(base + "/trunk/readme.txt", "secret");
		Recorder recorder = new Recorder();
		visitor.visit(recorder);
		assertEquals(SvnNodeTypeEnum.FILE, visitor.getUrlNodeType());
		assertEquals(Arrays.asList("file :readme.txt"), recorder.events);

		// A path that does not exist is typed NONE without an exception.
		SvnRepositoryVisitor missing = visitor(base + "/trunk/none.txt", "secret");
		missing.visit(new Recorder());
		assertEquals(SvnNodeTypeEnum.NONE, missing.getUrlNodeType());
	}

	@Test
	public void badCredentialsFail() {
		try {
			visitor(base + "/trunk", "wrong").visit(new Recorder());
			fail("bad credentials must fail");
		} catch (SVNVisitException expected) {
		}
	}
}
