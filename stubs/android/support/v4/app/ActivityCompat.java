// Stand-in for the old Android support library's android.support.v4.app.ActivityCompat (arouter-api calls it): not served on Maven Central.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the old Android support library's ActivityCompat (com.android.support, not served
 * on Maven Central), which arouter-api 1.5.2 calls to start the activity a route names. Only the
 * members ARouter calls, handing on to androidx.core.
 */
public class ActivityCompat {
    public static void startActivity(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
