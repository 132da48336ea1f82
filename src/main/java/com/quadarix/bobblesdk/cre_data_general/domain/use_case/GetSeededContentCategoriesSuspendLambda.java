/*
 * Loads a list of sticker categories from a bundled raw resource as a coroutine body. The resource
 * id captured at construction is read as text, parsed with the shared Moshi instance into an
 * ApiContentCategoryList, and each ApiContentCategory is wrapped in a StickerCategory. create
 * copies the captured id into a fresh instance, invoke calls create and then invokeSuspend, and
 * invokeSuspend does all the work without suspending. Any failure along the way yields an empty
 * list instead of an exception.
 */
package com.quadarix.bobblesdk.cre_data_general.domain.use_case;

import com.quadarix.bobblesdk.core.BobbleCoreSDK;
import com.quadarix.bobblesdk.core.utils.FileUtil;
import com.quadarix.bobblesdk.cre_data_general.domain.model.local.StickerCategory;
import com.quadarix.bobblesdk.cre_data_general.domain.model.remote.ApiContentCategory;
import com.quadarix.bobblesdk.cre_data_general.domain.model.remote.ApiContentCategoryList;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.quadarix.bobblesdk.cre_data_general.domain.use_case.GetSeededContentCategoriesUseCaseKt$getSeededContentCategories$2", f = "GetSeededContentCategoriesUseCase.kt", l = {}, m = "invokeSuspend")
public final class GetSeededContentCategoriesSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Raw resource id to read; zero means nothing to load, and invokeSuspend returns the empty
    // list without touching the file system or Moshi.
    public final int rawResource;

    public GetSeededContentCategoriesSuspendLambda(int rawResource, Continuation<? super GetSeededContentCategoriesSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.rawResource = rawResource;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetSeededContentCategoriesSuspendLambda(this.rawResource, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((GetSeededContentCategoriesSuspendLambda) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Result; invoke passes Unit, so this check only
        // matters if the lambda is resumed another way.
        ResultKt.throwOnFailure(obj);
        Object emptyList = CollectionsKt.emptyList();
        int rawResource = this.rawResource;
        Object result;
        if (rawResource == 0) {
            result = emptyList;
        } else {
            try {
                String rawFileContents = FileUtil.getRawFileContents(rawResource);
                Object categoryList = BobbleCoreSDK.INSTANCE.getMoshi().adapter(ApiContentCategoryList.class).fromJson(rawFileContents);
                // Moshi's fromJson can return null, for example for a JSON literal null; that case
                // is turned into an exception so the catch below handles it and the caller gets an
                // empty list.
                if (categoryList == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                Iterable categories = ((ApiContentCategoryList) categoryList).getCategories();
                // Presizes the list to the category count when the iterable is a Collection,
                // otherwise to a default capacity of 10.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
                result = arrayList;
                for (ApiContentCategory category : (Iterable<ApiContentCategory>) categories) {
                    arrayList.add(new StickerCategory(category));
                }
            } catch (Throwable th) {
                // Stores the throwable as a Result failure so the final instanceof check can tell
                // it apart from a successful list.
                result = ResultKt.createFailure(th);
            }
        }
        // Any failure while reading the seeded categories falls back to an empty list
        return !(result instanceof Result.Failure) ? result : emptyList;
    }
}
