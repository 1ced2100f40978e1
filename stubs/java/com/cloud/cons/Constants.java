// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.cons;

public class Constants {
    /** The market's API; the system property base.url points the app elsewhere (a stand-in server). */
    public static String BASE_URL = System.getProperty("base.url", "https://api.appserver.example/");
    public static final String privacy = getBaseHost() + "/h5/privacy.html";
    public static final String help = getBaseHost() + "/h5/help.html";
    /** Format with the user's phone and the staff id. */
    public static final String staffDetails = getBaseHost() + "/h5/staffDetails.html?phone=%s&staffId=%s";

    /** BASE_URL without its trailing slash. */
    public static String getBaseHost() {
        return BASE_URL.endsWith("/") ? BASE_URL.substring(0, BASE_URL.length() - 1) : BASE_URL;
    }
}
