/*
 * Stand-in for the weather service's onecall endpoint (a stand-in, not the service): a small HTTP
 * server on 127.0.0.1 at an ephemeral port that answers /onecall?lat=..&lon=.. in the service's
 * JSON format, temperatures in kelvin (the service's default unit), computed from the request's
 * lat and lon: the temperature falls with the distance from the equator, humidity, pressure, wind
 * and the sky follow the coordinates, and the eight daily entries start at today's UTC noon.
 * A missing or non-numeric lat or lon gets the service's 400 error body.
 */
package weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The onecall stand-in: start() it, assign baseUrl() to MainActivity.weatherApiUrl, stop() it.
 */
public final class WeatherServiceStandIn {

    /** Condition id, main, description and icon code without its day/night letter. */
    private static final String[][] CONDITIONS = {
            {"800", "Clear", "clear sky", "01"},
            {"801", "Clouds", "few clouds", "02"},
            {"802", "Clouds", "scattered clouds", "03"},
            {"804", "Clouds", "overcast clouds", "04"},
            {"521", "Rain", "shower rain", "09"},
            {"500", "Rain", "light rain", "10"},
            {"211", "Thunderstorm", "thunderstorm", "11"},
            {"601", "Snow", "snow", "13"},
            {"741", "Fog", "fog", "50"},
    };
    private static final int DAYS = 8;

    private final HttpServer server;

    private WeatherServiceStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on 127.0.0.1 at a free port. */
    public static WeatherServiceStandIn start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/onecall", WeatherServiceStandIn::handle);
        server.start();
        return new WeatherServiceStandIn(server);
    }

    /** The endpoint to assign to MainActivity.weatherApiUrl, e.g. "http://127.0.0.1:PORT/onecall?". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/onecall?";
    }

    public void stop() {
        server.stop(0);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String lat = query.get("lat");
        String lon = query.get("lon");
        int status = 400;
        String body;
        if (lat == null || lon == null || lat.isEmpty() || lon.isEmpty()) {
            body = error("Nothing to geocode");
        } else if (!isNumber(lat)) {
            body = error("wrong latitude");
        } else if (!isNumber(lon)) {
            body = error("wrong longitude");
        } else {
            status = 200;
            body = oneCall(Double.parseDouble(lat), Double.parseDouble(lon), System.currentTimeMillis() / 1000L);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq >= 0 ? pair.substring(0, eq) : pair, StandardCharsets.UTF_8);
                String value = eq >= 0 ? URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8) : "";
                query.putIfAbsent(name, value.trim());
            }
        }
        return query;
    }

    private static boolean isNumber(String text) {
        try {
            return Double.isFinite(Double.parseDouble(text));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String error(String message) {
        return "{\"cod\":\"400\",\"message\":\"" + message + "\"}";
    }

    /** The onecall answer for one place at the time now (Unix seconds). */
    private static String oneCall(double lat, double lon, long now) {
        // 30 °C at the equator down to -15 °C at the poles, shifted a little by the longitude.
        double baseTemp = 303.15 - 0.5 * Math.abs(lat) + 2 * Math.sin(Math.toRadians(lon));
        int seed = (int) Math.floor(Math.abs(lat * 7 + lon * 3));
        int humidity = 40 + Math.floorMod((int) Math.floor(Math.abs(lat) * 3 + Math.abs(lon)), 56);
        int pressure = 1000 + Math.floorMod((int) Math.floor(lat * 5 + lon), 31);
        double wind = 1 + Math.abs(Math.sin(Math.toRadians(lat * 3 + lon))) * 9;
        int offset = (int) Math.round(lon / 15) * 3600;
        // Day or night by local solar time.
        double localHour = ((now % 86400) / 3600.0 + lon / 15 + 48) % 24;
        String dayNight = localHour >= 6 && localHour < 18 ? "d" : "n";

        StringBuilder json = new StringBuilder();
        json.append(String.format(Locale.ROOT, "{\"lat\":%.4f,\"lon\":%.4f,\"timezone\":\"%s\",\"timezone_offset\":%d,",
                lat, lon, timezone(offset), offset));
        json.append(String.format(Locale.ROOT,
                "\"current\":{\"dt\":%d,\"temp\":%.2f,\"feels_like\":%.2f,\"pressure\":%d,\"humidity\":%d,"
                        + "\"clouds\":%d,\"visibility\":%d,\"wind_speed\":%.2f,\"wind_deg\":%d,\"weather\":[%s]},",
                now, baseTemp, baseTemp - wind / 2, pressure, humidity, Math.floorMod(seed * 13, 101),
                10000 - Math.floorMod(seed * 17, 6) * 1000, wind, Math.floorMod(seed * 29, 360),
                condition(sky(seed, baseTemp), dayNight)));
        json.append("\"daily\":[");
        long today = now - now % 86400 + 43200;
        for (int i = 0; i < DAYS; i++) {
            double day = baseTemp + 3 * Math.sin(i + lon / 30);
            if (i > 0) {
                json.append(',');
            }
            json.append(String.format(Locale.ROOT,
                    "{\"dt\":%d,\"temp\":{\"day\":%.2f,\"min\":%.2f,\"max\":%.2f,\"night\":%.2f,\"eve\":%.2f,\"morn\":%.2f},"
                            + "\"pressure\":%d,\"humidity\":%d,\"wind_speed\":%.2f,\"weather\":[%s]}",
                    today + i * 86400L, day, day - 6, day + 2, day - 5, day - 1, day - 4,
                    pressure, humidity, wind, condition(sky(seed + i, day), "d")));
        }
        json.append("]}");
        return json.toString();
    }

    /** The condition picked by index; below freezing (kelvin) rain turns to snow, above it snow to rain. */
    private static String[] sky(int index, double kelvin) {
        String[] sky = CONDITIONS[Math.floorMod(index, CONDITIONS.length)];
        if (kelvin < 273.15 && sky[1].equals("Rain")) {
            sky = CONDITIONS[7];
        } else if (kelvin >= 273.15 && sky[1].equals("Snow")) {
            sky = CONDITIONS[5];
        }
        return sky;
    }

    private static String condition(String[] sky, String dayNight) {
        return "{\"id\":" + sky[0] + ",\"main\":\"" + sky[1] + "\",\"description\":\"" + sky[2]
                + "\",\"icon\":\"" + sky[3] + dayNight + "\"}";
    }

    private static String timezone(int offset) {
        int hours = offset / 3600;
        // The Etc/GMT zones carry the opposite sign.
        return hours == 0 ? "Etc/GMT" : "Etc/GMT" + (hours > 0 ? "-" : "+") + Math.abs(hours);
    }
}
