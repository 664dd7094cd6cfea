package com.xiang.yun.major.adcore.global;

/**
 * Stand-in for the maker's ad core (not served): the kinds of ad source.
 */
public enum AdSourceType {
    SPLASH
}
