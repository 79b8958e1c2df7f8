// Stand-in for AMap's PoiSearch (com.amap.api.services.poisearch.PoiSearch): searches the places of
// stubs/amap/pois.tsv by keyword, type and city, and delivers one page on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.Area;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PoiSearch {

    /** What to search for. */
    public static class Query {

        private final String keyword;
        private final String type;
        private final String city;
        private boolean distanceSort;
        private boolean cityLimit;
        private int pageSize = 20;
        private int pageNum;

        /** keyword: words of the place's name, type or business area; city: city code, district code or name. */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword.trim();
            this.type = type == null ? "" : type.trim();
            this.city = city == null ? "" : city.trim();
        }

        /** Sort by distance from the city's first district centre. */
        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }

        /** Only places in the query's city. */
        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        /** Places per page (20 unless set). */
        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** The page, counted from 0 (1 is also taken as the first page). */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** Receives search results. */
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    private final Query query;
    private OnPoiSearchListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** A search for query. */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    /** Receives the results. */
    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Runs the search and posts its page to the listener on the main thread. */
    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(search());
        handler.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private ArrayList<PoiItem> search() {
        List<Place> found = new ArrayList<>();
        for (String[] row : Area.readTable("/amap/pois.tsv")) {
            Place p = new Place(row);
            if (matchesKeyword(p) && matchesType(p) && (!query.cityLimit || inCity(p))) {
                found.add(p);
            }
        }
        if (query.distanceSort) {
            Area centre = cityCentre();
            if (centre != null) {
                found.sort((a, b) -> Double.compare(
                        Area.distanceMetres(centre.latitude, centre.longitude, a.latitude, a.longitude),
                        Area.distanceMetres(centre.latitude, centre.longitude, b.latitude, b.longitude)));
            }
        }
        int size = Math.max(1, query.pageSize);
        int from = Math.max(0, query.pageNum - 1) * size;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < found.size() && i < from + size; i++) {
            page.add(found.get(i).toItem());
        }
        return page;
    }

    private boolean matchesKeyword(Place p) {
        if (query.keyword.isEmpty()) {
            return true;
        }
        String text = (p.title + " " + p.type + " " + p.businessArea).toLowerCase(Locale.ROOT);
        for (String word : query.keyword.toLowerCase(Locale.ROOT).split("\\s+")) {
            if (text.contains(word)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesType(Place p) {
        return query.type.isEmpty() || p.type.contains(query.type);
    }

    private boolean inCity(Place p) {
        if (query.city.isEmpty()) {
            return true;
        }
        Area a = p.area;
        return a != null && (query.city.equals(a.cityCode) || query.city.equals(a.adCode)
                || query.city.equals(a.city) || query.city.equals(a.district));
    }

    private Area cityCentre() {
        for (Area a : Area.all()) {
            if (query.city.equals(a.cityCode) || query.city.equals(a.adCode) || query.city.equals(a.city)) {
                return a;
            }
        }
        return null;
    }

    /** One row of pois.tsv: id, title, type, address, latitude, longitude, tel, business area, district code. */
    private static final class Place {
        final String id;
        final String title;
        final String type;
        final String address;
        final double latitude;
        final double longitude;
        final String tel;
        final String businessArea;
        final Area area;

        Place(String[] f) {
            id = f[0];
            title = f[1];
            type = f[2];
            address = f[3];
            latitude = Double.parseDouble(f[4]);
            longitude = Double.parseDouble(f[5]);
            tel = f[6];
            businessArea = f[7];
            area = Area.byAdCode(f[8]);
        }

        PoiItem toItem() {
            return new PoiItem(id, new LatLonPoint(latitude, longitude), title, address, tel, businessArea,
                    area == null ? "" : area.district, area == null ? "" : area.city,
                    area == null ? "" : area.province);
        }
    }
}
