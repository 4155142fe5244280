// Stand-in for the bonde framework's registration mark: the key a class is looked up under.
package cn.com.talvonia.bonde.commons.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Interface {
	String value();
}
