package com.gallerel.charactersvoicechanger;

/**
 * Compiled ad settings. Plain static fields rather than constants, so that the compiled path
 * (ENABLED false) can be chosen without rebuilding.
 */
public class AdConfig {
    /**
     * Remote config is the main path: the network and ids come from CONFIG_URL.
     */
    public static boolean ENABLED = true;
    /**
     * The encoded path needs ConfigDecoder, which is only a stand-in here.
     */
    public static boolean ENCRYPTED = false;
    /**
     * Served on this machine by the stand-in config server in stubs/.
     */
    public static String CONFIG_URL = "http://localhost:8765/config.json";
    /**
     * Networks the compiled path (ENABLED false) loads; it uses the ids below. With ALL, only the
     * Facebook interstitial is seen loading in the tests.
     */
    public static String AD_TYPE = AdTypeKeys.ALL;
    public static String ADMOB_BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    public static String ADMOB_INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    public static String FACEBOOK_BANNER_ID = "fb-banner";
    public static String FACEBOOK_INTERSTITIAL_ID = "fb-interstitial";

    /**
     * Values of the network key, and the test mode value that turns Unity's test mode off.
     */
    public static class AdTypeKeys {
        /**
         * Values that the config's networkName selects; a config without networkName leaves the
         * app's ad type empty, and no network loads.
         */
        public static final String ADMOB = "admob";
        public static final String FACEBOOK = "facebook";
        public static final String UNITY = "unity";
        public static final String ALL = "all";
        /**
         * Two-network modes: the first banner and interstitial shown must come from one of the two
         * named networks.
         */
        public static final String ADMOB_FACEBOOK = "admob_facebook";
        public static final String FACEBOOK_UNITY = "facebook_unity";
        public static final String ADMOB_UNITY = "admob_unity";
        public static final String TEST_MODE_OFF = "off";
    }
}
