/*
 * Runtime-retained annotation for types that, through TypeQualifierDefault, makes the Nonnull
 * qualifier the default for fields, methods and parameters declared inside them.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

import app.meta.MetaAnnotation;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Nonnull
@TypeQualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@MetaAnnotation
public @interface NonNullByDefault {

}
