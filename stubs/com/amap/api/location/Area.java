// Part of the AMap stand-in: the districts of stubs/amap/areas.tsv (codes, names, a centre point), used to
// give a position its address and to name a POI's district.
package com.amap.api.location;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Area {

    public final String adCode;
    public final String cityCode;
    public final String province;
    public final String city;
    public final String district;
    public final double latitude;
    public final double longitude;
    public final String street;
    public final String streetNum;
    public final String aoiName;

    private static List<Area> all;

    private Area(String[] f) {
        adCode = f[0];
        cityCode = f[1];
        province = f[2];
        city = f[3];
        district = f[4];
        latitude = Double.parseDouble(f[5]);
        longitude = Double.parseDouble(f[6]);
        street = f.length > 7 ? f[7] : "";
        streetNum = f.length > 8 ? f[8] : "";
        aoiName = f.length > 9 ? f[9] : "";
    }

    /** All districts, in file order; the first one is where a device without a position fix is. */
    public static synchronized List<Area> all() {
        if (all == null) {
            List<Area> list = new ArrayList<>();
            for (String[] row : readTable("/amap/areas.tsv")) {
                list.add(new Area(row));
            }
            all = Collections.unmodifiableList(list);
        }
        return all;
    }

    /** The district with this administrative code, or null. */
    public static Area byAdCode(String adCode) {
        for (Area a : all()) {
            if (a.adCode.equals(adCode)) {
                return a;
            }
        }
        return null;
    }

    /** The district whose centre is nearest to the point, or null when there are none. */
    public static Area nearest(double latitude, double longitude) {
        Area best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Area a : all()) {
            double d = distanceMetres(latitude, longitude, a.latitude, a.longitude);
            if (d < bestDistance) {
                bestDistance = d;
                best = a;
            }
        }
        return best;
    }

    /** Great-circle distance in metres. */
    public static double distanceMetres(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Rows of a tab-separated classpath file, without its header line and blank lines. */
    public static List<String[]> readTable(String resource) {
        List<String[]> rows = new ArrayList<>();
        InputStream in = Area.class.getResourceAsStream(resource);
        if (in == null) {
            return rows;
        }
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line = r.readLine();
            while ((line = r.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    rows.add(line.split("\t", -1));
                }
            }
        } catch (IOException e) {
            rows.clear();
        }
        return rows;
    }
}
