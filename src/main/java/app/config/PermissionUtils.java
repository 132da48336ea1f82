package app.config;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Binder;
import android.os.Build;

import androidx.compose.ui.platform.d1_2;

import com.google.android.gms.internal.measurement.zzng;

import e4.i_2;
import e4.j_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;

import nk.c0_2;
import nk.m0_2;
import nk.z0_2;

import coroutines.y_2;

import o9.f_2;

import p6.t_2;

import kotlin.jvm.functions.Function2;

import r0.f1_2;

import r3.n_2;

import ww.e0_2;

import x9.h_2;

import yv.z_2;

import z9.v_2;

public final class PermissionUtils implements z0_2, o9.e_2, la.d_2, z_2 {
    public static final t_2 NULL_SYMBOL = new t_2("NULL", 2);
    public static final PermissionUtils INSTANCE = new PermissionUtils();
    /**
     * DEFAULT is a separate instance from INSTANCE, so the two are never identical.
     */
    public static final PermissionUtils DEFAULT = new PermissionUtils();

    // First value in the high 32 bits, second in the low 32 bits.
    public static final long packIntPair(int first, int second) {
        // second is masked so a negative value cannot sign-extend into the high word. For example,
        // first 1 and second -1 give 0x00000001FFFFFFFF.
        return second & 0xffffffffL | (long) first << 32;
    }

    /**
     * Returns 0 when granted. Returns -1 when the permission check fails or no package is found
     * for the uid. Returns -2 when the op mode is anything but 0.
     */
    public static int checkSelfPermissionCompat(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, myPid, myUid) == -1) {
            return -1;
        }
        int mode = 1;
        String op = Build.VERSION.SDK_INT >= 23 ? i_2.d(permission) : null;
        // When op is null, which is always so below API 23, the permission check alone decides.
        if (op == null) {
            return 0;
        }
        if (packageName == null) {
            // With no package name, the first package listed for this uid is used.
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        if (android.os.Process.myUid() == myUid && s4.c_2.a(context.getPackageName(), packageName)) {
            if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager appOpsManager = j_2.c(context);
                mode = j_2.a(appOpsManager, op, Binder.getCallingUid(), packageName);
                if (mode == 0) {
                    mode = j_2.a(appOpsManager, op, myUid, j_2.b(context));
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                mode = i_2.c(i_2.a(context, AppOpsManager.class), op, packageName);
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            mode = i_2.c(i_2.a(context, AppOpsManager.class), op, packageName);
        }
        return mode != 0 ? -2 : 0;
    }

    public static final m3.c_2 createFromState(f1_2 state) {
        String text = state.b;
        return new m3.c_2(state);
    }

    public static final Resources getResources(l1.j_2 composer) {
        composer.p(d1_2.a_5);
        return ((Context) composer.p(d1_2.b_4)).getResources();
    }

    public static final long repack(long packed) {
        return ql.d_2.f((int) (packed >> 32), n_2.b(packed));
    }

    public static final Object withCoroutineContext(gu.e_2 context, Object receiver, Object countOrElement, Function2 block, Continuation continuation) {
        // The previous state is restored in finally, so it is put back even when block throws.
        Object oldState = y_2.c(context, countOrElement);
        Object result;
        try {
            mx.t_2 scope = new mx.t_2<>(continuation, context);
            result = block.invoke(receiver, scope);
        } finally {
            y_2.a(context, oldState);
        }
        return result;
    }

    @Override
    public void a(gv.e_2 descriptor) {
    }

    @Override
    public v_2 b(v_2 resource, h_2 options) {
        ByteBuffer buffer = ((ka.c_2) resource.get()).a.a.a.c().asReadOnlyBuffer();
        AtomicReference bufferRef = sa.a_2.a;
        sa.a_2.b_2 safeArray;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            safeArray = new sa.a_2.b_2(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            safeArray = null;
        }
        byte[] bytes;
        if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.length) {
            bytes = buffer.array();
        } else {
            // The copy is read from position 0 up to its limit, whatever the source buffer's
            // position is.
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            bytes = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bytes);
        }
        return new ha.b_2(bytes);
    }

    @Override
    public f_2 c() {
        return new m0_2();
    }

    @Override
    public void d(gv.e_2 classDescriptor) {
    }

    @Override
    public f_2 e() {
        return new ql.d_2();
    }

    public e0_2 intersectTypes(LinkedHashSet types) {
        // Always throws, with a message that lists the offending types.
        throw new AssertionError("There should be no intersection type in existing descriptors, but found: "
                .concat(du.z_2.V(types, null, null, null, null, 63)));
    }

    @Override
    public Object zza() {
        List list = c0_2.a;
        return zzng.zzar();
    }
}
