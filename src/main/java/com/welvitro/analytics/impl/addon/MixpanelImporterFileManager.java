package com.welvitro.analytics.impl.addon;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Class that manages local file objects.
 * It creates directory if necessarily and generated filename where stored events
 * should be saved when there is not access to mixpanel website or the custom mixpanel importer.
 */
class MixpanelImporterFileManager {
    private static final String FILENAME_EVENTS_BASE =  "objects-";
    private static final String FILENAME_EXT = ".dat";
    private static final String READYAPI_DIRECTORY_NAME = ".readyapi";
    private static final String STORAGE_DIRECTORY_NAME = "data";
    private static final String DATE_FORMAT_PATTERN = "dd-MM-yyyy";

    private String storageDirectory;
    private String currentStorageFile = "";

    private ArrayList<String> storageFiles = new ArrayList<>();

    /**
     * The path ends with a separator so that file names can be added directly.
     */
    private void initializeStorageDirectory() {
        storageDirectory = getRootDirectory() + File.separator +
            READYAPI_DIRECTORY_NAME + File.separator + STORAGE_DIRECTORY_NAME + File.separator;
        File storage = new File(storageDirectory);
        if (!storage.exists()) {
            storage.mkdirs();
        }
    }

    /**
     * Uses the canonical user home when it is a directory, otherwise the current working
     * directory.
     */
    private String getRootDirectory() {
        File userHome = new File(System.getProperty("user.home"));
        try {
            File canonicalUserHome = userHome.getCanonicalFile();
            if (canonicalUserHome.isDirectory()) {
                return userHome.getCanonicalPath();
            }
        } catch (IOException e) {
            // do nothing
        }
        return Paths.get("").toAbsolutePath().toString();
    }

    /**
     * Generates a filename to store events into the file should be done once per day.
     *
     * @return The name of the file where current session events should be stored.
     */
    private String makeStorageFilename() {
        // The name contains only the day, so every save on the same day appends to the same file,
        // for example "objects-" + "dd-MM-yyyy" + ".dat".
        Date today = Calendar.getInstance().getTime();
        String date = new SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.US).format(today);
        return String.format("%s%s%s%s", storageDirectory, FILENAME_EVENTS_BASE, date, FILENAME_EXT);
    }

    private boolean hasStorageValidName(String filename) {
        // The name is accepted when the text between the last "objects-" and the last ".dat"
        // parses as a dd-MM-yyyy date.
        int prefixIndex = filename.lastIndexOf(FILENAME_EVENTS_BASE);
        int suffixIndex = filename.lastIndexOf(FILENAME_EXT);
        if (prefixIndex > -1 && suffixIndex > -1) {
            String dateText = filename.substring(prefixIndex + FILENAME_EVENTS_BASE.length(), suffixIndex);
            try {
                // SimpleDateFormat is lenient and parses only a leading date, so extra text after
                // the date still passes.
                new SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.US).parse(dateText);
                return true;
            } catch (ParseException pe) {
                // not a date, so not a storage file
            }
        }
        return  false;
    }

    private void initStorageFilename() {
        currentStorageFile = makeStorageFilename();

        // Today's file, if it already exists, is also listed as a history file.
        String[] filenames = new File(storageDirectory).list();

        if (filenames != null) {
            for (String filename : filenames) {
                //check if filename has data format storage file.
                if (hasStorageValidName(filename)) {
                    storageFiles.add(storageDirectory + filename);
                }
            }
        }
    }

    MixpanelImporterFileManager() {
        initializeStorageDirectory();
        initStorageFilename();
    }

    public String getStorageFilePath() { return currentStorageFile; }
    public List<String> getHistorycalFiles() { return storageFiles; }

    public void clearHistorycalFiles() {
        storageFiles.clear();
    }
}
