package com.brirelor.utils;

import com.brirelor.application.IApplication;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Configs {
    public static final SimpleDateFormat DATE_FORMATTER3 = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.FRANCE);
    public static final SimpleDateFormat DATE_FORMATTER8 = new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE);
    public static final SimpleDateFormat DATE_FORMATTER9 = new SimpleDateFormat("EEEE dd MMMM yyyy", Locale.FRANCE);

    /** Folder of the assets that hold an icon per file extension (<ext>.png, and no.png). */
    public static final String MEDIA_FILE_ICONS_ASSETS = "media_file_icons";

    /**
     * The setting that points the app at another server: the system property "brirelor.server"
     * (for example http://127.0.0.1:8089). When it is set, the scheme, host and port of every web
     * service URL are replaced by it; unset, the URLs stand as the code gives them.
     */
    public static final String SERVER_PROPERTY = "brirelor.server";

    public static String serverUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        java.net.URI uri = java.net.URI.create(url);
        return server.replaceAll("/+$", "") + uri.getRawPath()
                + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "")
                + (uri.getRawFragment() != null ? "#" + uri.getRawFragment() : "");
    }

    /** The CRM code of this device, copied from the config PlaceAppCRMCode at start. */
    public static String getCRMCode() {
        return SharedPreferenceHelper.getInstance(IApplication.mInstance).getCRMCode();
    }
}
