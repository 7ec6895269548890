// Stands in for the IDE's API: names the extension that registers a class.
package oracle.ide.extension;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RegisteredByExtension {
	String value();
}
