/*
 * Inflates the loading layout and keeps its root and progress bar, so the activity can set the
 * root as its content and set the bar's max without looking views up itself.
 */
package com.renrilin.stepward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.renrilin.stepward.R;

/**
 * The view binding of res/layout/activity_loading.xml, as the view-binding generator makes it.
 */
public final class ActivityLoadingBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ProgressBar progressBar;

    private ActivityLoadingBinding(@NonNull View rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's root unattached; the activity
        // attaches it later through setContentView.
        View root = inflater.inflate(R.layout.activity_loading, null, false);
        return new ActivityLoadingBinding(root, root.findViewById(R.id.progressBar));
    }
}
