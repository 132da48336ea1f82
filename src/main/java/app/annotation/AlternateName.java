package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Gives a field or method a name and optional alternate names.
 * Example:
 *
 * <pre>
 * {@code
 *
 * public class Sample {
 *
 *  {@literal @}AlternateName("anotherName")
 *  Map<String, String> sampleField;
 * }
 *
 * }
 * </pre>
 */

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface AlternateName {

    /**
     * The main name.
     */
    String value();

    /**
     * The alternate names. Default is empty.
     */
    String[] alternate() default {};
}
