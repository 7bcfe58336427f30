package com.valvalio.common.msgs.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @ClassName: branch
 * @Description: 注释的对象包含 object object 类型 object 列表
 *
 */

@Target( { ElementType.TYPE, ElementType.METHOD, ElementType.FIELD } )
@Retention( RetentionPolicy.RUNTIME )
public @interface branch
{
    // Marks an object or a list of objects, as opposed to leaf, which marks simple data.
    public String value();
}
