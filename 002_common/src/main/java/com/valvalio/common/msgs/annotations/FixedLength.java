/*
 * Runtime-visible annotation for types, methods or fields, carrying one required int that can be
 * read through reflection at run time.
 */
package com.valvalio.common.msgs.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target( { ElementType.TYPE, ElementType.METHOD, ElementType.FIELD } )
@Retention( RetentionPolicy.RUNTIME )
public @interface FixedLength
{
    public int value();
}
