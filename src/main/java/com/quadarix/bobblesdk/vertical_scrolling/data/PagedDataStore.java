/*
 * Holds the shared state for paged loading of categorized items: a PageFetcher source, a coroutine
 * scope, the in-flight Deferred for each RequestKey, a String cache for each key, and a shared
 * flow of DataResult values. pageFlow is the very same object as mutablePageFlow, so a value
 * emitted through either one reaches every collector. RequestKey identifies one page of one
 * category by value, so equal keys find the same map entry. RequestKeyRemover cancels Deferreds
 * taken from pendingRequests by matching keys against a category list.
 */
package com.quadarix.bobblesdk.vertical_scrolling.data;


import com.quadarix.bobblesdk.vertical_scrolling.interfaces.PageFetcher;
import com.quadarix.bobblesdk.vertical_scrolling.model.PageState;

import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.jvm.internal.Intrinsics;

public final class PagedDataStore<CATEGORY> {

    public final PageFetcher<CATEGORY> itemDataSource;
    /**
     * LinkedHashMap keeps insertion order, so iteration visits pending requests in the order they
     * were added.
     */
    public final LinkedHashMap<RequestKey, kotlinx.coroutines.Deferred<DataResult<CATEGORY>>> pendingRequests = new LinkedHashMap<>();
    public final LinkedHashMap<RequestKey, String> pageCache = new LinkedHashMap<>();
    /**
     * Replay 0, extra buffer 0 and SUSPEND: emit waits until every current subscriber has taken
     * the value, a value emitted with no subscribers is dropped, and a collector that starts late
     * never sees earlier results.
     */
    public final MutableSharedFlow<DataResult<CATEGORY>> mutablePageFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    public final MutableSharedFlow<DataResult<CATEGORY>> pageFlow = mutablePageFlow;

    public final CoroutineScope scope;

    /**
     * One page-load outcome; equality and hashing cover all eight fields, so two results for the
     * same page differ if only the token or exception differs.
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

        /**
         * The list is cast, not copied, so later changes to the caller's list show through data.
         */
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
            // Uses 31-multiplier mixing; with category hash 1 and pageNumber 2 this line gives
            // ((1*31)+2)*31 = 1023. A null nextToken or exception counts as 0, but a null category
            // or data throws NullPointerException.
            int hash = ((this.category.hashCode() * 31) + this.pageNumber) * 31;
            hash = (((hash + this.pageCount) * 31) + (this.isSuccess ? 1 : 0)) * 31;
            String str = this.nextToken;
            hash = (this.data.hashCode() + (hash + (str == null ? 0 : str.hashCode())) * 31) * 31;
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
            // Intrinsics.areEqual treats two nulls as equal, so results that both lack a token or
            // an exception can still be equal.
            return Intrinsics.areEqual(this.category, dataResult.category) && this.pageNumber == dataResult.pageNumber
                    && this.pageCount == dataResult.pageCount && this.isSuccess == dataResult.isSuccess
                    && Intrinsics.areEqual(this.nextToken, dataResult.nextToken) && Intrinsics.areEqual(this.data, dataResult.data)
                    && this.isFromViewMore == dataResult.isFromViewMore && Intrinsics.areEqual(this.exception, dataResult.exception);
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

    public PagedDataStore(CoroutineScope coroutineScope, PageFetcher<CATEGORY> pageFetcher) {
        this.scope = coroutineScope;
        this.itemDataSource = pageFetcher;
    }

    /**
     * Identifies one page of one category; both ints take part in equals and hashCode, which makes
     * keys usable in the maps above.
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
            return sb.append(i3).append(')').toString();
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
            // Key (2, 5) hashes to 67, and so does (1, 36); equals still tells the two apart, so
            // they only share a hash bucket.
            return (this.categoryId * 31) + this.pageNumber;
        }
    }
}
