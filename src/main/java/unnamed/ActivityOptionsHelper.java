/*
 * Builds activity launch options through two static factories. Each factory checks the SDK level
 * and returns either a wrapper around a real ActivityOptions or a plain instance. Callers then
 * take toBundle(); the plain instance gives null, which stands for no options, so the same launch
 * code runs at every platform level.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

/**
 * Wraps {@link ActivityOptions} where the platform supports them; on older
 * platforms the plain instance yields no options bundle.
 */
public class ActivityOptionsHelper {
    protected ActivityOptionsHelper() {
    }

    public static ActivityOptionsHelper customAnimation(Context context, int enterResId,
            int exitResId) {
        // Custom enter and exit animations need API 16; below that the resource ids are ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return new OptionsWrapper(ActivityOptions.makeCustomAnimation(context,
                    enterResId, exitResId));
        } else {
            return new ActivityOptionsHelper();
        }
    }

    public static ActivityOptionsHelper sceneTransition(Activity activity, View sharedElement,
            String sharedElementName) {
        // Shared-element scene transitions need API 21; below that the view and its transition
        // name are dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new OptionsWrapper(ActivityOptions.makeSceneTransitionAnimation(activity,
                    sharedElement, sharedElementName));
        } else {
            return new ActivityOptionsHelper();
        }
    }

    public Bundle toBundle() {
        return null;
    }

    private static class OptionsWrapper extends ActivityOptionsHelper {
        private final ActivityOptions options;

        OptionsWrapper(ActivityOptions options) {
            this.options = options;
        }

        @Override
        public Bundle toBundle() {
            return options.toBundle();
        }
    }
}
