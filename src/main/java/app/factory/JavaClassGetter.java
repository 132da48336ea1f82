package app.factory;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Property-reference singleton whose get returns the receiver's runtime class; a null receiver
 * throws.
 */
public final class JavaClassGetter extends qu.a0_2 {

    public static final JavaClassGetter INSTANCE = new JavaClassGetter();

    public JavaClassGetter() {
        super(JvmClassMappingKt.class, "javaClass", "getJavaClass(Ljava/lang/Object;)Ljava/lang/Class;");
    }

    @Override
    public final Object get(Object receiver) {
        return receiver.getClass();
    }
}
