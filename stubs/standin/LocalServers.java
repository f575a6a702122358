// Stand-in for the two outside servers the app calls, translate.googleapis.com (translate_a/single) and
// api.dictionaryapi.dev (api/v2/entries/en/<word>): one HTTP server on 127.0.0.1 that hands the work to
// Debian's apertium (translation) and wordnet (definitions).
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers the app's translation and dictionary requests on the loopback address by running
 * apertium or wn as a child process for each request and shaping their output into the JSON the
 * app reads; start sets the app's URL properties.
 */
public final class LocalServers {

    /** ISO codes the app sends, as apertium's language codes. */
    private static final Map<String, String> APERTIUM_CODES = Map.of("en", "eng", "es", "spa");
    private static final Gson GSON = new Gson();
    /** apertium's installed modes (apertium -l), read on the first translation. */
    private static String apertiumModes;

    private LocalServers() {
    }

    /**
     * Starts the server on the given port (0 for any free one) and points the app's settings
     * (alltrans.translate.url, alltrans.dictionary.url) at it.
     */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/translate_a/single", LocalServers::translate);
        server.createContext("/api/v2/entries/en/", LocalServers::define);
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("alltrans.translate.url", base + "/translate_a/single");
        System.setProperty("alltrans.dictionary.url", base + "/api/v2/entries/en/");
        return server;
    }

    private static void translate(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String text = query.getOrDefault("text", "");
        String from = APERTIUM_CODES.get(query.getOrDefault("sl", ""));
        String to = APERTIUM_CODES.get(query.getOrDefault("tl", ""));
        String mode = from + "-" + to;
        // Only English and Spanish pairs installed in apertium are served; any other pair,
        // including sl=auto, gets a 400, while Google's endpoint detects the source language.
        if (from == null || to == null || !apertiumModes().contains(mode)) {
            respond(exchange, 400, "{\"error\":\"Unsupported language pair\"}");
            return;
        }
        String translated = run(List.of("apertium", mode), text).trim();
        List<Object> segment = Arrays.asList(translated, text, null, null, 1);
        respond(exchange, 200, GSON.toJson(Arrays.asList(Collections.singletonList(segment), null, query.get("sl"))));
    }

    private static void define(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String word = path.substring(path.lastIndexOf('/') + 1);
        String gloss = null;
        for (String line : run(List.of("wn", word, "-over"), "").split("\n")) {
            int start = line.indexOf("-- (");
            if (line.startsWith("1. ") && start >= 0) {
                gloss = line.substring(start + 4, line.lastIndexOf(')'));
                break;
            }
        }
        if (word.isEmpty() || gloss == null) {
            respond(exchange, 404, "{\"title\":\"No Definitions Found\"}");
            return;
        }
        // One definition, the first WordNet sense's gloss, is returned, without the partOfSpeech,
        // phonetics and examples that dictionaryapi.dev includes.
        Map<String, Object> definition = Map.of("definition", gloss);
        Map<String, Object> meaning = Map.of("definitions", List.of(definition));
        respond(exchange, 200, GSON.toJson(List.of(Map.of("word", word, "meanings", List.of(meaning)))));
    }

    private static synchronized String apertiumModes() throws IOException {
        if (apertiumModes == null) {
            apertiumModes = run(List.of("apertium", "-l"), "");
        }
        return apertiumModes;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> result = new HashMap<>();
        if (rawQuery == null) {
            return result;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            result.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return result;
    }

    private static String run(List<String> command, String input) throws IOException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        try (OutputStream stdin = process.getOutputStream()) {
            stdin.write(input.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream stdout = process.getInputStream()) {
            stdout.transferTo(out);
        }
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void respond(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
