// Part of the backend stand-in (stubs/server), not the real server; see StubServer.
package partnerstub;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * The server's state: the parsed seed file (settings, shops, members …), changed in memory by the
 * actions, and the files it serves: a plain solid-colour PNG for each picture the seed names
 * (colour from the name) and each uploaded file under the URL its upload returned.
 */
final class Store {
    private static final String SITE = "https://api.partner.example";
    private static final Pattern PICTURE = Pattern.compile(Pattern.quote(SITE) + "(/(?:images|upload)/[\\w.-]+\\.(?:png|jpg))");
    private final List<String> seeds;
    private final Map<String, byte[]> pictures = new HashMap<>();
    private final Map<String, byte[]> uploaded = new HashMap<>();
    private Map<String, Object> data;
    private int uploads;

    Store(List<String> seeds) {
        this.seeds = seeds;
        for (String seed : seeds) {
            Matcher m = PICTURE.matcher(seed);
            while (m.find()) pictures.put(m.group(1), picture(m.group(1).hashCode()));
        }
        reset();
    }

    private static byte[] picture(int hash) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, java.awt.Color.HSBtoRGB((hash & 0xffff) / 65536f, 0.45f, 0.9f));
        image.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    @SuppressWarnings("unchecked")
    void reset() {
        data = (Map<String, Object>) Json.parse(seeds.get(0));
        for (String seed : seeds.subList(1, seeds.size())) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) Json.parse(seed)).entrySet()) {
                Object have = data.get(e.getKey());
                if (have instanceof List) {
                    ((List<Object>) have).addAll((List<Object>) e.getValue());
                } else if (have instanceof Map) {
                    ((Map<String, Object>) have).putAll((Map<String, Object>) e.getValue());
                } else {
                    data.put(e.getKey(), e.getValue());
                }
            }
        }
        uploads = 0;
        uploaded.clear();
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> settings() {
        return (Map<String, Object>) data.get("settings");
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String name) {
        return (List<Map<String, Object>>) data.get(name);
    }

    /** The first row of a list whose key has the given value (compared as text), or null. */
    Map<String, Object> find(String list, String key, String value) {
        for (Map<String, Object> row : list(list)) {
            if (String.valueOf(row.get(key)).equals(value)) return row;
        }
        return null;
    }

    /** The logged-in member named by loginuid/loginpwd; closed accounts count as logged out. */
    Map<String, Object> member(Request req) throws ApiError {
        Map<String, Object> m = find("members", "uid", req.get("loginuid"));
        if (m == null || !String.valueOf(m.get("password")).equals(req.get("loginpwd")) || Boolean.TRUE.equals(m.get("closed"))) {
            throw new ApiError("please log in");
        }
        return m;
    }

    /** Keeps the call's first uploaded file under a new URL (numbered, keeping the file's extension) and returns it. */
    String upload(Request req) {
        String field = req.files.keySet().iterator().next();
        String fileName = req.files.get(field);
        int dot = fileName.lastIndexOf('.');
        String path = "/upload/" + (++uploads) + (dot < 0 ? ".jpg" : fileName.substring(dot));
        uploaded.put(path, req.contents.get(field));
        return SITE + path;
    }

    /** The bytes served at a path: an uploaded file or a seeded picture, or null. */
    byte[] file(String path) {
        return uploaded.containsKey(path) ? uploaded.get(path) : pictures.get(path);
    }
}
