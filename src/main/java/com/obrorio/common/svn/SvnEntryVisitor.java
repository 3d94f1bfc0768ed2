package com.obrorio.common.svn;

import com.obrorio.common.svn.exception.SVNVisitException;

import org.tmatesoft.svn.core.SVNDirEntry;
import org.tmatesoft.svn.core.io.SVNRepository;

/**
 * Callback for SvnRepositoryVisitor. Directories are opened with startVisitDirectory and closed
 * with endVisitDirectory; files arrive through visitFile.
 */
public interface SvnEntryVisitor {
    
    /**
     * 开始访问一个目录
     * 
     * @param repository svn库
     * @param dirEntry 目录节点
     * @param path 目录节点的全相对路径
     * @return 是否继续访问当前目录的子节点
     * @throws SVNVisitException
     */
    public VisitDirectoryResult startVisitDirectory(SVNRepository repository, SVNDirEntry dirEntry, String path)
            throws SVNVisitException;
    
    /**
     * 访问完毕一个目录
     * 
     * @param repository svn库
     * @param path 目录节点的全相对路径
     * @throws SVNVisitException
     */
    public void endVisitDirectory(SVNRepository repository, String path) throws SVNVisitException;
    
    /**
     * 访问文件
     * 
     * @param repository svn库
     * @param fileEntry 文件节点
     * @param dirPath 文件所在的目录的全相对路径
     * @throws SVNVisitException
     */
    public void visitFile(SVNRepository repository, SVNDirEntry fileEntry, String dirPath) throws SVNVisitException;
}
