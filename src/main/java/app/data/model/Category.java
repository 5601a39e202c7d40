/*
 * Plain data object; it is Serializable so it can travel as the categoryObject intent extra that
 * CategoryDataActivity reads.
 */
package app.data.model;

import java.io.Serializable;

/**
 * A category of video templates as the backend sends it. colorIndex is set by MainActivity and
 * picks the tile's background.
 */
public class Category implements Serializable {
    public int id;
    public String name;
    public int colorIndex;

    public String getName() {
        return name;
    }
}
