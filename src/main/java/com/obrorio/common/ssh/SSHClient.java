/*
 * Wraps one password-authenticated SSH connection. A login overload opens and authenticates the
 * connection and stores the credentials; after that, execute runs a single command on its own
 * session and executeShell feeds several lines to an interactive shell on a PTY. Every login
 * overload ends in the eight-argument one and uses the known_hosts check unless a verifier is
 * passed, with zero timeouts unless timeouts are given. Both run methods open sessions on the
 * stored connection, so they need a prior successful login; logout or finalization closes it. Most
 * failures are logged and reported as false or null rather than thrown.
 */
package com.obrorio.common.ssh;

import com.obrorio.common.lang.IOUtils;
import com.obrorio.common.lang.StringUtils;
import com.trilead.ssh2.ChannelCondition;
import com.trilead.ssh2.Connection;
import com.trilead.ssh2.KnownHosts;
import com.trilead.ssh2.ServerHostKeyVerifier;
import com.trilead.ssh2.Session;
import com.trilead.ssh2.StreamGobbler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;

import org.apache.log4j.Logger;

/**
 * ssh客户端，登录ssh服务器并执行命令
 */
public class SSHClient {

    private static final Logger log = Logger.getLogger(SSHClient.class);

    /**
     * Set by the most recent login call even when that login fails; read back through the getters
     * and used in logout's error message.
     */
    private String host;
    private int port;
    private String loginName;
    private String loginPassword;

    /**
     * Null until the first login and replaced by each later one. If a run method is called before
     * login, openSession fails with a NullPointerException that is logged and returned as null.
     */
    Connection connection = null;

    /**
     * 未传入host key验证时使用: 主机的key与~/.ssh/known_hosts中记录的不符时拒绝连接, 未记录的主机照常连接
     */
    private static final ServerHostKeyVerifier KNOWN_HOSTS_VERIFIER = new ServerHostKeyVerifier() {
        // Example: host db1 on port 2222 is looked up as [db1]:2222, and on port 22 as plain db1,
        // which follows the known_hosts naming format.
        public boolean verifyServerHostKey(String hostname, int port, String algorithm, byte[] key) throws Exception {
            File knownHostsFile = new File(System.getProperty("user.home"), ".ssh/known_hosts");
            String knownHostName = port == 22 ? hostname : "[" + hostname + "]:" + port;
            // A missing known_hosts file also accepts the key; only the HOSTKEY_HAS_CHANGED answer
            // rejects it.
            return !knownHostsFile.isFile()
                || new KnownHosts(knownHostsFile).verifyHostkey(knownHostName, algorithm, key) != KnownHosts.HOSTKEY_HAS_CHANGED;
        }
    };

    /**
     * 连接ssh服务器
     * 
     * @param host
     *            服务器
     * @param port
     *            端口
     * @param loginName
     *            登录名
     * @param loginPassword
     *            登录密码
     * @throws java.io.IOException
     */
    public boolean login(String host, int port, String loginName, String loginPassword, boolean logError)
        throws IOException {
        // Passes zero connect and key-exchange timeouts, which the library treats as no timeout.
        return login(host, port, loginName, loginPassword, KNOWN_HOSTS_VERIFIER, 0, 0, logError);
    }

    /**
     * 登录ssh服务器
     * 
     * @param loginName
     *            登录名
     * @param loginPassword
     *            登录密码
     * @throws java.io.IOException
     */
    public boolean login(String host, int port, String loginName, String loginPassword) throws IOException {
        // Same as the overload above, but errors are always logged.
        return login(host, port, loginName, loginPassword, KNOWN_HOSTS_VERIFIER, 0, 0, true);
    }

    /**
     * 登录ssh服务器
     * 
     * @param loginName
     *            登录名
     * @param loginPassword
     *            登录密码
     * @param connectTimeoutMillSeconds
     * @param kexTimeoutMillSeconds
     * @return
     * @throws IOException
     */
    public boolean login(String host, int port, String loginName, String loginPassword, int connectTimeoutMillSeconds,
        int kexTimeoutMillSeconds) throws IOException {
        return login(host, port, loginName, loginPassword, KNOWN_HOSTS_VERIFIER, connectTimeoutMillSeconds, kexTimeoutMillSeconds, true);
    }

