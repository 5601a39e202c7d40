/*
 * Holds one shared, stateless comparator for sorting files.
 */
package app.status.video.core.util;

import java.io.File;
import java.util.Comparator;

/**
 * Orders for the files of the Created folder.
 */
public final class FileComparators {

    /**
     * Newest first, by last modification time.
     */
    public static final Comparator<File> SORT_ORDER = new Comparator<File>() {
        @Override
        public int compare(File first, File second) {
            // The arguments are swapped to sort in descending order. With times 2000 and 1000,
            // compare gives Long.compare(1000, 2000) < 0, so the newer file sorts first; a missing
            // file has time 0 and sorts last.
            return Long.compare(second.lastModified(), first.lastModified());
        }
    };
}
