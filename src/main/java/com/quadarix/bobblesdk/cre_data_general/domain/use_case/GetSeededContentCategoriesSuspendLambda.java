package com.quadarix.bobblesdk.cre_data_general.domain.use_case;

import com.quadarix.bobblesdk.core.BobbleCoreSDK;
import com.quadarix.bobblesdk.core.utils.FileUtil;
import com.quadarix.bobblesdk.cre_data_general.domain.model.local.StickerCategory;
import com.quadarix.bobblesdk.cre_data_general.domain.model.remote.ApiContentCategory;
import com.quadarix.bobblesdk.cre_data_general.domain.model.remote.ApiContentCategoryList;

import cu.k_2;
import cu.r_2;

import du.b0_2;
import du.s_2;

import iu.i_2;

import ix.g0_2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import pu.p_2;

@iu.e_2(c = "com.quadarix.bobblesdk.cre_data_general.domain.use_case.GetSeededContentCategoriesUseCaseKt$getSeededContentCategories$2", f = "GetSeededContentCategoriesUseCase.kt", l = {}, m = "invokeSuspend")
public final class GetSeededContentCategoriesSuspendLambda extends i_2 implements p_2 {
    public final int rawResource;

    public GetSeededContentCategoriesSuspendLambda(int rawResource, Continuation<? super GetSeededContentCategoriesSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.rawResource = rawResource;
    }

    @Override
    public final Continuation<r_2> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance that carries only the resource id.
        return (Continuation<r_2>) (Continuation) new GetSeededContentCategoriesSuspendLambda(this.rawResource, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((GetSeededContentCategoriesSuspendLambda) (Object) create((g0_2) coroutineScope, (Continuation) continuation)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j7.a_2.e(obj);
        Object emptyList = b0_2.a;
        int rawResource = this.rawResource;
        Object result;
        // A resource id of 0 means nothing is seeded, so nothing is read and the same fallback
        // value as a failure is returned.
        if (rawResource == 0) {
            result = emptyList;
        } else {
            try {
                String rawFileContents = FileUtil.getRawFileContents(rawResource);
                Object categoryList = BobbleCoreSDK.INSTANCE.getMoshi().a(ApiContentCategoryList.class).fromJson(rawFileContents);
                // A null parse result is turned into an exception so the catch below handles it
                // like any other parse error.
                if (categoryList == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                Iterable categories = ((ApiContentCategoryList) categoryList).categories;
                ArrayList arrayList = new ArrayList<>(s_2.v(categories));
                // Assigned before the loop fills it; if building any StickerCategory throws, the
                // catch replaces the whole result and no partial list is returned.
                result = arrayList;
                for (ApiContentCategory category : (Iterable<ApiContentCategory>) categories) {
                    arrayList.add(new StickerCategory(category));
                }
            } catch (Throwable th) {
                result = j7.a_2.c(th);
            }
        }
        // Any failure while reading the seeded categories falls back to an empty list
        return !(result instanceof k_2.a_2) ? result : emptyList;
    }
}