    /**
     * 登录ssh服务器
     * 
     * @param loginName
     * @param loginPassword
     * @param connectTimeoutMillSeconds
     * @param kexTimeoutMillSeconds
     * @param logError
     * @return
     * @throws IOException
     */
    public boolean login(String host, int port, String loginName, String loginPassword, int connectTimeoutMillSeconds,
        int kexTimeoutMillSeconds, boolean logError) throws IOException {
        // Uses the known_hosts check with the timeouts given by the caller.
        return login(host, port, loginName, loginPassword, KNOWN_HOSTS_VERIFIER, connectTimeoutMillSeconds, kexTimeoutMillSeconds,
            logError);
    }

    /**
     * 登录ssh服务器
     * 
     * @param loginName
     *            登录名
     * @param loginPassword
     *            登录密码
     * @param verifier
     *            host key验证
     * @param connectTimeoutMillSeconds
     *            连接超时
     * @param kexTimeoutMillSeconds
     *            授权相应时间
     * @throws IOException
     */
    public boolean login(String host, int port, String loginName, String loginPassword, ServerHostKeyVerifier verifier,
        int connectTimeoutMillSeconds, int kexTimeoutMillSeconds) throws IOException {
        return login(host, port, loginName, loginPassword, verifier, connectTimeoutMillSeconds, kexTimeoutMillSeconds,
            true);
    }

    /**
     * 登录ssh服务器
     * 
     * @param loginName
     *            登录名
     * @param loginPassword
     *            登录密码
     * @param verifier
     *            host key验证
     * @param connectTimeoutMillSeconds
     *            连接超时
     * @param kexTimeoutMillSeconds
     *            授权相应时间
     * @throws IOException
     */
    public boolean login(String host, int port, String loginName, String loginPassword, ServerHostKeyVerifier verifier,
        int connectTimeoutMillSeconds, int kexTimeoutMillSeconds, boolean logError) throws IOException {
        // The credentials are stored before connecting, so the getters reflect this attempt even
        // when it fails.
        this.host = host;
        this.port = port;
        this.loginName = loginName;
        this.loginPassword = loginPassword;
        try {
            // Creates a new Connection each time; during connect, the verifier decides whether the
            // server's host key is accepted.
            connection = new Connection(host, port);
            connection.connect(verifier, connectTimeoutMillSeconds, kexTimeoutMillSeconds);
            // False here means the server rejected the password. A connect or I/O failure is
            // caught below and also returns false, so the return value alone does not tell the two
            // apart.
            return connection.authenticateWithPassword(loginName, loginPassword);
        } catch (IOException e) {
            if (logError) {
                log.error("登录ssh服务器异常,host=" + host + ",loginName=" + loginName, e);
            }
            return false;
        }
    }

    /**
     * 批量执行命令
     * 
     * @param commands
     *            命令列表
     * @return 执行后的命令行信息
     */
    public String executeShell(String[] commands) {
        // Waits the default 5000 ms and encodes with UTF-8.
        return executeShell(commands, 5000);
    }

    /**
     * 执行shell命令
     * 
     * @param commands
     *            命令列表
     * @param charset
     *            字符集
     * @return 执行后的命令行信息
     */
    public String executeShell(String[] commands, String charset) {
        return executeShell(commands, charset, 5000);
    }

    /**
     * 批量执行命令
     * 
     * @param commands
     *            命令列表
     * @return 执行后，命令行信息
     */
    public String executeShell(String[] commands, int waitMillSeconds) {
        return executeShell(commands, "UTF-8", waitMillSeconds);
    }

