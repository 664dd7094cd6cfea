package unnamed;

import android.view.ViewGroup;

/**
 * Where an ad is shown, and whether a splash ad may shrink to a click-eye window there.
 */
public class AdContainer {
    public final ViewGroup container;
    public final boolean clickEyeEnabled;

    public AdContainer(ViewGroup container, boolean clickEyeEnabled) {
        this.container = container;
        this.clickEyeEnabled = clickEyeEnabled;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public boolean isClickEyeEnabled() {
        return clickEyeEnabled;
    }
}
