package com.welvitro.analytics.impl.addon;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class MixpanelImporterStorageManager {

    /**
     * Empty; calling it only makes the JVM load and initialize this class.
     */
    static void classInitializer( ) {
    }

    /**
     * Encode to Base64 string.
     *
     * @param line String which should be encoded
     * @return new encoded string of the given string
     */
    static String encodeBase64Line(String line) {
        // Uses the platform default charset. The basic encoder adds no line breaks, so one event
        // always fits on one line.
        return Base64.getEncoder().encodeToString(line.getBytes());
    }

    /**
     * Decode from Base64 string.
     *
     * @param line String which should be decoded
     * @return new decoded string of the given string
     */
    static String decodeBase64Line(String line) {
        if (line == null) {
            return null;
        }
        return new String(Base64.getDecoder().decode(line));
    }

    /**
     * Reads encoded lines into JSONObjects HashSet.
     * It also deletes the source file after reading events and storing it in the HashSet.
     *
     * @param filename Name of the file with encoded lines that could be converted to JSON Objects.
     * @param targetQueue Hashset to add decoded lines.
     * @return true if the source file was read and deleted successfully, otherwise - false
     */
    static boolean loadEventsFromFileAndDelete(String filename, Set<JSONObject> targetQueue) {
        // A missing file returns false and leaves targetQueue unchanged.
        File file = new File(filename);
        if (!file.exists()) {
            return false;
        }

        LinkedHashSet<JSONObject> jsons = new LinkedHashSet<>();
        try {
            BufferedReader reader = new BufferedReader(new FileReader(file));
            try {
                for (String encodedLine = reader.readLine(); encodedLine != null; encodedLine = reader.readLine()) {
                    JSONObject json;
                    try {
                        json = new JSONObject(decodeBase64Line(encodedLine));
                    } catch (JSONException | IllegalArgumentException e) {
                        // Lines that are not Base64 of a JSON object are skipped without notice.
                        json = null;
                    }
                    if (json != null) {
                        jsons.add(json);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            return false;
        }

        // Events reach targetQueue only if the file was deleted, so a file that remains on disk is
        // never sent twice.
        if (file.delete()) {
            targetQueue.addAll(jsons);
            return true;
        }

        return false;
    }

    /**
     * Saves collection of the objects to the filename.
     *
     * @param filename File where objects should be stored.
     * @param jsons Objects to write to the filename.
     */
    static void saveQueueToFile(String filename, Set<JSONObject> jsons) {
        // An empty set creates no file.
        if (jsons.size() == 0) {
            return;
        }

        File file = new File(filename);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException ioe) {
                return;
            }
        }

        try (
                OutputStream out = new BufferedOutputStream(Files.newOutputStream(
                        Paths.get(filename), StandardOpenOption.APPEND))
        ) {
            // Current file will be filled with objects until Mixpanel could collect them.
            for (JSONObject json : jsons) {
                out.write((encodeBase64Line(json.toString()) + "\n").getBytes());
            }
        } catch (IOException e) {
            System.err.println(e);
        }

        // Clears the caller's set even when the write failed.
        jsons.clear();
    }
}