    /**
     * 执行shell命令,默认等待5秒
     * 
     * @param commands
     *            命令列表
     * @param charset
     *            字符集
     * @return 命令执行结果
     */
    public String executeShell(String[] commands, String charset, int waitMillSeconds) {
        Session session = null;
        try {
            session = connection.openSession();
            // The argument is sent as the terminal type of the pseudo-terminal, so the remote
            // shell runs as an interactive login would.
            session.requestPTY("bash");
            session.startShell();
            Writer out = new PrintWriter(new OutputStreamWriter(session.getStdin(), StringUtils.defaultString(charset,
                "UTF-8")));
            InputStream in = session.getStdout();
            InputStream errorIn = session.getStderr();
            // Each command is written as one line and flushed at once, so the commands run in
            // order in the same shell and share its state, such as the working directory.
            for (String command : commands) {
                out.write(command + "\n");
                out.flush();
            }
            // Returns on the first of these conditions or when the wait elapses, and a
            // non-positive wait becomes 5000 ms. Unless the commands end the shell, it stays open
            // and the call returns on the timeout, so the output is whatever appeared within the
            // wait.
            session.waitForCondition(ChannelCondition.TIMEOUT | ChannelCondition.CLOSED | ChannelCondition.EOF
                | ChannelCondition.EXIT_STATUS | ChannelCondition.EXIT_SIGNAL, waitMillSeconds <= 0 ? 5000
                : waitMillSeconds);
            // The session is closed before reading so that the stream copies below end instead of
            // waiting for more shell output.
            session.close();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Stderr is read in full first; anything it holds is logged but not returned.
            IOUtils.copy(errorIn, bos);
            String error = new String(bos.toByteArray(), StringUtils.defaultString(charset, "UTF-8"));
            if (!StringUtils.isEmpty(error)) {
                log.error("执行命令异常错误,commands=" + StringUtils.join(commands, ";") + ",error=" + error);
            }
            bos = new ByteArrayOutputStream();
            IOUtils.copy(in, bos);
            // Only stdout is returned, decoded with the same charset as the input.
            return new String(bos.toByteArray(), StringUtils.defaultString(charset, "UTF-8"));
        } catch (Exception e) {
            log.error("执行命令异常,commands=" + StringUtils.join(commands, ";"), e);
            // Null stands for any failure, including use before login.
            return null;
        } finally {
            if (session != null) {
                // Also reached on failure, so the session is closed on every path.
                session.close();
            }
        }
    }

    /**
     * 执行单条命令,默认等待30秒钟
     * 
     * @param command
     * @return
     */
    public String execute(String command) {
        // The default wait here is 30000 ms, unlike executeShell's 5000.
        return execute(command, 30000);
    }

    /**
     * 执行单条命令
     * 
     * @param command
     * @param waitMillSeconds
     *            等待时间
     * @return
     */
    public String execute(String command, int waitMillSeconds) {
        Session session = null;
        try {
            session = connection.openSession();
            session.execCommand(command);
            // 命令执行期间即读取输出, 输出超过通道窗口时命令不会因此阻塞
            InputStream stdout = new StreamGobbler(session.getStdout());
            // Stderr is drained the same way but discarded, so error output cannot stall the
            // command either.
            new StreamGobbler(session.getStderr());
            // A non-positive wait falls back to 5000 ms, not to the 30000 default.
            session.waitForCondition(ChannelCondition.EXIT_STATUS, waitMillSeconds <= 0 ? 5000 : waitMillSeconds);
            // 等待超时时没有退出码, 按执行失败处理
            Integer exitStatus = session.getExitStatus();
            // Example: exit status 0 returns stdout, while exit status 1 logs the status and
            // returns null.
            if (exitStatus != null && 0 == exitStatus) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                IOUtils.copy(stdout, bos);
                // Decoded with the platform default charset, unlike the explicit charset in
                // executeShell.
                return new String(bos.toByteArray());
            } else {
                log.error("执行命令失败,command=" + command + ",exitStatus=" + exitStatus);
                return null;
            }
        } catch (Exception e) {
            log.error("执行命令异常,command=" + command, e);
            return null;
        } finally {
            if (session != null) {
                session.close();
            }
        }
    }

    /**
     * 断开连接
     */
    public void logout() {
        // Does nothing before the first login; close errors are logged, not thrown.
        if (connection != null) {
            try {
                connection.close();
            } catch (Exception e) {
                log.error("关闭连接异常,host=" + host, e);
            }
        }
    }

    public String getHost() {
        return host;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public int getPort() {
        return port;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Closes the connection when the client is garbage-collected, for when logout was never
        // called.
        this.logout();
    }

}
