package com.github.drjacky.imagepicker;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the image picker library (com.github.drjacky:imagepicker), which is not served
 * here. It offers only the members the app calls. The intent it hands over picks an image from the
 * device (ACTION_GET_CONTENT, image/*), so the app's own result handling runs on the returned Uri.
 * Cropping and the size cap are accepted but not applied; there is no camera-or-gallery dialog.
 */
public class ImagePicker {

    public static Builder with(Activity activity) {
        return new Builder();
    }

    public static class Builder {

        public Builder crop() {
            return this;
        }

        public Builder cropOval() {
            return this;
        }

        public Builder cropFreeStyle() {
            return this;
        }

        public Builder maxResultSize(int width, int height, boolean keepRatio) {
            return this;
        }

        /** Hands the picking intent to the caller, which launches it for a result. */
        public void createIntentFromDialog(Function1<? super Intent, Unit> onResult) {
            onResult.invoke(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
        }
    }
}
