package com.xiang.yun.major.adcore.ad.data;

/**
 * Stand-in for the maker's ad core (not served): the configuration of an ad position.
 */
public class PositionConfigBean {

    public static class PositionConfigItem {
        /** Whether a splash ad of this position shrinks to a small click-eye window when it ends. */
        public boolean useIcon;

        public boolean isUseIcon() {
            return useIcon;
        }
    }
}
