/*
 * Runtime-visible annotation with one required string value, usable on types, methods and fields;
 * the branch annotation is declared the same way.
 */
package com.valvalio.common.msgs.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @ClassName: leaf
 * @Description: 注释的对象应只包含简单数据
 *
 */

@Target( { ElementType.TYPE, ElementType.METHOD, ElementType.FIELD } )
@Retention( RetentionPolicy.RUNTIME )
public @interface leaf
{
    public String value();
}
