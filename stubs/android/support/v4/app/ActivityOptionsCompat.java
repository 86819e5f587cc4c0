// Stand-in for the old Android support library's android.support.v4.app.ActivityOptionsCompat (arouter-api calls it): not served on Maven Central.
package android.support.v4.app;

import android.os.Bundle;

/**
 * Stand-in for the old Android support library's ActivityOptionsCompat (com.android.support, not
 * served on Maven Central), the type of arouter-api's Postcard options; only the member ARouter
 * calls. This build's routes pass no options.
 */
public class ActivityOptionsCompat {
    private final Bundle options;

    public ActivityOptionsCompat(Bundle options) {
        this.options = options;
    }

    public Bundle toBundle() {
        return options;
    }
}
