/*
 * Ignores its Void input and always returns the stored instance, so a chain over a Void result can
 * yield that instance.
 */
package app.camera;

import functional.Function;

public final class InstanceMapper implements Function {
    public final BaseVMActivity camerax;

    public InstanceMapper(BaseVMActivity cameraX) {
        this.camerax = cameraX;
    }

    @Override // functional.Function
    public final Object apply(Object obj) {
        Void unused = (Void) obj;
        return this.camerax;
    }
}
