// Stand-in for the platform plugin that the handler drives: an activity and its system UI flags.
package io.flutter.plugin.platform;

import android.app.Activity;

public class e_2 {
    public final Activity a;
    public int e;

    public e_2(Activity activity) {
        this.a = activity;
    }

    // Applies the flags to the activity window's decor view.
    public void b() {
        a.getWindow().getDecorView().setSystemUiVisibility(e);
    }
}
