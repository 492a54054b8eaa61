// Stand-in for the missing runtime: marks a runtime class with the class of the language's functions that work on it.
package fr.pcsoft.wdjava.core.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ApiAssociee {
	Class<?> api();
}
