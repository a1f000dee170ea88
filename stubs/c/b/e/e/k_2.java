// Stand-in for the shrunk IgnoreExtraProperties annotation of the realtime database: a class
// mapped from stored values (see c.b.e.e.d.c.a.a_2) ignores keys it has no field for.
package c.b.e.e;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface k_2 {
}
