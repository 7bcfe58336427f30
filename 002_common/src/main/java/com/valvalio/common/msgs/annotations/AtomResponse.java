/*
 * Runtime-visible annotation for types, with one required element, rspClz, that names a class and
 * can be read through reflection.
 */
package com.valvalio.common.msgs.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface AtomResponse
{
    public Class<?> rspClz();

}
