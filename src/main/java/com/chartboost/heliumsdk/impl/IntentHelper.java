package com.chartboost.heliumsdk.impl;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.w.d.StringLoader;

import java.util.List;

public class IntentHelper {

	public static int requestCode;
	
	public static boolean startActivitySafely(Context ctx, Intent intent) {
		return tryStartActivity(ctx, intent, true);
	}

	public static boolean tryStartActivity(Context ctx, Intent intent, boolean withPendingIntent) {
		if(!(ctx instanceof Activity)) {
		    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		if(withPendingIntent) {
			PendingIntent pendingIntent = PendingIntent.getActivity(ctx, ++requestCode,
					intent, PendingIntentFlags.withCompatFlags(PendingIntent.FLAG_ONE_SHOT));
			try {
				pendingIntent.send();
				return true;
			} catch(Throwable t) {
				t.printStackTrace();
				// Fall back to a direct start when the PendingIntent cannot be sent
				try {
			        ctx.startActivity(intent);
			        return true;
				} catch (Throwable t2) {
					t2.printStackTrace();
				}
			}
		} else {
			try {
		        ctx.startActivity(intent);
		        return true;
			} catch (Throwable t2) {
				t2.printStackTrace();
			}
		}
        return false;
	}
	
	public static boolean startActivityOfClass(Context ctx, Class cls) {
		return startActivityIfAlive(ctx, cls, true);
	}
	
	public static Intent createAppInfoIntent(Context ctx) {
        final Intent intent = new Intent();
        intent.setAction(StringLoader.loadString(new byte[]{}, 60));
        intent.putExtra(StringLoader.loadString(new byte[]{}, 212), ctx.getPackageName());
        intent.putExtra(StringLoader.loadString(new byte[]{}, 124), ctx.getApplicationInfo().uid);
        intent.putExtra(StringDecoder.decode(new byte[]{}, 43), ctx.getPackageName());
		return intent;
	}
	
	public static boolean startIntentAction(Context ctx) {
        final Intent i = new Intent(StringDecoder.decode(new byte[]{}, 185));
		return startActivitySafely(ctx, i);
	}
	
	@TargetApi(Build.VERSION_CODES.M)
	public static Intent createPackageUriIntent(Context ctx) {
        final Uri uri =
            Uri.parse(
                StringDecoder.decode(
                    new byte[]{},
                    249)
                            + ctx.getPackageName());
        
        final String action = StringDecoder.decode(new byte[]{}, 143);
		return new Intent(action, uri);
	}
	
	public static void launchLoadedAction(Context ctx) {
        final Intent i = new Intent(StringLoader.loadString(new byte[]{}, 6));
        startActivitySafely(ctx, i);
	}

	public static void startCategoryIntent(Context ctx) {
        final Intent launchIntent = new Intent(StringDecoder.decode(new byte[]{}, 87));
        launchIntent.addCategory(StringLoader.loadString(new byte[]{}, 11));
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(ctx, launchIntent);
	}

    public static boolean startDecodedAction(final Context ctx) {
	    final Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 47));
        return startActivitySafely(ctx, intent);
    }
	
	public static void startSchemeUriIntent(Context ctx, String schemeSpecificPart) {
        final Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 112));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        final Uri uri = Uri.fromParts(StringLoader.loadString(new byte[]{}, 76), schemeSpecificPart, null);
        intent.setData(uri);
        startActivitySafely(ctx, intent);
	}
	
	@TargetApi(Build.VERSION_CODES.M)
	public static boolean startPackageUriIntent(Context ctx) {
        final Intent intent = createPackageUriIntent(ctx);
        return startActivitySafely(ctx, intent);
	}
	
	public static void sendLoadedAction(Context ctx) {
        startActivitySafely(ctx, new Intent(StringLoader.loadString(new byte[]{}, 87)));
	}

	public static void openLoadedAction(Context ctx) {
        startActivitySafely(ctx, new Intent(StringLoader.loadString(new byte[]{}, 220)));
	}

	public static boolean startGenericAction(final Context ctx) {
        final Intent i = new Intent(StringDecoder.decode(new byte[]{}, 182));
        return startActivitySafely(ctx, i);
	}

    public static boolean hasExportedActivity(Context ctx, Intent intent) {
        if (intent == null)
            return false;

        List<ResolveInfo> resInfoList = ctx.getPackageManager().queryIntentActivities(intent, 0);
        if (resInfoList != null) {
            for (ResolveInfo resolveInfo : resInfoList) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                if (activityInfo != null && activityInfo.exported)
                    return true;
            }
        }
        return false;
    }

    public static boolean startImageContentIntent(final Context ctx) {
        return startActivitySafely(ctx, new Intent(StringLoader.loadString(new byte[]{}, 240),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    }

	public static boolean startActivityIfAlive(final Context ctx, Class cls, boolean withPendingIntent) {
		if(ctx == null) {
			return false;
		}
		if(ctx instanceof Activity && ((Activity)ctx).isFinishing()) {
			return false;
		}
		return tryStartActivity(ctx, new Intent(ctx, cls), withPendingIntent);
	}

    public static Intent getLaunchIntent(final Context ctx, final String packageName) {
        return ctx.getPackageManager().getLaunchIntentForPackage(packageName);
    }

    public static boolean launchPackage(final Context ctx, final String packageName) {
        final Intent intent = getLaunchIntent(ctx, packageName);
        return intent != null && startActivitySafely(ctx, intent);
    }


}
