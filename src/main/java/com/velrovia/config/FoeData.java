/*
 * Holds the encoded text and key that FoeSettingsAds opens with FoeMagic when it initializes.
 */
package com.velrovia.config;

public class FoeData {
    public static String addr = "";
    public static String key = "tess";
}
