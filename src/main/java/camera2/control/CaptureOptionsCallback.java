/*
 * One callback object serves three interfaces, and each method casts owner to the type it expects:
 * matches treats it as a Declaration, attachCompleter as a Camera2Control, and onNewToken as a
 * FirebaseMessaging. Calling a method whose cast does not fit the owner throws ClassCastException.
 */
package camera2.control;

import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;

import declarations.Declaration;

import descriptors.AbstractDeclarationDescriptor;
import descriptors.DescriptorMatcher;

import futures.FutureResolver;

import java.util.regex.Pattern;

public final class CaptureOptionsCallback implements FutureResolver.ResolverFunction, DescriptorMatcher.Filter, FirebaseInstanceIdInternal.NewTokenListener {
    public final Object owner;

    public CaptureOptionsCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public final int matches(Object candidate) {
        Declaration declaration = (Declaration) this.owner;
        boolean nameMatches = false;
        AbstractDeclarationDescriptor descriptor = (AbstractDeclarationDescriptor) candidate;
        Pattern pattern = DescriptorMatcher.PATTERN;

        // A descriptor matches when its name equals the declaration's plain or qualified name and
        // it applies to the declaration; the result is 1 for a match, else 0.
        if (descriptor.name.equals(declaration.name) || descriptor.name.equals(DescriptorMatcher.qualifiedName(declaration))) {
            nameMatches = true;
        }
        return nameMatches && descriptor.appliesTo(declaration, false) ? 1 : 0;
    }

    @Override
    public final Object attachCompleter(FutureResolver.CompleterHandle completerHandle) {
        Camera2Control camera2Control = (Camera2Control) this.owner;
        camera2Control.executor.execute(new ChatMessageRunnable(0, camera2Control, completerHandle));
        return "addCaptureRequestOptions";
    }

    @Override
    public final void onNewToken(String token) {
        FirebaseMessaging.e((FirebaseMessaging) this.owner, token);
    }
}
