/*
 * Fill depends only on the active network, read when the posted task runs, so tests can change
 * connectivity before it runs.
 */
package adstandin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad servers behind the AppLovin, IronSource and AdMob stand-ins: a load answers
 * later on the main looper, filled while the device has an active network, else failed.
 */
public final class AdServer {

    public static void load(Context context, Runnable filled, Runnable failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            (network != null && network.isConnected() ? filled : failed).run();
        });
    }

    /** A filled banner shows a placeholder naming its unit or placement. */
    public static void showBanner(FrameLayout banner, String name) {
        TextView placeholder = new TextView(banner.getContext());
        placeholder.setText(name);
        banner.addView(placeholder);
    }
}
