/*
 * Holds the process-wide event queue. It stamps each tracked event with a session counter and
 * sends batches on background threads, first through MixpanelEngine and then through
 * MixpanelCustomEngine for anything left over. Events that neither accepts are persisted through
 * MixpanelImporterStorageManager. The inbox and deferred sets are swapped out under their own
 * locks, so each batch is owned by one thread. A batch with nothing left over triggers a retry of
 * deferred events and of event files found at startup. A shutdown hook writes the remaining inbox
 * and deferred events to the current file.
 */
package com.welvitro.analytics.impl.addon;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public class MixpanelImporter {

    /**
     * Leftover events build up in memory until at least this many are deferred, then they are
     * written to disk in one go.
     */
    private static final int QUEUE_CAPACITY = 200;
    private MixpanelImporterFileManager fileManager;
    private static final String PROPERTIES_JSON = "properties";

    private static MixpanelImporter instance = null;
    private final AtomicReference<HashSet<JSONObject>> inboxEvents = new AtomicReference<>(new HashSet<>());
    private final AtomicReference<HashSet<JSONObject>> deferredEvents = new AtomicReference<>(new HashSet<>());

    private static MixpanelEngine mixpanelEngine;
    private static MixpanelCustomEngine mixpanelCustomEngine;
    /**
     * Serialises the inbox-sending threads so that only one batch from the inbox is in flight at a
     * time.
     */
    private static final Object sendMonitor = new Object();

    /**
     * Incremented only for events that have a message.properties object; e.g. the first such event
     * gets 0 and the next gets 1.
     */
    private int sessionCounter = 0;

    private final ProcessedActionsCounter processedActionsCounter = new ProcessedActionsCounter();

    public static synchronized MixpanelImporter getInstance() {
        if (instance == null) {
            instance = new MixpanelImporter();
        }
        return instance;
    }

    private MixpanelImporter() {
        mixpanelEngine = new MixpanelEngine();
        mixpanelCustomEngine = new MixpanelCustomEngine();
        fileManager = new MixpanelImporterFileManager();

        MixpanelImporterStorageManager.classInitializer();

        // On JVM exit, events still held in memory are written to the current file rather than
        // lost.
        Runtime.getRuntime().addShutdownHook(new Thread (){
            public void run() {
                forceSave();
            }
        });
    }

    public ProcessedActionsCounter getProcessedActionsCounter() {
        return processedActionsCounter;
    }

    public void trackEvent(JSONObject event) {
        // append global session counter
        try {
            // Expects an envelope shaped as {"message": {"properties": {...}}}; any other shape
            // skips the counter.
            JSONObject msg = event.getJSONObject(MixpanelCustomEngine.MESSAGE_JSON);
            JSONObject props = msg.getJSONObject(PROPERTIES_JSON);
            props.put("session_counter", sessionCounter);
            sessionCounter++;
        } catch (JSONException e) {
            // do nothing, the event is queued without the counter
        }

        synchronized (inboxEvents) {
            inboxEvents.get().add(event);
        }
        // Each call starts a new thread; a thread that finds the inbox empty returns, because an
        // earlier thread already took the events.
        sendInboxEvents();
    }

    public void postProfile(JSONObject profile) {
        mixpanelEngine.postProfile(profile);
    }

    private void sendInboxEvents() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (sendMonitor) {
                    HashSet<JSONObject> jsons;
                    synchronized (inboxEvents) {
                        if (inboxEvents.get().size() == 0) {
                            return;
                        }

                        jsons = inboxEvents.get();
                        // The swap hands this thread the whole batch while new events go into a
                        // fresh set.
                        inboxEvents.set(new HashSet<>());
                    }

                    processEvents(jsons, false);
                }
            }
        }).start();
    }

    private synchronized void saveQueueToCurrentFile(Set<JSONObject> jsons) {
        MixpanelImporterStorageManager.saveQueueToFile(fileManager.getStorageFilePath(), jsons);
    }

    /**
     * With noCache true (history files) leftovers are written at once; otherwise they join the
     * deferred set, e.g. 150 deferred plus 60 new gives 210, which reaches the capacity, so all
     * 210 are written and the set is reset.
     */
    private void prepareToSaveEvents(Set<JSONObject> events, String filename, boolean noCache) {
        HashSet<JSONObject> tmpEvents = null;

        if (noCache) {
            tmpEvents = new HashSet<JSONObject>(events);
        } else {
            synchronized (deferredEvents) {
                deferredEvents.get().addAll(events);
                if (deferredEvents.get().size() >= QUEUE_CAPACITY) {
                    tmpEvents = deferredEvents.get();
                    deferredEvents.set(new HashSet<>());
                }
            }
        }

        if (tmpEvents != null) {
            // A copy is needed because saveQueueToFile clears the set it is given.
            HashSet<JSONObject> saveEvents = new HashSet<JSONObject>(tmpEvents);
            if (filename.equals(fileManager.getStorageFilePath())) {
                saveQueueToCurrentFile(saveEvents);
            } else {
                MixpanelImporterStorageManager.saveQueueToFile(filename, saveEvents);
            }
        }
    }

    private synchronized void processEvents(HashSet<JSONObject> jsons, boolean noCache) {
        processEvents(jsons, fileManager.getStorageFilePath(), noCache);
    }

    private synchronized void processEvents(HashSet<JSONObject> jsonList, String storageFile,
                                            boolean noCache) {
        HashSet<JSONObject> values = new HashSet<>();
        if (jsonList.size() > 0) {
            // we should decrement a counter of unsent events
            int itemsToSentCount = jsonList.size();
            values = mixpanelEngine.postEvents(jsonList);
            int remainingItemsCount = values.size();
            // E.g. 10 sent with 3 returned decrements the counter by 7; Math.max keeps the amount
            // from going negative.
            int successEventsCount = Math.max(0, itemsToSentCount - remainingItemsCount);
            processedActionsCounter.decrement(successEventsCount);
            if (remainingItemsCount == 0 && itemsToSentCount > 0) {
                // all events were delivered, so retry the deferred ones
                processDeferredEvents();
            }
            // try import not sent events to non-official mixpanel importer application
            if (values.size() > 0) {
                // Only events that Mixpanel itself did not accept are offered to the custom
                // importer; those it imports are no longer counted either.
                values = mixpanelCustomEngine.importEvents(values);
                // E.g. 3 left after Mixpanel and 1 after the custom importer decrements by the 2
                // it imported.
                processedActionsCounter.decrement(remainingItemsCount - values.size());
                if (values.size() > 0) {
                    prepareToSaveEvents(values, storageFile, noCache);
                }
            }
        }

        // Also true for an empty batch, so an empty call still triggers the retries.
        if (values.size() == 0) {
            processDeferredEvents();
            processHistoryEvents();
        }
    }

    /**
     * The retry runs on a new thread; since processEvents is synchronized, it waits until the
     * current call returns.
     */
    private void processDeferredEvents() {
        HashSet<JSONObject> jsons;
        synchronized (deferredEvents) {
            if (deferredEvents.get().size() == 0) {
                return;
            }

            jsons = deferredEvents.get();
            deferredEvents.set(new HashSet<>());
        }
        new Thread(new Runnable() {
            public void run() {
                processEvents(jsons, false);
            }
        }).start();
    }

    /**
     * Events reloaded from files are added back to the counter first, then processed against their
     * own file name, so any leftovers are written straight back to that file.
     */
    private synchronized void processHistoryEvents() {
        // The list is copied first because the file manager's list is cleared once the thread is
        // started.
        ArrayList<String> files = new ArrayList<>(fileManager.getHistorycalFiles());
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String filename : files) {
                    HashSet<JSONObject> events = new HashSet<>();
                    // The file is deleted before its events are sent, so they live only in memory
                    // until processed or saved again.
                    if (MixpanelImporterStorageManager.loadEventsFromFileAndDelete(filename, events)) {
                        processedActionsCounter.increment(events.size());
                        processEvents(events, filename, true);
                    }
                }
            }
        }).start();
        // The file manager fills this list only in its constructor, so files written during this
        // run are not retried until the next run.
        fileManager.clearHistorycalFiles();
    }

    /**
     * Saves inbox and deferred events without regard to the queue capacity.
     */
    private void forceSave() {
        HashSet<JSONObject> eventsToSave;
        synchronized (inboxEvents) {
            eventsToSave = inboxEvents.get();
            inboxEvents.set(new HashSet<>());
        }
        synchronized (deferredEvents) {
            eventsToSave.addAll(deferredEvents.get());
            deferredEvents.set(new HashSet<>());
        }
        if (!eventsToSave.isEmpty()){
            MixpanelImporterStorageManager.saveQueueToFile(fileManager.getStorageFilePath(), eventsToSave);
        }
    }
}
