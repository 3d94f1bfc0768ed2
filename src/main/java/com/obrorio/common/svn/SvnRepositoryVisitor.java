/*
 * Walks a Subversion location at url with SVNKit and reports its directories and files to an
 * SvnEntryVisitor. url, userName and password must be set first, and each visit() opens a new
 * session through init(). It checks the kind of the root at the latest revision: for NONE it only
 * records the type, for a file it visits that one file, and for a directory it walks the tree
 * recursively. Within one directory every entry is reported first, and only then are the chosen
 * subdirectories descended in listing order. endVisitDirectory for a path fires after all of its
 * descendants, and the session is closed in finally.
 */
package com.obrorio.common.svn;

import com.obrorio.common.lang.FilenameUtils;
import com.obrorio.common.svn.enums.SvnNodeTypeEnum;
import com.obrorio.common.svn.exception.SVNVisitException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.tmatesoft.svn.core.SVNDirEntry;
import org.tmatesoft.svn.core.SVNException;
import org.tmatesoft.svn.core.SVNNodeKind;
import org.tmatesoft.svn.core.SVNURL;
import org.tmatesoft.svn.core.auth.ISVNAuthenticationManager;
import org.tmatesoft.svn.core.internal.io.dav.DAVRepositoryFactory;
import org.tmatesoft.svn.core.internal.io.fs.FSRepositoryFactory;
import org.tmatesoft.svn.core.internal.io.svn.SVNRepositoryFactoryImpl;
import org.tmatesoft.svn.core.io.SVNRepository;
import org.tmatesoft.svn.core.io.SVNRepositoryFactory;
import org.tmatesoft.svn.core.wc.SVNWCUtil;

public class SvnRepositoryVisitor {
    private String url;
    private String userName;
    private String password;
    
    private SVNRepository svnRepository;
    
    // 路径节点类型
    private SvnNodeTypeEnum urlNodeType;

    static {
        // 注册svn://、http(s)://和file://协议的访问实现
        SVNRepositoryFactoryImpl.setup();
        DAVRepositoryFactory.setup();
        FSRepositoryFactory.setup();
    }
    
    /**
     * Rebuilds the repository on each call, so a changed url or credentials take effect on the
     * next visit.
     */
    private void init() throws SVNVisitException {
        try {
            // parseURIEncoded expects the url to be percent-encoded already.
            svnRepository = SVNRepositoryFactory.create(SVNURL.parseURIEncoded(url));
        } catch (SVNException e) {
            throw new SVNVisitException("创建SVNRepository异常,url" + url, e);
        }
        // With an empty user name no authentication manager is set and access is attempted
        // anonymously.
        if (!StringUtils.isEmpty(userName)) {
            ISVNAuthenticationManager authManager = SVNWCUtil.createDefaultAuthenticationManager(null, userName,
                    password.toCharArray(), false);
            svnRepository.setAuthenticationManager(authManager);
        }
    }
    
    /**
     * 访问目录
     * 
     * @param entryVisitor 访问器
     * @throws SVNVisitException
     */
    public void visit(SvnEntryVisitor entryVisitor) throws SVNVisitException {
        try {
            init();
            SVNNodeKind nodeKind = null;
            try {
                // The path "" means the session root itself, and revision -1 means the latest
                // revision.
                nodeKind = svnRepository.checkPath("", -1);
            } catch (SVNException e) {
                throw new SVNVisitException("加载svn库根路径异常,url=" + url, e);
            }
            if (nodeKind == SVNNodeKind.NONE) {
                // Nothing is visited, but getUrlNodeType() can afterwards report that the url does
                // not exist.
                this.urlNodeType = SvnNodeTypeEnum.NONE;
                return;
            } else if (nodeKind == SVNNodeKind.FILE) {
                this.urlNodeType = SvnNodeTypeEnum.FILE;
                SVNDirEntry dirEntry = null;
                try {
                    dirEntry = svnRepository.info("", -1);
                } catch (SVNException e) {
                    throw new SVNVisitException("获取svn路径异常,url=" + url, e);
                }
                // The name is taken from the url's last segment, so a url ending in
                // /trunk/readme.txt yields readme.txt.
                dirEntry.setName(FilenameUtils.getName(url));
                // The directory path is "" because the file is the session root.
                entryVisitor.visitFile(svnRepository, dirEntry, "");
                return;
            } else {
                this.urlNodeType = SvnNodeTypeEnum.DIR;
                loadDirectory(svnRepository, entryVisitor, "");
            }
        } finally {
            // svnRepository can be null when creation failed in init(), so the check avoids a
            // second exception.
            if (svnRepository != null) {
                svnRepository.closeSession();
            }
        }
    }
    
    // 加载目录，并按访问结果递归访问子目录
    private void loadDirectory(SVNRepository repository, SvnEntryVisitor entryVisitor, String path)
            throws SVNVisitException {
        Collection<?> entries = null;
        try {
            // Lists the entries of path at the latest revision; with a null target collection the
            // library returns the listing.
            entries = repository.getDir(path, -1, null, (Collection<?>) null);
        } catch (SVNException e) {
            throw new SVNVisitException("获取svn路径异常,url=" + url + ",path=" + path, e);
        }
        List<SVNDirEntry> needVisitChildDirEntryList = new ArrayList<SVNDirEntry>();// 需要访问子节点的目录条目列表
        for (Object entryObj : entries) {
            SVNDirEntry entry = (SVNDirEntry) entryObj;
            // At the root the entry path is just the entry's relative path, for example "a"; below
            // it, parent "a" and entry "b" give "a/b".
            String entryPath = (path.equals("") ? entry.getRelativePath() : path + "/" + entry.getRelativePath());
            
            if (entry.getKind() == SVNNodeKind.DIR) {
                VisitDirectoryResult visitResult = entryVisitor.startVisitDirectory(repository, entry, entryPath);
                // A null result is treated like false, so the directory's children are skipped.
                if (visitResult != null && visitResult.isVisiChild()) {
                    needVisitChildDirEntryList.add(entry);
                }
            } else if (entry.getKind() == SVNNodeKind.FILE) {
                // Files receive their directory's path, not their own, so a visitor joins that
                // path with the entry name itself.
                entryVisitor.visitFile(repository, entry, path);
            } else {
                // Any kind other than DIR or FILE stops the entire walk with an exception.
                throw new SVNVisitException("获取svn节点类型错误,url=" + url + ",svnPath=" + entryPath + ",entryKind="
                        + entry.getKind());
            }
        }
        // 访问子节点
        if (needVisitChildDirEntryList.size() > 0) {
            for (SVNDirEntry dirEntry : needVisitChildDirEntryList) {
                // The child path is rebuilt the same way as entryPath above, so it matches the
                // path passed to startVisitDirectory.
                String entryPath = (path.equals("") ? dirEntry.getRelativePath() : path + "/"
                        + dirEntry.getRelativePath());
                // The recursion depth equals the directory depth being walked.
                loadDirectory(repository, entryVisitor, entryPath);
            }
        }
        // Runs for the root as well, with path "", after everything beneath it.
        entryVisitor.endVisitDirectory(repository, path);
    }
    
    
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public SVNRepository getSvnRepository() {
        return svnRepository;
    }

    /**
     * @return 路径节点类型
     */
    public SvnNodeTypeEnum getUrlNodeType() {
        // Stays null until visit() has checked the root node.
        return urlNodeType;
    }
}
