/*
 * Creates the A/B Testing component when the Firebase component container asks, by passing the
 * container to AbtRegistrar.a and returning its result unchanged.
 */
package app.abt;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * {@link ComponentFactory} for the Firebase A/B Testing package.
 */
public final class AbtComponentFactory implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer componentContainer) {
    return AbtRegistrar.a(componentContainer);
  }
}
