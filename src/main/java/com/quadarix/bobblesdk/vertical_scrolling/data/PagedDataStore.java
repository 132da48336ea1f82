package com.quadarix.bobblesdk.vertical_scrolling.data;

import app.ui.support.q0_2;

import com.quadarix.bobblesdk.vertical_scrolling.interfaces.PageFetcher;
import com.quadarix.bobblesdk.vertical_scrolling.model.PageState;

import ix.g0_2;

import java.util.LinkedHashMap;
import java.util.List;

import lx.e0_2;

import app.util3.o_2;

/**
 * Keeps a pending job per RequestKey in pendingRequests, and publishes results through pageFlow.
 */
public final class PagedDataStore<CATEGORY> {

    public final PageFetcher<CATEGORY> itemDataSource;
    public final LinkedHashMap pendingRequests = new LinkedHashMap<>();
    public final LinkedHashMap pageCache = new LinkedHashMap<>();
    public final e0_2 mutablePageFlow = la.f_2.a(0, 0, null, 7);

    /**
     * pageFlow is the very same object as mutablePageFlow, not a read-only view.
     */
    public final e0_2 pageFlow = mutablePageFlow;

    public final g0_2 scope;

    /**
     * Result of one page fetch, holding its category, page numbers, success flag, next token, data
     * and exception. equals and hashCode cover all eight fields.
     */
    public static final class DataResult<CATEGORY> {

        public final PageState<CATEGORY> category;

        public final List<Object> data;
        public final Throwable exception;
        public final boolean isFromViewMore;
        public final boolean isSuccess;

        public final String nextToken;
        public final int pageCount;
        public final int pageNumber;

        public DataResult(PageState<CATEGORY> pageState, int i2, int i3, boolean z2, String str, List<? extends Object> list, boolean z3, Throwable th) {
            this.category = pageState;
            this.pageNumber = i2;
            this.pageCount = i3;
            this.isSuccess = z2;
            this.nextToken = str;
            this.data = (List<Object>) list;
            this.isFromViewMore = z3;
            this.exception = th;
        }

        @Override
        public final int hashCode() {
            // Fields are folded in declaration order with the multiplier 31. Keep this in step
            // with equals when a field is added.
            int hash = ((this.category.hashCode() * 31) + this.pageNumber) * 31;
            hash = (((hash + this.pageCount) * 31) + (this.isSuccess ? 1 : 0)) * 31;
            String str = this.nextToken;
            hash = q0_2.c(this.data, (hash + (str == null ? 0 : str.hashCode())) * 31, 31);
            hash = (hash + (this.isFromViewMore ? 1 : 0)) * 31;
            Throwable th = this.exception;
            return hash + (th != null ? th.hashCode() : 0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DataResult)) {
                return false;
            }
            DataResult dataResult = (DataResult) obj;
            // Compares all eight fields; this must agree with hashCode above.
            return o_2.a(this.category, dataResult.category) && this.pageNumber == dataResult.pageNumber
                    && this.pageCount == dataResult.pageCount && this.isSuccess == dataResult.isSuccess
                    && o_2.a(this.nextToken, dataResult.nextToken) && o_2.a(this.data, dataResult.data)
                    && this.isFromViewMore == dataResult.isFromViewMore && o_2.a(this.exception, dataResult.exception);
        }

        @Override
        public final String toString() {
            PageState<CATEGORY> pageState = this.category;
            int i2 = this.pageNumber;
            int i3 = this.pageCount;
            boolean z2 = this.isSuccess;
            String str = this.nextToken;
            List<Object> list = this.data;
            boolean z3 = this.isFromViewMore;
            Throwable th = this.exception;
            StringBuilder sb = new StringBuilder();
            sb.append("DataResult(category=");
            sb.append(pageState);
            sb.append(", pageNumber=");
            sb.append(i2);
            sb.append(", pageCount=");
            sb.append(i3);
            sb.append(", isSuccess=");
            sb.append(z2);
            sb.append(", nextToken=");
            sb.append(str);
            sb.append(", data=");
            sb.append(list);
            sb.append(", isFromViewMore=");
            sb.append(z3);
            sb.append(", exception=");
            sb.append(th);
            sb.append(")");
            return sb.toString();
        }
    }

    public PagedDataStore(nx.d_2 coroutineScope, PageFetcher<CATEGORY> pageFetcher) {
        this.scope = coroutineScope;
        this.itemDataSource = pageFetcher;
    }

    /**
     * Key for pendingRequests, made of a category id and a page number.
     */
    public static final class RequestKey {
        public final int categoryId;
        public final int pageNumber;

        public RequestKey(int i2, int i3) {
            this.categoryId = i2;
            this.pageNumber = i3;
        }

        @Override
        public final String toString() {
            int i2 = this.categoryId;
            int i3 = this.pageNumber;
            StringBuilder sb = new StringBuilder();
            sb.append("RequestKey(categoryId=");
            sb.append(i2);
            sb.append(", pageNumber=");
            return androidx.activity.b_2.a(sb, i3, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RequestKey)) {
                return false;
            }
            RequestKey requestKey = (RequestKey) obj;
            return this.categoryId == requestKey.categoryId && this.pageNumber == requestKey.pageNumber;
        }

        @Override
        public final int hashCode() {
            // Example: categoryId 2 and page 5 give 67, and so do categoryId 1 and page 36. equals
            // still keeps such colliding keys distinct.
            return (this.categoryId * 31) + this.pageNumber;
        }
    }
}
