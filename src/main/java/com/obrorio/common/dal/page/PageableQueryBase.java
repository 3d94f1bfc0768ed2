/*
 * Holds the paging state of a query: total item count, page size, current page, row bounds, two
 * flags, an optional PagingSupport and a reason. Getters swap in defaults for unset or
 * non-positive values (page 1, size 20, total 0), so totalPage never divides by zero. Start and
 * end rows are plain values that callers set; nothing here derives them from page and size.
 */
package com.obrorio.common.dal.page;

import com.obrorio.common.enums.EnumBase;
import com.obrorio.common.lang.ToStringBuilder;
import com.obrorio.common.lang.ToStringObject;

import java.io.Serializable;

/**
 * 提供分页显示的Base Object<br>
 */
public class PageableQueryBase extends ToStringObject implements Serializable {
    private static final long serialVersionUID = 8305686722528800615L;

    /**
     * Boxed defaults; the setters unbox them into the int fields, so a null argument is stored as
     * 20, 1 or 0.
     */
    private static final Integer defaultPageSize = new Integer(20);
    private static final Integer defaultFirstPage = new Integer(1);
    private static final Integer defaultTotalItem = new Integer(0);

    /** 总共的条目 */
    private int totalItem;

    /** 每页大小 */
    private int pageSize;

    /** 当前页 */
    private int currentPage;

    /** 是否构造列表 */
    private boolean showList = false;

    private boolean needCountQuery = false;

    private PagingSupport pagingSupport;

    /** begin row in select records */
    private int startRow;

    /** end row in select records */
    private int endRow;

    /**
     * Common reason field
     */
    private EnumBase reason;

    public EnumBase getReason() {
        return reason;
    }

    public void setReason(EnumBase reason) {
        this.reason = reason;
    }

    protected final Integer getDefaultPageSize() {
        return defaultPageSize;
    }

    /**
     * A stored zero, which is the int default before any setter runs, reads as page 1.
     */
    public Integer getCurrentPage() {
        if (this.currentPage <= 0) {
            return defaultFirstPage;
        }
        return this.currentPage;
    }

    public void setCurrentPage(Integer cPage) {
        if (cPage == null || cPage <= 0) {
            this.currentPage = defaultFirstPage;
        } else {
            this.currentPage = cPage;
        }
    }

    public Integer getPageSize() {
        if (pageSize <= 0) {
            return getDefaultPageSize();
        }
        return pageSize;
    }
    
    /**
     * True once a positive size is stored; setPageSize(null) or setPageSize(0) stores the default
     * 20, so this also becomes true after such calls.
     */
    public boolean hasSetPageSize() {
        return pageSize > 0;
    }

    public void setPageSize(Integer pSize) {
        if (pSize == null || pSize <= 0) {
            this.pageSize = getDefaultPageSize();
        } else {
            this.pageSize = pSize;
        }
    }

    /**
     * Getter and setter without get/set prefixes; a negative count, which the setter stores as
     * given, reads as 0.
     */
    public Integer totalItem() {
        if (totalItem < 0) {
            return defaultTotalItem;
        }
        return totalItem;
    }

    public void totalItem(Integer tItem) {
        if (tItem == null) {
            tItem = defaultTotalItem;
        }
        this.totalItem = tItem;
    }

    /**
     * Rounds up: 45 items at size 20 give 45 / 20 = 2 with remainder 5, so 3 pages; 40 items give
     * exactly 2; 0 items give 0 pages.
     */
    public int totalPage() {
        int pgSize = this.getPageSize();
        int total = this.totalItem();
        int result = total / pgSize;
        if (total % pgSize != 0) {
            result += 1;
        }
        return result;
    }

    public int getEndRow() {
        return endRow;
    }

    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    public int getStartRow() {
        return startRow;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    /**
     * Builds a prefix pattern for a SQL LIKE clause, e.g. "abc" becomes "abc%"; null stays null
     * rather than becoming "null%".
     */
    protected String getSQLBlurValue(String value) {
        if (value == null) {
            return null;
        }
        return value + '%';
    }

    public boolean isShowList() {
        return showList;
    }

    public void setShowList(boolean showList) {
        this.showList = showList;
    }

    /**
     * @return the pagingSupport
     */
    public PagingSupport getPagingSupport() {
        return pagingSupport;
    }

    /**
     * @param pagingSupport
     *            the pagingSupport to set
     */
    public void setPagingSupport(PagingSupport pagingSupport) {
        this.pagingSupport = pagingSupport;
    }

    /**
     * @return the needCountQuery
     */
    public boolean isNeedCountQuery() {
        return needCountQuery;
    }

    /**
     * @param needCountQuery
     *            the needCountQuery to set
     */
    public void setNeedCountQuery(boolean needCountQuery) {
        this.needCountQuery = needCountQuery;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
