/*
 * A Kotlin property reference to the javaClass extension, whose get returns the receiver's runtime
 * class. INSTANCE is the shared object used wherever a property reference is needed.
 */
package app.factory;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class JavaClassGetter extends PropertyReference1Impl {

    public static final JavaClassGetter INSTANCE = new JavaClassGetter();

    public JavaClassGetter() {
        super(JvmClassMappingKt.class, "javaClass", "getJavaClass(Ljava/lang/Object;)Ljava/lang/Class;", 1);
    }

    @Override
    public final Object get(Object receiver) {
        // A null receiver throws NullPointerException here.
        return receiver.getClass();
    }
}
