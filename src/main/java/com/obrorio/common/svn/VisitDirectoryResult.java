/*
 * Returned by startVisitDirectory to tell SvnRepositoryVisitor whether to descend into that
 * directory; children are skipped unless visiChild is set true.
 */
package com.obrorio.common.svn;

import com.obrorio.common.lang.ToStringObject;

/**
 * 访问目录结果
 * 
 */
public class VisitDirectoryResult extends ToStringObject {
    /** 是否访问子节点，默认不访问 */
    private boolean visiChild = false;
    
    /**
     * @return 是否访问子节点
     */
    public boolean isVisiChild() {
        return this.visiChild;
    }
    
    /**
     * @param visiChild 是否访问子节点
     */
    public void setVisiChild(boolean visiChild) {
        this.visiChild = visiChild;
    }
    
}
