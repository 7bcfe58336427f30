/*
 * Runtime-visible annotation for types, methods and fields, with three required string elements.
 * NAME_ROOT, NAME_SERVICE and NAME_OPERATE spell those element names as strings for reflective
 * lookups.
 */
package com.valvalio.common.msgs.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target( { ElementType.TYPE, ElementType.METHOD, ElementType.FIELD } )
@Retention( RetentionPolicy.RUNTIME )
public @interface AtomService
{
    public String NAME_ROOT = "rootname";

    public String NAME_SERVICE = "serviceName";

    public String NAME_OPERATE = "operateName";

    public String rootname();

    public String serviceName();

    public String operateName();
}
