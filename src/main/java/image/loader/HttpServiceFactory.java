package image.loader;

import app.util3.q_2;

import tx.y_2;

/**
 * Stateless supplier. Each invoke returns a new y_2.
 */
public final class HttpServiceFactory extends q_2 implements pu.a_2 {
    public static final HttpServiceFactory instance = new HttpServiceFactory();

    public HttpServiceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new y_2();
    }
}
