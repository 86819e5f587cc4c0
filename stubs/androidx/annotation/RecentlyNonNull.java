// Stand-in for Google Play services' androidx.annotation.RecentlyNonNull (shipped in play-services-basement, not served on Maven Central).
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
